/*
 * Finds the platform text1 view of a history row, stores it in its holder and lets go of it on
 * unbind. unbind may be called only once.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the single text view of one history row.
 */
public class SelectionTextAdatper$ViewHolder_ViewBinding implements Unbinder {
  private SelectionTextAdatper.ViewHolder target;

  @UiThread
  public SelectionTextAdatper$ViewHolder_ViewBinding(SelectionTextAdatper.ViewHolder target, View source) {
    this.target = target;

    // text1 is the text view inside the platform simple_list_item_1 row. Lookup fails if the row
    // lacks it or it is not a TextView.
    target.tvSelectionText = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'tvSelectionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionTextAdatper.ViewHolder target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionText = null;
  }
}
