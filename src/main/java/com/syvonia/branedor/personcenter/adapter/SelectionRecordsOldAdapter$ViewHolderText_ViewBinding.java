/*
 * Pulls the name text, the arrow icon and the value text out of an inflated row into a
 * ViewHolderText, and nulls them again when unbound.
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

public class SelectionRecordsOldAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private SelectionRecordsOldAdapter.ViewHolderText target;

  @UiThread
  public SelectionRecordsOldAdapter$ViewHolderText_ViewBinding(SelectionRecordsOldAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // All three ids must be present in source with the declared classes; otherwise the lookup
    // throws with the quoted field name.
    target.tvSelectionTextName = Utils.findRequiredViewAsType(source, R.id.tv_selection_text_name, "field 'tvSelectionTextName'", TextView.class);
    target.ivRightSelection = Utils.findRequiredViewAsType(source, R.id.iv_right_selection, "field 'ivRightSelection'", ImageView.class);
    target.tvSelectionItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_item, "field 'tvSelectionItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsOldAdapter.ViewHolderText target = this.target;
    // A second unbind finds no target and throws, because the reference is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionTextName = null;
    target.ivRightSelection = null;
    target.tvSelectionItem = null;
  }
}
