/*
 * Binds the five views of a SelectionRecordsAdapter.ViewHolderInitialText row, a tappable value
 * text beside a selection toggle, when the holder is constructed. unbind() clears them again.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionRecordsAdapter$ViewHolderInitialText_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderInitialText target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderInitialText_ViewBinding(
      SelectionRecordsAdapter.ViewHolderInitialText target, View source) {
    this.target = target;

    target.ivRightSelection = Utils.findRequiredViewAsType(source, R.id.iv_right_selection, "field 'ivRightSelection'", ImageView.class);
    // This is the value text; the adapter puts its click listener here, and the listener calls
    // Action.setSelectionOption for the row.
    target.tvSelectionItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_item, "field 'tvSelectionItem'", TextView.class);
    target.ivSelectionIs = Utils.findRequiredViewAsType(source, R.id.iv_selection_is, "field 'ivSelectionIs'", ImageView.class);
    target.tvSelectionTextName = Utils.findRequiredViewAsType(source, R.id.tv_selection_text_name, "field 'tvSelectionTextName'", TextView.class);
    // This is the toggle's tap area, which calls Action.setIsSelection; the icon ivSelectionIs
    // only reflects the entity's selected flag.
    target.llSelectionIs = Utils.findRequiredViewAsType(source, R.id.ll_selection_is, "field 'llSelectionIs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderInitialText target = this.target;
    // Throwing here means unbind() may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightSelection = null;
    target.tvSelectionItem = null;
    target.ivSelectionIs = null;
    target.tvSelectionTextName = null;
    target.llSelectionIs = null;
  }
}
