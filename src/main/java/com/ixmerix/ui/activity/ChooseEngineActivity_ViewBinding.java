/*
 * Looks up the expandable list, the letter indexer and the center text view in the given root and
 * stores them on the activity. Each lookup throws if the id is absent or the view has another
 * type. The one-argument constructor roots the search at the window's decor view. unbind nulls all
 * three fields and drops the activity reference, so it can run only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.FancyIndexer;

public class ChooseEngineActivity_ViewBinding implements Unbinder {
  private ChooseEngineActivity target;

  @UiThread
  public ChooseEngineActivity_ViewBinding(ChooseEngineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseEngineActivity_ViewBinding(ChooseEngineActivity target, View source) {
    this.target = target;

    target.expandableContent = Utils.findRequiredViewAsType(source, R.id.expandableContent, "field 'expandableContent'", ExpandableListView.class);
    target.fancyIndex = Utils.findRequiredViewAsType(source, R.id.fancyIndex, "field 'fancyIndex'", FancyIndexer.class);
    target.textvCenter = Utils.findRequiredViewAsType(source, R.id.textvCenter, "field 'textvCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEngineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableContent = null;
    target.fancyIndex = null;
    target.textvCenter = null;
  }
}
