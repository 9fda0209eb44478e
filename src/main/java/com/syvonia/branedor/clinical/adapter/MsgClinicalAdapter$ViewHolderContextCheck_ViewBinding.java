/*
 * Wires the two text views of a check-style message row onto its holder and later releases them.
 * The constructor looks up both views in the inflated row and stores them in the holder's fields.
 * unbind clears the stored holder first and then the fields, so a second call throws instead of
 * running again.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class MsgClinicalAdapter$ViewHolderContextCheck_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; null means the bindings are already
     * gone.
     */
    private MsgClinicalAdapter.ViewHolderContextCheck target;

    @UiThread
    public MsgClinicalAdapter$ViewHolderContextCheck_ViewBinding(MsgClinicalAdapter.ViewHolderContextCheck target, View source) {
        this.target = target;

        target.tvContextMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_context_msg_prompt, "field 'tvContextMsgPrompt'", TextView.class);
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgClinicalAdapter.ViewHolderContextCheck target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContextMsgPrompt = null;
        target.tvMsgTime = null;
    }
}
