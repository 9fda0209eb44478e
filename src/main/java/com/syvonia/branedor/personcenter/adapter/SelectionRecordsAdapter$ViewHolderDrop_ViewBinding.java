/*
 * Resolves the three views of a SelectionRecordsAdapter.ViewHolderDrop row by id when the holder
 * is constructed, and clears them on unbind(). The adapter uses this one holder for two row types
 * that share the item_selection_drop layout.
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

public class SelectionRecordsAdapter$ViewHolderDrop_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderDrop target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderDrop_ViewBinding(
      SelectionRecordsAdapter.ViewHolderDrop target, View source) {
    this.target = target;

    target.tvSelectionEditName = Utils.findRequiredViewAsType(source, R.id.tv_selection_edit_name, "field 'tvSelectionEditName'", TextView.class);
    target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
    // This is the row's tap target. Each required lookup throws IllegalStateException naming its
    // field if the id is absent or the view has another type.
    target.llSelectionItem = Utils.findRequiredViewAsType(source, R.id.ll_selection_item, "field 'llSelectionItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderDrop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionEditName = null;
    target.tvSelectionName = null;
    target.llSelectionItem = null;
  }
}
