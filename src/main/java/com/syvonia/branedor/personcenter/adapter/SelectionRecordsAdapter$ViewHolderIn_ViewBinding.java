/*
 * Looks up the name text and edit-state icon of a SelectionRecordsAdapter.ViewHolderIn row by id
 * when the holder is built, and nulls both on unbind().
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

public class SelectionRecordsAdapter$ViewHolderIn_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderIn target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderIn_ViewBinding(
      SelectionRecordsAdapter.ViewHolderIn target, View source) {
    this.target = target;

    // The field is filled from tv_category_name, not from an id matching its own name; that id is
    // the one the row's layout must contain.
    target.tvSelectionTextName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvSelectionTextName'", TextView.class);
    target.ivEditState = Utils.findRequiredViewAsType(source, R.id.iv_edit_state, "field 'ivEditState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderIn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionTextName = null;
    target.ivEditState = null;
  }
}
