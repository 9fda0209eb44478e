/*
 * Connects the six views of a left-side service package card to its holder: the time, avatar,
 * package name, price, divider and bubble. It releases them again in unbind. Each view is found by
 * id in the inflated row. unbind drops the holder reference before nulling the fields and throws
 * if that reference is already null.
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

public class MsgClinicalAdapter$ViewHolderServiceInfoLeft_ViewBinding implements Unbinder {
    private MsgClinicalAdapter.ViewHolderServiceInfoLeft target;

    @UiThread
    public MsgClinicalAdapter$ViewHolderServiceInfoLeft_ViewBinding(MsgClinicalAdapter.ViewHolderServiceInfoLeft target, View source) {
        this.target = target;

        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.rvLeftHead = Utils.findRequiredViewAsType(source, R.id.rv_left_head, "field 'rvLeftHead'", ImageView.class);
        target.itemTvServiceName = Utils.findRequiredViewAsType(source, R.id.item_tv_service_name, "field 'itemTvServiceName'", TextView.class);
        target.itemTvServicePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_service_price, "field 'itemTvServicePrice'", TextView.class);
        // The divider is taken as a plain View, so no cast is made for it.
        target.lineDividerBottom = Utils.findRequiredView(source, R.id.line_divider_bottom, "field 'lineDividerBottom'");
        // This bubble carries the tap that opens the service package details whenever the card's
        // JSON parses.
        target.blMsgTextLeft = Utils.findRequiredViewAsType(source, R.id.bl_msg_text_left, "field 'blMsgTextLeft'", BubbleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgClinicalAdapter.ViewHolderServiceInfoLeft target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.rvLeftHead = null;
        target.itemTvServiceName = null;
        target.itemTvServicePrice = null;
        target.lineDividerBottom = null;
        target.blMsgTextLeft = null;
    }
}
