/*
 * Connects FastDoctorActivity's fields to views in its layout and forwards taps on five of them to
 * the activity's onClick. The constructor looks up each required view and attaches a debouncing
 * listener to the clickable ones, keeping a second reference to each. unbind later uses those
 * references to detach the listeners after clearing the target's fields.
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

public class FastDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, and that null makes a repeated unbind throw.
   */
  private FastDoctorActivity target;

  /**
   * These five view references exist only so unbind can detach click listeners; the other bound
   * views need no such reference.
   */
  private View commentFreamentBackView;

  private View ivDoctorHeadView;

  private View llEditPhoneView;

  private View ivSelectionReadView;

  private View btnSurePayView;

  @UiThread
  public FastDoctorActivity_ViewBinding(FastDoctorActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastDoctorActivity_ViewBinding(final FastDoctorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message that names the field, and the click handler when
    // there is one, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView checks the view type too, so a layout that uses a different widget class for this
    // id fails here rather than later.
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debounced listener forwards to the single onClick, which switches on the view id; a
    // rapid second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_doctor_head, "field 'ivDoctorHead' and method 'onClick'");
    target.ivDoctorHead = Utils.castView(view, R.id.iv_doctor_head, "field 'ivDoctorHead'", RoundedImageView.class);
    ivDoctorHeadView = view;
    // The doctor head gets a listener even though onClick has no action for it, so a tap here only
    // reaches an empty case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These display-only views get no listener and no extra reference, so unbind only has to clear
    // the target's fields for them.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.tvServicePay = Utils.findRequiredViewAsType(source, R.id.tv_service_pay, "field 'tvServicePay'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.ivEditPhone = Utils.findRequiredViewAsType(source, R.id.iv_edit_phone, "field 'ivEditPhone'", ImageView.class);
    target.edPhoneContext = Utils.findRequiredViewAsType(source, R.id.ed_phone_context, "field 'edPhoneContext'", EditText.class);
    // The whole phone row is the tap target, not just the edit icon inside it.
    view = Utils.findRequiredView(source, R.id.ll_edit_phone, "field 'llEditPhone' and method 'onClick'");
    target.llEditPhone = Utils.castView(view, R.id.ll_edit_phone, "field 'llEditPhone'", LinearLayout.class);
    llEditPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Taps on the agreement icon reach the toggle case in onClick, which swaps its image on each
    // debounced tap.
    view = Utils.findRequiredView(source, R.id.iv_selection_read, "field 'ivSelectionRead' and method 'onClick'");
    target.ivSelectionRead = Utils.castView(view, R.id.iv_selection_read, "field 'ivSelectionRead'", ImageView.class);
    ivSelectionReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFastDoctor = Utils.findRequiredViewAsType(source, R.id.tv_fast_doctor, "field 'tvFastDoctor'", TextView.class);
    // Binds the pay button, whose tap opens the payment screen through onClick.
    view = Utils.findRequiredView(source, R.id.btn_sure_pay, "field 'btnSurePay' and method 'onClick'");
    target.btnSurePay = Utils.castView(view, R.id.btn_sure_pay, "field 'btnSurePay'", Button.class);
    btnSurePayView = view;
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
    FastDoctorActivity target = this.target;
    // Guards against clearing twice, which would otherwise fail later with a null dereference on
    // the saved view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references, and use after unbind
    // shows up as a null access.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorPosition = null;
    target.tvDoctorHospital = null;
    target.tvServiceContent = null;
    target.tvServicePay = null;
    target.tvPhoneNum = null;
    target.ivEditPhone = null;
    target.edPhoneContext = null;
    target.llEditPhone = null;
    target.ivSelectionRead = null;
    target.tvFastDoctor = null;
    target.btnSurePay = null;

    // Detaching each listener removes the views' hold on the activity through the forwarding
    // callbacks.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    ivDoctorHeadView.setOnClickListener(null);
    ivDoctorHeadView = null;
    llEditPhoneView.setOnClickListener(null);
    llEditPhoneView = null;
    ivSelectionReadView.setOnClickListener(null);
    ivSelectionReadView = null;
    btnSurePayView.setOnClickListener(null);
    btnSurePayView = null;
  }
}
