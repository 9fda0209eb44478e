/*
 * Binds the bubble picture, avatar and time views of a right-side image message row to its holder,
 * and releases them in unbind, which throws if it is called twice.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.library.bubbleview.BubbleImageView;
import com.syvonia.branedor.R;

public class MsgClinicalAdapter$ViewHolderImgRight_ViewBinding implements Unbinder {
    private MsgClinicalAdapter.ViewHolderImgRight target;

    @UiThread
    public MsgClinicalAdapter$ViewHolderImgRight_ViewBinding(MsgClinicalAdapter.ViewHolderImgRight target, View source) {
        this.target = target;

        target.bbvShowIv = Utils.findRequiredViewAsType(source, R.id.bbv_show_iv, "field 'bbvShowIv'", BubbleImageView.class);
        // The holder's right avatar field is filled from the view with id rv_left_head, which
        // matches the id in that field's @BindView annotation; the adapter also uses this id as
        // the key for the avatar's URL tag.
        target.rvRightHead = Utils.findRequiredViewAsType(source, R.id.rv_left_head, "field 'rvRightHead'", ImageView.class);
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgClinicalAdapter.ViewHolderImgRight target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bbvShowIv = null;
        target.rvRightHead = null;
        target.tvMsgTime = null;
    }
}
