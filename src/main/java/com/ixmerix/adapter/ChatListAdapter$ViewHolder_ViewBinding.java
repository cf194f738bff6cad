/*
 * Wires the four views of a chat row into a ChatListAdapter.ViewHolder and later releases them.
 * The constructor looks up each view by id in the row and stores it on the holder. unbind clears
 * the held holder and those fields, and it may run only once.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.ViewHolder target;

  @UiThread
  public ChatListAdapter$ViewHolder_ViewBinding(ChatListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception labelled with the quoted field text when the id is missing
    // or the view has another type, so the row layout must supply all four ids.
    target.chatImg = Utils.findRequiredViewAsType(source, R.id.chat_img, "field 'chatImg'", ImageView.class);
    target.chatTitle1 = Utils.findRequiredViewAsType(source, R.id.chat_title1, "field 'chatTitle1'", TextView.class);
    target.chatTitle2 = Utils.findRequiredViewAsType(source, R.id.chat_title2, "field 'chatTitle2'", TextView.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatImg = null;
    target.chatTitle1 = null;
    target.chatTitle2 = null;
    target.chatTime = null;
  }
}
