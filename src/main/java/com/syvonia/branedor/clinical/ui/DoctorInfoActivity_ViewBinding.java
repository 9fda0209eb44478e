/*
 * Attaches a DoctorInfoActivity to its layout. The constructor finds twelve views by id, assigns
 * them to the activity's fields, and sends clicks on four of them to the activity's single
 * onClick. The binding keeps those four clickable views only so that unbind can remove their
 * listeners. unbind also clears the activity's view fields, and it may run only once.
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

public class DoctorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which checks it to reject a second call.
   */
  private DoctorInfoActivity target;

  /**
   * Clickable views are stored so unbind can detach their listeners; views without a handler are
   * not stored here.
   */
  private View commentFreamentBackView;

  private View rnivDoctorPersonView;

  private View llConsultingDoctorView;

  private View tvRestLoadView;

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target) {
    // The decor view covers the whole window, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorInfoActivity_ViewBinding(final DoctorInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with the quoted description naming the field and the
    // method involved.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // Each listener captures target and forwards the clicked view, so onClick tells the four ids
    // apart with view.getId(). The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rniv_doctor_person, "field 'rnivDoctorPerson' and method 'onClick'");
    // castView throws if the view with this id is not a RoundedImageView.
    target.rnivDoctorPerson = Utils.castView(view, R.id.rniv_doctor_person, "field 'rnivDoctorPerson'", RoundedImageView.class);
    rnivDoctorPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHospitalDepartment = Utils.findRequiredViewAsType(source, R.id.tv_hospital_department, "field 'tvHospitalDepartment'", TextView.class);
    target.tvTechnical = Utils.findRequiredViewAsType(source, R.id.tv_technical, "field 'tvTechnical'", TextView.class);
    target.tvSpecialtyInfo = Utils.findRequiredViewAsType(source, R.id.tv_specialty_info, "field 'tvSpecialtyInfo'", TextView.class);
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_consulting_doctor, "field 'llConsultingDoctor' and method 'onClick'");
    target.llConsultingDoctor = Utils.castView(view, R.id.ll_consulting_doctor, "field 'llConsultingDoctor'", LinearLayout.class);
    llConsultingDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    DoctorInfoActivity target = this.target;
    // A second unbind throws. The local copy lets the fields be cleared after the binding drops
    // its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so the activity must not use them once
    // unbind has run.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.rnivDoctorPerson = null;
    target.tvDoctorName = null;
    target.tvHospitalDepartment = null;
    target.tvTechnical = null;
    target.tvSpecialtyInfo = null;
    target.tvDoctorInfo = null;
    target.llConsultingDoctor = null;
    target.llCommonLoading = null;
    target.llCommonTransition = null;
    target.tvRestLoad = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, and
    // through them to the activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    rnivDoctorPersonView.setOnClickListener(null);
    rnivDoctorPersonView = null;
    llConsultingDoctorView.setOnClickListener(null);
    llConsultingDoctorView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
