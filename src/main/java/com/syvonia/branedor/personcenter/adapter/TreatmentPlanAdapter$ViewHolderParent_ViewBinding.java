/*
 * Attaches a TreatmentPlanAdapter.ViewHolderParent to an inflated group row by storing its two
 * text views in the holder, and releases them in unbind.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class TreatmentPlanAdapter$ViewHolderParent_ViewBinding implements Unbinder {
  private TreatmentPlanAdapter.ViewHolderParent target;

  @UiThread
  public TreatmentPlanAdapter$ViewHolderParent_ViewBinding(TreatmentPlanAdapter.ViewHolderParent target, View source) {
    this.target = target;

    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    // Both lookups are required, so a group layout missing either id fails here rather than later
    // when text is set.
    target.tvItemState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatmentPlanAdapter.ViewHolderParent target = this.target;
    // Unbinding twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTime = null;
    target.tvItemState = null;
  }
}
