/*
 * Ties ResetPWDActivity's six view fields to its layout and routes clicks on commentFreamentBack,
 * tvSendVerification and btnResetPwd to the activity's single onClick. The constructor finds and
 * casts each view, and it keeps the three clickable ones here so unbind can take their listeners
 * off. unbind nulls the activity's fields and may run only once.
 */
package com.syvonia.branedor.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds 6 view fields of ResetPWDActivity and sends clicks on 3 views to its onClick.
 */
public class ResetPWDActivity_ViewBinding implements Unbinder {
  private ResetPWDActivity target;

  private View commentFreamentBackView;

  private View tvSendVerificationView;

  private View btnResetPwdView;

  @UiThread
  public ResetPWDActivity_ViewBinding(ResetPWDActivity target) {
    // Uses the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPWDActivity_ViewBinding(final ResetPWDActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing under source, and castView throws when
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share onClick, which must tell the views apart by id.
        target.onClick(p0);
      }
    });
    // The title text and the two inputs are found and cast in one step. They have no listener, so
    // this object holds no field for them.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verification, "field 'tvSendVerification' and method 'onClick'");
    target.tvSendVerification = Utils.castView(view, R.id.tv_send_verification, "field 'tvSendVerification'", TextView.class);
    tvSendVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'btnResetPwd' and method 'onClick'");
    target.btnResetPwd = Utils.castView(view, R.id.btn_reset_pwd, "field 'btnResetPwd'", Button.class);
    btnResetPwdView = view;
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
    ResetPWDActivity target = this.target;
    // Only the first unbind succeeds; any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.etPhone = null;
    target.etVerification = null;
    target.tvSendVerification = null;
    target.btnResetPwd = null;

    // The listeners captured the activity, so removing them stops the views from reaching it after
    // unbind.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvSendVerificationView.setOnClickListener(null);
    tvSendVerificationView = null;
    btnResetPwdView.setOnClickListener(null);
    btnResetPwdView = null;
  }
}
