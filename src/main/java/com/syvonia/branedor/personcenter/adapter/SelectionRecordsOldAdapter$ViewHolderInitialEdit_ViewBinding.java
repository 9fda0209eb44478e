/*
 * Connects five views of an inflated row to a ViewHolderInitialEdit: two labels, an input, a check
 * icon and the clickable area around that icon. On unbind it releases them after checking that the
 * binding is still live.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionRecordsOldAdapter$ViewHolderInitialEdit_ViewBinding implements Unbinder {
  private SelectionRecordsOldAdapter.ViewHolderInitialEdit target;

  @UiThread
  public SelectionRecordsOldAdapter$ViewHolderInitialEdit_ViewBinding(SelectionRecordsOldAdapter.ViewHolderInitialEdit target,
      View source) {
    this.target = target;

    // All five ids must exist in source with the declared classes. The first failing lookup throws
    // and stops the rest, leaving the holder only partly filled.
    target.tvUnitSelection = Utils.findRequiredViewAsType(source, R.id.tv_unit_selection, "field 'tvUnitSelection'", TextView.class);
    target.edSelectionItem = Utils.findRequiredViewAsType(source, R.id.ed_selection_item, "field 'edSelectionItem'", EditText.class);
    target.ivSelectionIs = Utils.findRequiredViewAsType(source, R.id.iv_selection_is, "field 'ivSelectionIs'", ImageView.class);
    target.tvSelectionEditName = Utils.findRequiredViewAsType(source, R.id.tv_selection_edit_name, "field 'tvSelectionEditName'", TextView.class);
    target.llSelectionIs = Utils.findRequiredViewAsType(source, R.id.ll_selection_is, "field 'llSelectionIs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local lets the method null the shared field first and still clear
    // the holder's views afterwards.
    SelectionRecordsOldAdapter.ViewHolderInitialEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitSelection = null;
    target.edSelectionItem = null;
    target.ivSelectionIs = null;
    target.tvSelectionEditName = null;
    target.llSelectionIs = null;
  }
}
