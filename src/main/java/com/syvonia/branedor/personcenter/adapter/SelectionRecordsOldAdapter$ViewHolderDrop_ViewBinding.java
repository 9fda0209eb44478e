/*
 * Copies the edit-name text, the name text and the item layout of an inflated row into a
 * ViewHolderDrop, and releases them on unbind so the holder no longer refers to those views.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionRecordsOldAdapter$ViewHolderDrop_ViewBinding implements Unbinder {
  private SelectionRecordsOldAdapter.ViewHolderDrop target;

  @UiThread
  public SelectionRecordsOldAdapter$ViewHolderDrop_ViewBinding(SelectionRecordsOldAdapter.ViewHolderDrop target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class throws while the row
    // is bound, and the message names the quoted field.
    target.tvSelectionEditName = Utils.findRequiredViewAsType(source, R.id.tv_selection_edit_name, "field 'tvSelectionEditName'", TextView.class);
    target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
    target.llSelectionItem = Utils.findRequiredViewAsType(source, R.id.ll_selection_item, "field 'llSelectionItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsOldAdapter.ViewHolderDrop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the check above instead of nulling the
    // fields a second time.
    this.target = null;

    target.tvSelectionEditName = null;
    target.tvSelectionName = null;
    target.llSelectionItem = null;
  }
}
