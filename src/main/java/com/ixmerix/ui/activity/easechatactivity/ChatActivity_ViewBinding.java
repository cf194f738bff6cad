/*
 * Puts the chat screen's message list, input field and send button into the activity's fields and
 * sends debounced clicks on the send button to its onClick. Only the button is kept, in
 * sendClickView, so unbind can clear its listener after nulling the three fields. A second unbind
 * throws.
 */
package com.ixmerix.ui.activity.easechatactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View sendClickView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the decor view as the root, so it must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.listMessage = Utils.findRequiredViewAsType(source, R.id.listMessage, "field 'listMessage'", ListView.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.editMessage, "field 'editMessage'", EditText.class);
    // Throws if the ID is absent or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.buttonSend, "field 'buttonSend' and method 'onClick'");
    target.buttonSend = Utils.castView(view, R.id.buttonSend, "field 'buttonSend'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMessage = null;
    target.editMessage = null;
    target.buttonSend = null;

    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
