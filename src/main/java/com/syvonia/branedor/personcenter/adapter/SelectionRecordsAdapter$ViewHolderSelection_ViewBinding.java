/*
 * Fills the seven views of a SelectionRecordsAdapter.ViewHolderSelection row when the holder is
 * constructed: a label plus up to three option texts, each paired with an icon. unbind() nulls
 * them all.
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

public class SelectionRecordsAdapter$ViewHolderSelection_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderSelection target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderSelection_ViewBinding(
      SelectionRecordsAdapter.ViewHolderSelection target, View source) {
    this.target = target;

    target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
    // Each option slot is a text and icon pair, so the true, false and not texts here pair with
    // the true, false and not icons below. The adapter fills these slots from the first, second
    // and third option, in that order.
    target.tvFalseItem = Utils.findRequiredViewAsType(source, R.id.tv_false_item, "field 'tvFalseItem'", TextView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tv_not_item, "field 'tvNotItem'", TextView.class);
    target.tvTrueItem = Utils.findRequiredViewAsType(source, R.id.tv_true_item, "field 'tvTrueItem'", TextView.class);
    // A lookup throws IllegalStateException naming the field if an id is missing or its view is
    // not an ImageView, stopping construction at the first failure.
    target.ivNotItem = Utils.findRequiredViewAsType(source, R.id.iv_not_item, "field 'ivNotItem'", ImageView.class);
    target.ivFalseItem = Utils.findRequiredViewAsType(source, R.id.iv_false_item, "field 'ivFalseItem'", ImageView.class);
    target.ivTrueItem = Utils.findRequiredViewAsType(source, R.id.iv_true_item, "field 'ivTrueItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderSelection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionName = null;
    target.tvFalseItem = null;
    target.tvNotItem = null;
    target.tvTrueItem = null;
    target.ivNotItem = null;
    target.ivFalseItem = null;
    target.ivTrueItem = null;
  }
}
