/*
 * Binds the nine views of a news-row holder by id and type from the item layout. On unbind it
 * nulls the same fields so the holder no longer references the row's views. Construction must come
 * first, and unbind may run only once.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class IndexFragmentAdapter$SectionBodyHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeat call.
   */
  private IndexFragmentAdapter.SectionBodyHolder target;

  @UiThread
  public IndexFragmentAdapter$SectionBodyHolder_ViewBinding(
      IndexFragmentAdapter.SectionBodyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view has another class,
    // so every id listed here must exist in that layout with the type shown.
    target.lineItem = Utils.findRequiredViewAsType(source, R.id.lineItem, "field 'lineItem'", LinearLayout.class);
    target.imgCurrentEvents = Utils.findRequiredViewAsType(source, R.id.imgCurrentEvents, "field 'imgCurrentEvents'", ImageView.class);
    target.imgItemImg = Utils.findRequiredViewAsType(source, R.id.imgItemImg, "field 'imgItemImg'", ImageView.class);
    target.textvItemTitle = Utils.findRequiredViewAsType(source, R.id.textvItemTitle, "field 'textvItemTitle'", TextView.class);
    target.textvMainBody = Utils.findRequiredViewAsType(source, R.id.textvMainBody, "field 'textvMainBody'", TextView.class);
    target.imgBrowse = Utils.findRequiredViewAsType(source, R.id.imgBrowse, "field 'imgBrowse'", ImageView.class);
    target.textvBrowse = Utils.findRequiredViewAsType(source, R.id.textvBrowse, "field 'textvBrowse'", TextView.class);
    target.imgLiked = Utils.findRequiredViewAsType(source, R.id.imgLiked, "field 'imgLiked'", ImageView.class);
    target.articleType = Utils.findRequiredViewAsType(source, R.id.articleType, "field 'articleType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragmentAdapter.SectionBodyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later unbind fails at once instead of nulling an
    // already released holder again.
    this.target = null;

    target.lineItem = null;
    target.imgCurrentEvents = null;
    target.imgItemImg = null;
    target.textvItemTitle = null;
    target.textvMainBody = null;
    target.imgBrowse = null;
    target.textvBrowse = null;
    target.imgLiked = null;
    target.articleType = null;
  }
}
