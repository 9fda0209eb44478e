/*
 * Binds the category name text and the edit-state icon of an inflated row to a ViewHolderIn;
 * unbind nulls both fields and refuses to run twice.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionRecordsOldAdapter$ViewHolderIn_ViewBinding implements Unbinder {
  private SelectionRecordsOldAdapter.ViewHolderIn target;

  @UiThread
  public SelectionRecordsOldAdapter$ViewHolderIn_ViewBinding(SelectionRecordsOldAdapter.ViewHolderIn target,
      View source) {
    this.target = target;

    // The field tvSelectionTextName receives the view whose id is tv_category_name. Both lookups
    // throw if the view is missing or is of another class.
    target.tvSelectionTextName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvSelectionTextName'", TextView.class);
    target.ivEditState = Utils.findRequiredViewAsType(source, R.id.iv_edit_state, "field 'ivEditState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsOldAdapter.ViewHolderIn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionTextName = null;
    target.ivEditState = null;
  }
}
