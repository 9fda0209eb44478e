/*
 * Binds the eight views of a left-side pushed article card into its holder: the time, the row
 * avatar, the article title and text, the author's avatar and introduction with their container,
 * and the bubble that receives taps. The constructor resolves each view by id in the inflated row
 * and casts it to the field's type. unbind releases the views in the same order after clearing the
 * stored holder, so it can run only once.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.syvonia.branedor.R;

public class MsgClinicalAdapter$ViewHolderPushArticleLeft_ViewBinding implements Unbinder {
    private MsgClinicalAdapter.ViewHolderPushArticleLeft target;

    @UiThread
    public MsgClinicalAdapter$ViewHolderPushArticleLeft_ViewBinding(MsgClinicalAdapter.ViewHolderPushArticleLeft target, View source) {
        this.target = target;

        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.rvLeftHead = Utils.findRequiredViewAsType(source, R.id.rv_left_head, "field 'rvLeftHead'", ImageView.class);
        target.itemTvArticleTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_article_title, "field 'itemTvArticleTitle'", TextView.class);
        target.itemIvDoctorHead = Utils.findRequiredViewAsType(source, R.id.item_iv_doctor_head, "field 'itemIvDoctorHead'", ImageView.class);
        target.itemTvDoctorIntroduction = Utils.findRequiredViewAsType(source, R.id.item_tv_doctor_introduction, "field 'itemTvDoctorIntroduction'", TextView.class);
        target.llDoctorIntroduction = Utils.findRequiredViewAsType(source, R.id.ll_doctor_introduction, "field 'llDoctorIntroduction'", LinearLayout.class);
        target.itemTvArticleContext = Utils.findRequiredViewAsType(source, R.id.item_tv_article_context, "field 'itemTvArticleContext'", TextView.class);
        // The adapter attaches the article-open click to this bubble, and removes it when the
        // message body does not parse.
        target.blMsgTextLeft = Utils.findRequiredViewAsType(source, R.id.bl_msg_text_left, "field 'blMsgTextLeft'", BubbleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local first lets it be nulled before the eight fields are
        // reset.
        MsgClinicalAdapter.ViewHolderPushArticleLeft target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.rvLeftHead = null;
        target.itemTvArticleTitle = null;
        target.itemIvDoctorHead = null;
        target.itemTvDoctorIntroduction = null;
        target.llDoctorIntroduction = null;
        target.itemTvArticleContext = null;
        target.blMsgTextLeft = null;
    }
}
