/*
 * Finds the contact ListView by ID under the fragment's root view and stores it in the fragment.
 * unbind nulls the field and throws if the binding was already cleared.
 */
package com.ixmerix.ui.fragment.EaseChatFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ContactListFragment_ViewBinding implements Unbinder {
  private ContactListFragment target;

  @UiThread
  public ContactListFragment_ViewBinding(ContactListFragment target, View source) {
    this.target = target;

    // Throws when the ID is absent or the view is not a ListView.
    target.listContact = Utils.findRequiredViewAsType(source, R.id.listContact, "field 'listContact'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContact = null;
  }
}
