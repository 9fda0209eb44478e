/*
 * Fills the five view fields of a SelectionRecordsAdapter.ViewHolderInitialEdit row, which pairs
 * an editable value with a selection toggle, when ButterKnife.bind runs in the holder constructor.
 * unbind() drops every reference.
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

public class SelectionRecordsAdapter$ViewHolderInitialEdit_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderInitialEdit target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderInitialEdit_ViewBinding(
      SelectionRecordsAdapter.ViewHolderInitialEdit target, View source) {
    this.target = target;

    target.tvUnitSelection = Utils.findRequiredViewAsType(source, R.id.tv_unit_selection, "field 'tvUnitSelection'", TextView.class);
    // This view must be an EditText in the layout. Any missing id or wrong type among these
    // lookups throws IllegalStateException naming the field, so a layout lacking a view fails when
    // the holder is built rather than on first use.
    target.edSelectionItem = Utils.findRequiredViewAsType(source, R.id.ed_selection_item, "field 'edSelectionItem'", EditText.class);
    target.ivSelectionIs = Utils.findRequiredViewAsType(source, R.id.iv_selection_is, "field 'ivSelectionIs'", ImageView.class);
    target.tvSelectionEditName = Utils.findRequiredViewAsType(source, R.id.tv_selection_edit_name, "field 'tvSelectionEditName'", TextView.class);
    // This is the toggle's tap area; the adapter attaches its click listener here rather than on
    // the icon.
    target.llSelectionIs = Utils.findRequiredViewAsType(source, R.id.ll_selection_is, "field 'llSelectionIs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderInitialEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitSelection = null;
    target.edSelectionItem = null;
    target.ivSelectionIs = null;
    target.tvSelectionEditName = null;
    target.llSelectionIs = null;
  }
}
