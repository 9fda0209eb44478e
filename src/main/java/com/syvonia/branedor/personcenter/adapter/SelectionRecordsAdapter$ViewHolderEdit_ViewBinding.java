/*
 * Populates the five view fields of a SelectionRecordsAdapter.ViewHolderEdit row from its layout
 * as ButterKnife.bind runs in the holder constructor. unbind() first checks that it has not
 * already run, then releases all five in one pass.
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

public class SelectionRecordsAdapter$ViewHolderEdit_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderEdit target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderEdit_ViewBinding(
      SelectionRecordsAdapter.ViewHolderEdit target, View source) {
    this.target = target;

    target.tvSelectionEditName = Utils.findRequiredViewAsType(source, R.id.tv_selection_edit_name, "field 'tvSelectionEditName'", TextView.class);
    target.tvUnitSelection = Utils.findRequiredViewAsType(source, R.id.tv_unit_selection, "field 'tvUnitSelection'", TextView.class);
    // Declared as EditText, so the layout view with this id must be an EditText or the lookup
    // throws IllegalStateException. The adapter tags and watches this field to write typed text
    // back into the row's entity.
    target.edSelectionItem = Utils.findRequiredViewAsType(source, R.id.ed_selection_item, "field 'edSelectionItem'", EditText.class);
    target.llSelectionEditName = Utils.findRequiredViewAsType(source, R.id.ll_selection_edit_name, "field 'llSelectionEditName'", LinearLayout.class);
    target.ivSelectionEditName = Utils.findRequiredViewAsType(source, R.id.iv_selection_edit_name, "field 'ivSelectionEditName'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderEdit target = this.target;
    // A second call finds target already null and throws, because the reference is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionEditName = null;
    target.tvUnitSelection = null;
    target.edSelectionItem = null;
    target.llSelectionEditName = null;
    target.ivSelectionEditName = null;
  }
}
