/*
 * Finds the conversation ListView by ID under the root view it is given and stores it in the
 * fragment's field. unbind nulls it and throws once the binding is already cleared.
 */
package com.ixmerix.ui.fragment.EaseChatFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ConversationListFragment_ViewBinding implements Unbinder {
  private ConversationListFragment target;

  @UiThread
  public ConversationListFragment_ViewBinding(ConversationListFragment target, View source) {
    this.target = target;

    // Throws when the ID is absent or the view is not a ListView.
    target.listConversation = Utils.findRequiredViewAsType(source, R.id.listConversation, "field 'listConversation'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listConversation = null;
  }
}
