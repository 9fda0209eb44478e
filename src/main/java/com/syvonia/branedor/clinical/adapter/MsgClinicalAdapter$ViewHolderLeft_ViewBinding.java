/*
 * Looks up the avatar, text, time and bubble views of a left-side text message row and stores them
 * in its holder. unbind clears the holder reference and then each field, and throws if the
 * bindings are already cleared.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.syvonia.branedor.R;

public class MsgClinicalAdapter$ViewHolderLeft_ViewBinding implements Unbinder {
    private MsgClinicalAdapter.ViewHolderLeft target;

    @UiThread
    public MsgClinicalAdapter$ViewHolderLeft_ViewBinding(MsgClinicalAdapter.ViewHolderLeft target, View source) {
        this.target = target;

        target.rvLeftHead = Utils.findRequiredViewAsType(source, R.id.rv_left_head, "field 'rvLeftHead'", ImageView.class);
        target.tvLeftContext = Utils.findRequiredViewAsType(source, R.id.tv_left_context, "field 'tvLeftContext'", TextView.class);
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        // The adapter attaches its long-press copy listener to this bubble, not to the text view
        // inside it.
        target.blLeftItem = Utils.findRequiredViewAsType(source, R.id.bl_left_item, "field 'blLeftItem'", BubbleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgClinicalAdapter.ViewHolderLeft target = this.target;
        // Throwing here makes a repeated unbind fail loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeftHead = null;
        target.tvLeftContext = null;
        target.tvMsgTime = null;
        target.blLeftItem = null;
    }
}
