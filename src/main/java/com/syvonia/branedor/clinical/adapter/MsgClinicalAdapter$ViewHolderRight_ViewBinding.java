/*
 * Binds the views of a right-side text message row into its holder: the text, send progress bar,
 * failure icon, avatar, time and bubble. Lookups go by id in the inflated row and fail on a
 * missing view or one of another type. unbind clears the holder reference, then the six fields,
 * and throws on a second call.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.syvonia.branedor.R;

public class MsgClinicalAdapter$ViewHolderRight_ViewBinding implements Unbinder {
    private MsgClinicalAdapter.ViewHolderRight target;

    @UiThread
    public MsgClinicalAdapter$ViewHolderRight_ViewBinding(MsgClinicalAdapter.ViewHolderRight target, View source) {
        this.target = target;

        target.tvRightContext = Utils.findRequiredViewAsType(source, R.id.tv_right_context, "field 'tvRightContext'", TextView.class);
        // The adapter shows or hides the progress bar and the failure icon according to the
        // message's send state.
        target.pbItemSend = Utils.findRequiredViewAsType(source, R.id.pb_item_send, "field 'pbItemSend'", ProgressBar.class);
        target.ivSendFail = Utils.findRequiredViewAsType(source, R.id.iv_send_fail, "field 'ivSendFail'", ImageView.class);
        target.rvRightHead = Utils.findRequiredViewAsType(source, R.id.rv_right_head, "field 'rvRightHead'", ImageView.class);
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.blRightItem = Utils.findRequiredViewAsType(source, R.id.bl_right_item, "field 'blRightItem'", BubbleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgClinicalAdapter.ViewHolderRight target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the holder no longer points at the row's views once the binding is
        // released.
        target.tvRightContext = null;
        target.pbItemSend = null;
        target.ivSendFail = null;
        target.rvRightHead = null;
        target.tvMsgTime = null;
        target.blRightItem = null;
    }
}
