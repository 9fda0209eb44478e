/*
 * Fills the two text fields of OtherAndEventAdapter.ViewHolderParent from a group row view and
 * clears them on unbind. Unbind throws if it is called a second time, because the target is
 * dropped before the fields are nulled.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class OtherAndEventAdapter$ViewHolderParent_ViewBinding implements Unbinder {
  private OtherAndEventAdapter.ViewHolderParent target;

  @UiThread
  public OtherAndEventAdapter$ViewHolderParent_ViewBinding(OtherAndEventAdapter.ViewHolderParent target, View source) {
    this.target = target;

    // Each lookup fails at bind time when the id is missing from the inflated layout or the view
    // there is not a TextView.
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherAndEventAdapter.ViewHolderParent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTime = null;
    target.tvItemState = null;
  }
}
