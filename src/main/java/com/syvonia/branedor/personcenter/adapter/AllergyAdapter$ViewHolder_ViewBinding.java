/*
 * Fills the three child-row fields of an AllergyAdapter.ViewHolder from the inflated row: the
 * catalog label, the selection image and the selection text. unbind nulls them again, and a
 * missing id makes the constructor throw with the field named.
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

/**
 * Binds the check mark and name of one allergen.
 */
public class AllergyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private AllergyAdapter.ViewHolder target;

  @UiThread
  public AllergyAdapter$ViewHolder_ViewBinding(AllergyAdapter.ViewHolder target, View source) {
    this.target = target;

    // The catalog label is bound even though AllergyAdapter hides it on every child row.
    target.tvItemCatalog = Utils.findRequiredViewAsType(source, R.id.tv_item_catalog, "field 'tvItemCatalog'", TextView.class);
    target.ivSelectionDisease = Utils.findRequiredViewAsType(source, R.id.iv_selection_disease, "field 'ivSelectionDisease'", ImageView.class);
    target.tvSelectionDisease = Utils.findRequiredViewAsType(source, R.id.tv_selection_disease, "field 'tvSelectionDisease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllergyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCatalog = null;
    target.ivSelectionDisease = null;
    target.tvSelectionDisease = null;
  }
}
