/*
 * Binds the seven views of a left-side doctor card row into its holder and clears them again. The
 * constructor reads each view from the inflated row by id and casts it to the holder's field type.
 * unbind drops the holder reference before nulling the fields, so calling it a second time throws.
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

public class MsgClinicalAdapter$ViewHolderDoctorCardLeft_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value is how a repeated unbind is
     * detected.
     */
    private MsgClinicalAdapter.ViewHolderDoctorCardLeft target;

    @UiThread
    public MsgClinicalAdapter$ViewHolderDoctorCardLeft_ViewBinding(MsgClinicalAdapter.ViewHolderDoctorCardLeft target, View source) {
        this.target = target;

        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.rvLeftHead = Utils.findRequiredViewAsType(source, R.id.rv_left_head, "field 'rvLeftHead'", ImageView.class);
        target.itemIvDoctorHead = Utils.findRequiredViewAsType(source, R.id.item_iv_doctor_head, "field 'itemIvDoctorHead'", ImageView.class);
        target.itemTvDoctorName = Utils.findRequiredViewAsType(source, R.id.item_tv_doctor_name, "field 'itemTvDoctorName'", TextView.class);
        target.itemTvDoctorIntroduction = Utils.findRequiredViewAsType(source, R.id.item_tv_doctor_introduction, "field 'itemTvDoctorIntroduction'", TextView.class);
        // Looked up without a cast, because the holder keeps the divider as a plain View.
        target.lineDividerBottom = Utils.findRequiredView(source, R.id.line_divider_bottom, "field 'lineDividerBottom'");
        target.blMsgTextLeft = Utils.findRequiredViewAsType(source, R.id.bl_msg_text_left, "field 'blMsgTextLeft'", BubbleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be cleared before the seven views are
        // released through that local.
        MsgClinicalAdapter.ViewHolderDoctorCardLeft target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.rvLeftHead = null;
        target.itemIvDoctorHead = null;
        target.itemTvDoctorName = null;
        target.itemTvDoctorIntroduction = null;
        target.lineDividerBottom = null;
        target.blMsgTextLeft = null;
    }
}
