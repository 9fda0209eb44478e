/*
 * Looks up the three text views of a group-row holder by id when constructed and sets the holder's
 * fields back to null on unbind.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class HealthRecordsTextImageAdapter$ViewHolderParent_ViewBinding implements Unbinder {
  private HealthRecordsTextImageAdapter.ViewHolderParent target;

  @UiThread
  public HealthRecordsTextImageAdapter$ViewHolderParent_ViewBinding(HealthRecordsTextImageAdapter.ViewHolderParent target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or holds a
    // different view type, so a layout change breaks binding when the row is inflated rather than
    // on first use.
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvItemState'", TextView.class);
    target.tvItemAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_item_audit_time, "field 'tvItemAuditTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsTextImageAdapter.ViewHolderParent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields, so a repeated unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.tvItemTime = null;
    target.tvItemState = null;
    target.tvItemAuditTime = null;
  }
}
