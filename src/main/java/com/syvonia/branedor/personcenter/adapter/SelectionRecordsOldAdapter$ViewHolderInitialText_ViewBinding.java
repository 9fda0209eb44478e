/*
 * Finds the arrow icon, the value text, the check icon, the name text and the click area of an
 * inflated row, and stores them in a ViewHolderInitialText; unbind reverses this once.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionRecordsOldAdapter$ViewHolderInitialText_ViewBinding implements Unbinder {
  private SelectionRecordsOldAdapter.ViewHolderInitialText target;

  @UiThread
  public SelectionRecordsOldAdapter$ViewHolderInitialText_ViewBinding(
      SelectionRecordsOldAdapter.ViewHolderInitialText target, View source) {
    this.target = target;

    // Each call searches source for the id and checks the view's class, throwing with the quoted
    // field name if either check fails. The row layout and these ids must therefore stay in step.
    target.ivRightSelection = Utils.findRequiredViewAsType(source, R.id.iv_right_selection, "field 'ivRightSelection'", ImageView.class);
    target.tvSelectionItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_item, "field 'tvSelectionItem'", TextView.class);
    target.ivSelectionIs = Utils.findRequiredViewAsType(source, R.id.iv_selection_is, "field 'ivSelectionIs'", ImageView.class);
    target.tvSelectionTextName = Utils.findRequiredViewAsType(source, R.id.tv_selection_text_name, "field 'tvSelectionTextName'", TextView.class);
    target.llSelectionIs = Utils.findRequiredViewAsType(source, R.id.ll_selection_is, "field 'llSelectionIs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsOldAdapter.ViewHolderInitialText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no holder, so any later unbind throws instead of silently
    // succeeding.
    this.target = null;

    target.ivRightSelection = null;
    target.tvSelectionItem = null;
    target.ivSelectionIs = null;
    target.tvSelectionTextName = null;
    target.llSelectionIs = null;
  }
}
