/*
 * Connects DoctorIntroductionActivity's fields to views in a layout and routes their clicks. The
 * constructor looks up each view by id, checks its type and assigns it to the activity. For the
 * back icon, the retry text and the doctor head image, it also attaches a listener that forwards
 * to the activity's onClick. It keeps the activity and those three clickable views so that unbind
 * can later null every field and detach the listeners. unbind works once; a second call throws
 * IllegalStateException.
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

public class DoctorIntroductionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value means the bindings are already cleared.
   */
  private DoctorIntroductionActivity target;

  /**
   * This and the next two view fields keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131296485;

  private View view2131297938;

  private View view2131296821;

  @UiThread
  public DoctorIntroductionActivity_ViewBinding(DoctorIntroductionActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorIntroductionActivity_ViewBinding(final DoctorIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView throws when the found view is not an ImageView, so a layout type mismatch fails at
    // bind time rather than later.
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // The debouncing listener drops taps that arrive while an earlier tap is still being handled,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view through lets onClick's switch on getId tell the three clickable
        // views apart.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that need
    // no listener.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_doctor_head, "field 'ivDoctorHead' and method 'onClick'");
    target.ivDoctorHead = Utils.castView(view, R.id.iv_doctor_head, "field 'ivDoctorHead'", ImageView.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvItemTagOne = Utils.findRequiredViewAsType(source, R.id.tv_item_tag_one, "field 'tvItemTagOne'", TextView.class);
    target.tvItemTagTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_tag_two, "field 'tvItemTagTwo'", TextView.class);
    target.tvItemTagThree = Utils.findRequiredViewAsType(source, R.id.tv_item_tag_three, "field 'tvItemTagThree'", TextView.class);
    target.rlMyDoctor = Utils.findRequiredViewAsType(source, R.id.rl_my_doctor, "field 'rlMyDoctor'", RelativeLayout.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvSpecialtyInfo = Utils.findRequiredViewAsType(source, R.id.tv_specialty_info, "field 'tvSpecialtyInfo'", TextView.class);
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorIntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later call hits the guard above.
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
    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvItemTagOne = null;
    target.tvItemTagTwo = null;
    target.tvItemTagThree = null;
    target.rlMyDoctor = null;
    target.tvHospitalName = null;
    target.tvSpecialtyInfo = null;
    target.tvDoctorInfo = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views holding
    // a reference to it.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
  }
}
