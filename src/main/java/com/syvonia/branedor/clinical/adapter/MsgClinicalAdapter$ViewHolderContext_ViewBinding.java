/*
 * Attaches the message text view and the time view of a plain system message row to its holder by
 * looking up ids in the row, and detaches them in unbind. A null target marks the bindings as
 * cleared, so unbind can run only once per binding.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class MsgClinicalAdapter$ViewHolderContext_ViewBinding implements Unbinder {
    private MsgClinicalAdapter.ViewHolderContext target;

    @UiThread
    public MsgClinicalAdapter$ViewHolderContext_ViewBinding(MsgClinicalAdapter.ViewHolderContext target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the row lacks the id or holds a view of another type.
        target.tvContextMsg = Utils.findRequiredViewAsType(source, R.id.tv_context_msg, "field 'tvContextMsg'", TextView.class);
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgClinicalAdapter.ViewHolderContext target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContextMsg = null;
        target.tvMsgTime = null;
    }
}
