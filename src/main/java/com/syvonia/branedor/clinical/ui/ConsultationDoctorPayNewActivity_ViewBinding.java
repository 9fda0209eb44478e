/*
 * Binds the views of a ConsultationDoctorPayNewActivity layout to that activity's fields and sends
 * clicks on four of them to the activity's onClick. The constructor looks up each view by id under
 * a root view and casts it to the field's type. It also keeps its own references to the four
 * clickable views. unbind nulls the activity's fields and detaches those listeners. It works once
 * per binding, since a second call throws.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Holds the activity for the life of the binding, plus the four clickable views, so that unbind
 * can undo both the field assignments and the listeners.
 */
public class ConsultationDoctorPayNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here means the bindings have
   * already been cleared.
   */
  private ConsultationDoctorPayNewActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields before it detaches the
   * listeners, and these references are then the only way left to reach the views.
   */
  private View commentFreamentBackView;
  private View tvRestLoadView;
  private View tvConsultationRejectView;
  private View tvConsultationAgreeView;

  @UiThread
  public ConsultationDoctorPayNewActivity_ViewBinding(
      ConsultationDoctorPayNewActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content; the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationDoctorPayNewActivity_ViewBinding(final ConsultationDoctorPayNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up and cast in two steps so the same view object can be stored in the field and also
    // get the listener; the description string names both the field and the method for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener drops extra clicks that arrive in a rapid burst, so a double tap
    // reaches the activity's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners forward to the same onClick, so the activity must tell the views
        // apart by their ids.
        target.onClick(clickedView);
      }
    });
    // Views with no listener use the one-step find-and-cast, because no separate view reference is
    // needed for them.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_consultation_reject, "field 'tvConsultationReject' and method 'onClick'");
    target.tvConsultationReject = Utils.castView(view, R.id.tv_consultation_reject, "field 'tvConsultationReject'", TextView.class);
    tvConsultationRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consultation_agree, "field 'tvConsultationAgree' and method 'onClick'");
    target.tvConsultationAgree = Utils.castView(view, R.id.tv_consultation_agree, "field 'tvConsultationAgree'", TextView.class);
    tvConsultationAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llConsultationAction = Utils.findRequiredViewAsType(source, R.id.ll_consultation_action, "field 'llConsultationAction'", LinearLayout.class);
    target.lvConsultationPay = Utils.findRequiredViewAsType(source, R.id.lv_consultation_pay, "field 'lvConsultationPay'", ListView.class);
    target.tvFailurePay = Utils.findRequiredViewAsType(source, R.id.tv_failure_pay, "field 'tvFailurePay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is nulled.
    ConsultationDoctorPayNewActivity target = this.target;
    // A second call finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.ivStateHead = null;
    target.tvShowContext = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvConsultationReject = null;
    target.tvConsultationAgree = null;
    target.llConsultationAction = null;
    target.lvConsultationPay = null;
    target.tvFailurePay = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // reference the activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
    tvConsultationRejectView.setOnClickListener(null);
    tvConsultationRejectView = null;
    tvConsultationAgreeView.setOnClickListener(null);
    tvConsultationAgreeView = null;
  }
}
