/*
 * Wires the three header text views of ImageAdapter.ViewHolderParent (time, state and audit time)
 * from an inflated group row, and nulls all three on unbind. Each lookup is required, so a layout
 * lacking any of these ids, or holding a non-TextView there, fails during binding.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ImageAdapter$ViewHolderParent_ViewBinding implements Unbinder {
    private ImageAdapter.ViewHolderParent target;

    @UiThread
    public ImageAdapter$ViewHolderParent_ViewBinding(ImageAdapter.ViewHolderParent target, View source) {
        this.target = target;

        target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
        target.tvItemState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvItemState'", TextView.class);
        // The audit-time view is bound even though the adapter always hides it, so the layout must
        // still contain it.
        target.tvItemAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_item_audit_time, "field 'tvItemAuditTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageAdapter.ViewHolderParent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing fields makes unbind one-shot; a second call throws.
        this.target = null;

        target.tvItemTime = null;
        target.tvItemState = null;
        target.tvItemAuditTime = null;
    }
}
