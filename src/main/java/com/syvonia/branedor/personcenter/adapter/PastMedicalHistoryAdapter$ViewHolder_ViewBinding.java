/*
 * Connects the name and value text fields of PastMedicalHistoryAdapter.ViewHolder to an entry
 * row's views; unbind drops them again.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class PastMedicalHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PastMedicalHistoryAdapter.ViewHolder target;

  @UiThread
  public PastMedicalHistoryAdapter$ViewHolder_ViewBinding(PastMedicalHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // These lookups are required. If the layout lacks either id, or holds something other than a
    // TextView under it, binding fails here rather than later in getView.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemContext = Utils.findRequiredViewAsType(source, R.id.tv_item_context, "field 'tvItemContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastMedicalHistoryAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, because the target reference is cleared before the fields
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemContext = null;
  }
}
