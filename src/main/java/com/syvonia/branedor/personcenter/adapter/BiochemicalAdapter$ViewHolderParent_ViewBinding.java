/*
 * Fills the three TextView fields of BiochemicalAdapter.ViewHolderParent from a group row view by
 * id, and unbind sets them back to null. Each lookup fails immediately if an id is absent or the
 * view is not a TextView, so the header layout must keep these ids.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class BiochemicalAdapter$ViewHolderParent_ViewBinding implements Unbinder {
  private BiochemicalAdapter.ViewHolderParent target;

  @UiThread
  public BiochemicalAdapter$ViewHolderParent_ViewBinding(BiochemicalAdapter.ViewHolderParent target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the lookup fails.
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvItemState'", TextView.class);
    target.tvItemAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_item_audit_time, "field 'tvItemAuditTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiochemicalAdapter.ViewHolderParent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call throws instead of silently
    // repeating.
    this.target = null;

    target.tvItemTime = null;
    target.tvItemState = null;
    target.tvItemAuditTime = null;
  }
}
