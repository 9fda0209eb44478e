/*
 * Attaches a TreatmentPlanAdapter.ViewHolderImg to an inflated child row: the constructor looks up
 * the image grid and stores it in the holder, and unbind clears it again.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class TreatmentPlanAdapter$ViewHolderImg_ViewBinding implements Unbinder {
  private TreatmentPlanAdapter.ViewHolderImg target;

  @UiThread
  public TreatmentPlanAdapter$ViewHolderImg_ViewBinding(TreatmentPlanAdapter.ViewHolderImg target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not a NoScrollGridView, with the quoted
    // field name in the message.
    target.nsgvImgList = Utils.findRequiredViewAsType(source, R.id.nsgv_img_list, "field 'nsgvImgList'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatmentPlanAdapter.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsgvImgList = null;
  }
}
