/*
 * Binds the name, unit and quantity stepper of a SelectionRecordsAdapter.ViewHolderQV row by id
 * when ButterKnife.bind runs in the holder's constructor, and nulls them in unbind().
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.QuantityView;

public class SelectionRecordsAdapter$ViewHolderQV_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderQV target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderQV_ViewBinding(
      SelectionRecordsAdapter.ViewHolderQV target, View source) {
    this.target = target;

    target.tvUnitSelection = Utils.findRequiredViewAsType(source, R.id.tv_unit_selection, "field 'tvUnitSelection'", TextView.class);
    target.tvSelectionEditName = Utils.findRequiredViewAsType(source, R.id.tv_selection_edit_name, "field 'tvSelectionEditName'", TextView.class);
    // Checked against QuantityView, the stepper widget whose limits, step and change listener the
    // adapter sets on each bind. A view of another class here throws IllegalStateException.
    target.qvItemSelection = Utils.findRequiredViewAsType(source, R.id.qv_item_selection, "field 'qvItemSelection'", QuantityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderQV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind() fails at the check above.
    this.target = null;

    target.tvUnitSelection = null;
    target.tvSelectionEditName = null;
    target.qvItemSelection = null;
  }
}
