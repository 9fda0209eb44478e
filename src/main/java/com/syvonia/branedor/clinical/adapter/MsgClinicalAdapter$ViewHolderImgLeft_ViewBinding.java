/*
 * Connects the avatar, picture and time views of a left-side image message row to its holder, and
 * nulls them again in unbind. Lookups are by id in the given row and fail if a view is missing or
 * has another type. unbind throws if the bindings were already cleared.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class MsgClinicalAdapter$ViewHolderImgLeft_ViewBinding implements Unbinder {
    private MsgClinicalAdapter.ViewHolderImgLeft target;

    @UiThread
    public MsgClinicalAdapter$ViewHolderImgLeft_ViewBinding(MsgClinicalAdapter.ViewHolderImgLeft target, View source) {
        this.target = target;

        target.rvLeftHead = Utils.findRequiredViewAsType(source, R.id.rv_left_head, "field 'rvLeftHead'", ImageView.class);
        target.picShowIv = Utils.findRequiredViewAsType(source, R.id.pic_show_iv, "field 'picShowIv'", ImageView.class);
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgClinicalAdapter.ViewHolderImgLeft target = this.target;
        // A null target means unbind has already run once for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeftHead = null;
        target.picShowIv = null;
        target.tvMsgTime = null;
    }
}
