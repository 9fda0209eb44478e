/*
 * Wires a DiagnosisDetailsActivity to its layout. The constructor looks up fifteen views by id,
 * stores them in the activity's fields, and sends clicks on five of them to the activity's single
 * onClick, which has to tell them apart by view id. References to those five clickable views are
 * kept here so that unbind can detach their listeners. unbind then clears the activity's view
 * fields, and it may run only once per binding.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class DiagnosisDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as a sign of a second call.
   */
  private DiagnosisDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other stored views below follow
   * the same pattern.
   */
  private View commentFreamentBackView;

  private View ivDoctorHeadView;

  private View llDoctorRecordView;

  private View tvRestLoadView;

  private View llDoctorAdviceView;

  @UiThread
  public DiagnosisDetailsActivity_ViewBinding(DiagnosisDetailsActivity target) {
    // Binding against the window's decor view lets the lookups search the whole activity layout,
    // so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnosisDetailsActivity_ViewBinding(final DiagnosisDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout without
    // this view fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView throws if the view found for this id is not an ImageView.
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been handled,
    // then passes the clicked view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept in this
    // binding.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_doctor_head, "field 'ivDoctorHead' and method 'onClick'");
    // The layout must declare a RoundedImageView, or a subclass of it, for this id, or the cast
    // fails.
    target.ivDoctorHead = Utils.castView(view, R.id.iv_doctor_head, "field 'ivDoctorHead'", RoundedImageView.class);
    ivDoctorHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
    target.diagnosisServiceName = Utils.findRequiredViewAsType(source, R.id.diagnosis_service_name, "field 'diagnosisServiceName'", TextView.class);
    target.tvDoctorRecord = Utils.findRequiredViewAsType(source, R.id.tv_doctor_record, "field 'tvDoctorRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_doctor_record, "field 'llDoctorRecord' and method 'onClick'");
    target.llDoctorRecord = Utils.castView(view, R.id.ll_doctor_record, "field 'llDoctorRecord'", LinearLayout.class);
    llDoctorRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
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
    target.tvPurposeContext = Utils.findRequiredViewAsType(source, R.id.tv_purpose_context, "field 'tvPurposeContext'", TextView.class);
    target.llClinicalRecord = Utils.findRequiredViewAsType(source, R.id.ll_clinical_record, "field 'llClinicalRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_doctor_advice, "field 'llDoctorAdvice' and method 'onClick'");
    target.llDoctorAdvice = Utils.castView(view, R.id.ll_doctor_advice, "field 'llDoctorAdvice'", LinearLayout.class);
    llDoctorAdviceView = view;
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
    DiagnosisDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing again. The target is copied to a local
    // first so its fields can still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of these fields inside the activity throws a
    // NullPointerException.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorPosition = null;
    target.diagnosisServiceName = null;
    target.tvDoctorRecord = null;
    target.llDoctorRecord = null;
    target.llCommonLoading = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvPurposeContext = null;
    target.llClinicalRecord = null;
    target.llDoctorAdvice = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // views back to the activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    ivDoctorHeadView.setOnClickListener(null);
    ivDoctorHeadView = null;
    llDoctorRecordView.setOnClickListener(null);
    llDoctorRecordView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
    llDoctorAdviceView.setOnClickListener(null);
    llDoctorAdviceView = null;
  }
}
