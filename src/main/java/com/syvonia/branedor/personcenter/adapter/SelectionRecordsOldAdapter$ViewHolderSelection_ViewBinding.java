/*
 * Binds the name text and the three answer icons of an inflated row to a ViewHolderSelection.
 * These are the views the adapter later marks and wires for clicks; unbind clears all four fields.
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

public class SelectionRecordsOldAdapter$ViewHolderSelection_ViewBinding implements Unbinder {
  private SelectionRecordsOldAdapter.ViewHolderSelection target;

  @UiThread
  public SelectionRecordsOldAdapter$ViewHolderSelection_ViewBinding(
      SelectionRecordsOldAdapter.ViewHolderSelection target, View source) {
    this.target = target;

    target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
    // Each icon must be an ImageView with its own id in the row. A missing or differently typed
    // view throws during binding, naming the field.
    target.ivNotItem = Utils.findRequiredViewAsType(source, R.id.iv_not_item, "field 'ivNotItem'", ImageView.class);
    target.ivFalseItem = Utils.findRequiredViewAsType(source, R.id.iv_false_item, "field 'ivFalseItem'", ImageView.class);
    target.ivTrueItem = Utils.findRequiredViewAsType(source, R.id.iv_true_item, "field 'ivTrueItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsOldAdapter.ViewHolderSelection target = this.target;
    // Throws on a repeated unbind, since the first call already dropped the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionName = null;
    target.ivNotItem = null;
    target.ivFalseItem = null;
    target.ivTrueItem = null;
  }
}
