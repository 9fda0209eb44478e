/*
 * Binds the chip text field of SelectionTypeAdapter.ViewHolder to its view in a grid cell and
 * releases it on unbind. Unbind throws if it is called twice.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectionTypeAdapter.ViewHolder target;

  @UiThread
  public SelectionTypeAdapter$ViewHolder_ViewBinding(SelectionTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails right away if the inflated cell has no TextView with this id.
    target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionName = null;
  }
}
