/*
 * Wires a help row's holder to its text view on construction and releases it on unbind. A binding
 * can be cleared only once.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the single text view of one help row.
 */
public class TipActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TipActionAdapter.ViewHolder target;

  @UiThread
  public TipActionAdapter$ViewHolder_ViewBinding(TipActionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looks up android.R.id.text1 in the row and casts it to TextView; ButterKnife throws if the
    // view is missing or of another type.
    target.tvActionName = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'tvActionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipActionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its field is nulled, so a second unbind fails the check above.
    this.target = null;

    target.tvActionName = null;
  }
}
