/*
 * Binds the views of an inquiry-application screen to the fields of an ApplyInquireActivity and
 * routes their clicks to it. The constructor looks up each view by resource id, casts it to the
 * field's type and stores it on the target. It also attaches a debounced click listener to seven
 * views, and every one of them forwards to the target's single onClick. A reference to each
 * clickable view is kept here so that unbind can clear the target's fields and then detach those
 * listeners. Unbind can succeed only once per instance.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.AutofitViewPager;
import com.syvonia.branedor.widget.ObservableScrollView;

public class ApplyInquireActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private ApplyInquireActivity target;

  /**
   * Clickable views kept separately from the target's fields, because unbind nulls those fields
   * before it removes the listeners.
   */
  private View commentFreamentBackView;
  private View rlDoctorInfoView;
  private View llOnlineApplyView;
  private View llPhoneApplyView;
  private View llVideoApplyView;
  private View llAppointApplyView;
  private View tvRestLoadView;

  @UiThread
  public ApplyInquireActivity_ViewBinding(ApplyInquireActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInquireActivity_ViewBinding(final ApplyInquireActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share target.onClick, which has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    // The views from here on are bound without listeners; only their fields are set.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'ivDoctorHead'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_doctor_info, "field 'rlDoctorInfo' and method 'onClick'");
    target.rlDoctorInfo = Utils.castView(view, R.id.rl_doctor_info, "field 'rlDoctorInfo'", RelativeLayout.class);
    rlDoctorInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_online_apply, "field 'llOnlineApply' and method 'onClick'");
    target.llOnlineApply = Utils.castView(view, R.id.ll_online_apply, "field 'llOnlineApply'", LinearLayout.class);
    llOnlineApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_apply, "field 'llPhoneApply' and method 'onClick'");
    target.llPhoneApply = Utils.castView(view, R.id.ll_phone_apply, "field 'llPhoneApply'", LinearLayout.class);
    llPhoneApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_apply, "field 'llVideoApply' and method 'onClick'");
    target.llVideoApply = Utils.castView(view, R.id.ll_video_apply, "field 'llVideoApply'", LinearLayout.class);
    llVideoApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appoint_apply, "field 'llAppointApply' and method 'onClick'");
    target.llAppointApply = Utils.castView(view, R.id.ll_appoint_apply, "field 'llAppointApply'", LinearLayout.class);
    llAppointApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEnableService = Utils.findRequiredViewAsType(source, R.id.tv_enable_service, "field 'tvEnableService'", TextView.class);
    // Custom widget types go through the same cast, so the layout must declare exactly these
    // classes at these ids.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutofitViewPager.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // The reload text is the last clickable view; it sits inside the shared transition panel that
    // the activity shows when loading fails.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.osv_context, "field 'observableScrollView'", ObservableScrollView.class);
    target.llApplyContext = Utils.findRequiredViewAsType(source, R.id.ll_apply_context, "field 'llApplyContext'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyInquireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the work below, so that a repeated call fails at the check
    // above.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.rlDoctorInfo = null;
    target.llOnlineApply = null;
    target.llPhoneApply = null;
    target.llVideoApply = null;
    target.llAppointApply = null;
    target.tvEnableService = null;
    target.viewpager = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.observableScrollView = null;
    target.llApplyContext = null;

    // Removing the listeners breaks the chain from each view to the anonymous listener, which
    // captures the activity; without this the views would keep the cleared activity reachable.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    rlDoctorInfoView.setOnClickListener(null);
    rlDoctorInfoView = null;
    llOnlineApplyView.setOnClickListener(null);
    llOnlineApplyView = null;
    llPhoneApplyView.setOnClickListener(null);
    llPhoneApplyView = null;
    llVideoApplyView.setOnClickListener(null);
    llVideoApplyView = null;
    llAppointApplyView.setOnClickListener(null);
    llAppointApplyView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
