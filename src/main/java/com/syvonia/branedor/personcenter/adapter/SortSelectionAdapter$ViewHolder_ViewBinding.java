/*
 * Stores the section-letter text, selection icon, disease-name text and two line views of a
 * SortSelectionAdapter row on its ViewHolder, and nulls all five on unbind. Every lookup is
 * required, so inflating a row layout without one of these ids fails when the holder is built.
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

public class SortSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortSelectionAdapter.ViewHolder target;

  @UiThread
  public SortSelectionAdapter$ViewHolder_ViewBinding(SortSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemCatalog = Utils.findRequiredViewAsType(source, R.id.tv_item_catalog, "field 'tvItemCatalog'", TextView.class);
    target.ivSelectionDisease = Utils.findRequiredViewAsType(source, R.id.iv_selection_disease, "field 'ivSelectionDisease'", ImageView.class);
    target.tvSelectionDisease = Utils.findRequiredViewAsType(source, R.id.tv_selection_disease, "field 'tvSelectionDisease'", TextView.class);
    // The adapter shows or hides only viewSelectionOne; viewLineSort is bound but left as the
    // layout sets it.
    target.viewSelectionOne = Utils.findRequiredView(source, R.id.line_selection_one, "field 'viewSelectionOne'");
    target.viewLineSort = Utils.findRequiredView(source, R.id.view_line_sort, "field 'viewLineSort'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SortSelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCatalog = null;
    target.ivSelectionDisease = null;
    target.tvSelectionDisease = null;
    target.viewSelectionOne = null;
    target.viewLineSort = null;
  }
}
