/*
 * ButterKnife binding for ChatPageHolder: the constructor looks up each row view inside the source
 * view and writes it into the holder's fields, and unbind clears those fields again.
 */
package com.ixmerix.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ChatPageHolder_ViewBinding implements Unbinder {
  private ChatPageHolder target;

  @UiThread
  public ChatPageHolder_ViewBinding(ChatPageHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // type; the quoted field name appears in that error.
    target.chatImg = Utils.findRequiredViewAsType(source, R.id.chat_img, "field 'chatImg'", ImageView.class);
    target.chatTitle1 = Utils.findRequiredViewAsType(source, R.id.chat_title1, "field 'chatTitle1'", TextView.class);
    target.chatTitle2 = Utils.findRequiredViewAsType(source, R.id.chat_title2, "field 'chatTitle2'", TextView.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a second unbind call throw at the check
    // above.
    this.target = null;

    target.chatImg = null;
    target.chatTitle1 = null;
    target.chatTitle2 = null;
    target.chatTime = null;
  }
}
