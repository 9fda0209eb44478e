/*
 * Looks up each of the activity's fifteen view fields by id when constructed and attaches
 * debounced listeners to the five clickable views, each forwarding the clicked view to
 * target.onClick. unbind reverses this: it nulls the target fields and detaches the listeners. The
 * stored target doubles as the bound flag, so unbind works once per binding. Because every lookup
 * is required, constructing this against a layout that lacks one of the ids fails immediately
 * instead of leaving a null field.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

/**
 * Binds the activity's views by id and routes clicks on the five clickable views to
 * target.onClick.
 */
public class VideoPurposeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees null and throws.
     */
    private VideoPurposeActivity target;

    /**
     * Keeping the clickable views lets unbind remove their listeners after the target's fields
     * have already been nulled.
     */
    private View commentFreamentBackView;
    private View ivDoctorHeadView;
    private View llSelectionItemView;
    private View btnApplyView;
    private View tvRestLoadView;

    @UiThread
    public VideoPurposeActivity_ViewBinding(VideoPurposeActivity target) {
        // Uses the window's decor view as the root, so every id is searched within the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPurposeActivity_ViewBinding(final VideoPurposeActivity target, View source) {
        this.target = target;

        View view;
        // Throws an IllegalStateException, using this description, if the id is missing from the
        // layout; the description names both the field and the onClick method.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        commentFreamentBackView = view;
        // The debouncing listener drops further clicks until its reset, posted on the main thread,
        // has run. The anonymous class captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Combines the lookup and the cast, and fails with the description if the view is missing
        // or of the wrong type.
        target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_doctor_head, "field 'ivDoctorHead' and method 'onClick'");
        // Fails if the view found under this id is not a RoundedImageView.
        target.ivDoctorHead = Utils.castView(view, R.id.iv_doctor_head, "field 'ivDoctorHead'", RoundedImageView.class);
        ivDoctorHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.ivGenderDoctor = Utils.findRequiredViewAsType(source, R.id.iv_gender_doctor, "field 'ivGenderDoctor'", ImageView.class);
        target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
        target.etPurposeContent = Utils.findRequiredViewAsType(source, R.id.et_purpose_content, "field 'etPurposeContent'", EditText.class);
        target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
        target.tvSelectionItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_item, "field 'tvSelectionItem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_selection_item, "field 'llSelectionItem' and method 'onClick'");
        target.llSelectionItem = Utils.castView(view, R.id.ll_selection_item, "field 'llSelectionItem'", LinearLayout.class);
        llSelectionItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'etCardId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
        target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
        btnApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two overlays are shown and hidden by the activity's getData and getApplyInfo.
        target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
        target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
        target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
        tvRestLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPurposeActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips even for an unbind that reaches this
        // binding again.
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.ivDoctorHead = null;
        target.tvDoctorName = null;
        target.ivGenderDoctor = null;
        target.tvDoctorPosition = null;
        target.etPurposeContent = null;
        target.tvSelectionName = null;
        target.tvSelectionItem = null;
        target.llSelectionItem = null;
        target.etCardId = null;
        target.btnApply = null;
        target.llCommonLoading = null;
        target.llCommonTransition = null;
        target.tvRestLoad = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // captured target.
        commentFreamentBackView.setOnClickListener(null);
        commentFreamentBackView = null;
        ivDoctorHeadView.setOnClickListener(null);
        ivDoctorHeadView = null;
        llSelectionItemView.setOnClickListener(null);
        llSelectionItemView = null;
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
        tvRestLoadView.setOnClickListener(null);
        tvRestLoadView = null;
    }
}
