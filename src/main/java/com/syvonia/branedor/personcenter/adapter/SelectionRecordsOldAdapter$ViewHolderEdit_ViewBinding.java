/*
 * Looks up the name label, the unit label and the input field of an inflated row and assigns them
 * to a ViewHolderEdit. Unbind drops the holder reference and nulls the three fields.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionRecordsOldAdapter$ViewHolderEdit_ViewBinding implements Unbinder {
  private SelectionRecordsOldAdapter.ViewHolderEdit target;

  @UiThread
  public SelectionRecordsOldAdapter$ViewHolderEdit_ViewBinding(SelectionRecordsOldAdapter.ViewHolderEdit target,
      View source) {
    this.target = target;

    // Ids are resolved inside source only, so the row layout must contain all three views with the
    // declared classes, or binding throws before the holder is usable.
    target.tvSelectionEditName = Utils.findRequiredViewAsType(source, R.id.tv_selection_edit_name, "field 'tvSelectionEditName'", TextView.class);
    target.tvUnitSelection = Utils.findRequiredViewAsType(source, R.id.tv_unit_selection, "field 'tvUnitSelection'", TextView.class);
    target.edSelectionItem = Utils.findRequiredViewAsType(source, R.id.ed_selection_item, "field 'edSelectionItem'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsOldAdapter.ViewHolderEdit target = this.target;
    // Guards against a second unbind, which would have no target left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionEditName = null;
    target.tvUnitSelection = null;
    target.edSelectionItem = null;
  }
}
