/*
 * Assigns a history row's name and date text views to the holder's fields; unbind clears them. A
 * missing or wrongly typed view fails at bind time with the field named in the message.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds the doctor-name and date views of one history row.
 */
public class HistoryAdviceShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryAdviceShowAdapter.ViewHolder target;

  @UiThread
  public HistoryAdviceShowAdapter$ViewHolder_ViewBinding(HistoryAdviceShowAdapter.ViewHolder target, View source) {
    // Kept so unbind can null the same holder's fields later.
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemContext = Utils.findRequiredViewAsType(source, R.id.tv_item_context, "field 'tvItemContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdviceShowAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemContext = null;
  }
}
