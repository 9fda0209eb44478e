/*
 * Attaches a TreatmentPlanAdapter.ViewHolderText to a text-only child row by storing its single
 * content text view, and nulls that field again in unbind.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class TreatmentPlanAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private TreatmentPlanAdapter.ViewHolderText target;

  @UiThread
  public TreatmentPlanAdapter$ViewHolderText_ViewBinding(TreatmentPlanAdapter.ViewHolderText target, View source) {
    this.target = target;

    // Fails at bind time if the row lacks this id.
    target.tvItemChildTwoContext = Utils.findRequiredViewAsType(source, R.id.tv_item_child_two_context, "field 'tvItemChildTwoContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatmentPlanAdapter.ViewHolderText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.tvItemChildTwoContext = null;
  }
}
