/*
 * Attaches a TreatmentPlanAdapter.ViewHolderTreatment to a tag-and-content child row, storing both
 * text views in the holder; unbind releases them and may run only once.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class TreatmentPlanAdapter$ViewHolderTreatment_ViewBinding implements Unbinder {
  private TreatmentPlanAdapter.ViewHolderTreatment target;

  @UiThread
  public TreatmentPlanAdapter$ViewHolderTreatment_ViewBinding(TreatmentPlanAdapter.ViewHolderTreatment target,
      View source) {
    this.target = target;

    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tv_item_tag, "field 'tvItemTag'", TextView.class);
    // A missing or wrongly typed view throws, naming the field.
    target.tvItemContext = Utils.findRequiredViewAsType(source, R.id.tv_item_context, "field 'tvItemContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatmentPlanAdapter.ViewHolderTreatment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder is left with null fields, so it must not be used for binding after this.
    target.tvItemTag = null;
    target.tvItemContext = null;
  }
}
