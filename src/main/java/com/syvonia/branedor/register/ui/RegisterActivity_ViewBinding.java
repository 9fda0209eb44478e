/*
 * Connects RegisterActivity to its layout. It looks up each annotated view by id under a root
 * view, assigns it to the activity's field, and sends clicks on the five clickable views to
 * target.onClick through debouncing listeners. The view references are kept so that unbind can
 * detach those listeners and clear every field. The constructor must run on the UI thread after
 * the layout is set, and unbind may be called only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * These five references exist only so that unbind can remove their click listeners.
   */
  private View commentFreamentBackView;

  private View tvSendVerificationRgView;

  private View ivAgreeContextView;

  private View btnRgView;

  private View tvAgreeHadView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set. The
    // activity calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method. It is used in the error raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view to the activity's
    // switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one step.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.etRgPhone = Utils.findRequiredViewAsType(source, R.id.et_rg_phone, "field 'etRgPhone'", EditText.class);
    target.etRgPwd = Utils.findRequiredViewAsType(source, R.id.et_rg_pwd, "field 'etRgPwd'", EditText.class);
    target.etRgVerification = Utils.findRequiredViewAsType(source, R.id.et_rg_verification, "field 'etRgVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verification_rg, "field 'tvSendVerificationRg' and method 'onClick'");
    target.tvSendVerificationRg = Utils.castView(view, R.id.tv_send_verification_rg, "field 'tvSendVerificationRg'", TextView.class);
    tvSendVerificationRgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree_context, "field 'ivAgreeContext' and method 'onClick'");
    target.ivAgreeContext = Utils.castView(view, R.id.iv_agree_context, "field 'ivAgreeContext'", ImageView.class);
    ivAgreeContextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast is needed here, because lineNormal is declared as a plain View.
    target.lineNormal = Utils.findRequiredView(source, R.id.line_normal, "field 'lineNormal'");
    target.rgWattingInfo = Utils.findRequiredViewAsType(source, R.id.rg_watting_info, "field 'rgWattingInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_rg, "field 'btnRg' and method 'onClick'");
    target.btnRg = Utils.castView(view, R.id.btn_rg, "field 'btnRg'", Button.class);
    btnRgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_had, "field 'tvAgreeHad' and method 'onClick'");
    target.tvAgreeHad = Utils.castView(view, R.id.tv_agree_had, "field 'tvAgreeHad'", TextView.class);
    tvAgreeHadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRgSurePwd = Utils.findRequiredViewAsType(source, R.id.et_rg_sure_pwd, "field 'etRgSurePwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call fails fast instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the activity no longer holds the layout's views once unbind
    // returns.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.etRgPhone = null;
    target.etRgPwd = null;
    target.etRgVerification = null;
    target.tvSendVerificationRg = null;
    target.ivAgreeContext = null;
    target.lineNormal = null;
    target.rgWattingInfo = null;
    target.btnRg = null;
    target.tvAgreeHad = null;
    target.etRgSurePwd = null;

    // Each listener is removed so the views stop calling back into the activity, then the
    // reference is dropped.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvSendVerificationRgView.setOnClickListener(null);
    tvSendVerificationRgView = null;
    ivAgreeContextView.setOnClickListener(null);
    ivAgreeContextView = null;
    btnRgView.setOnClickListener(null);
    btnRgView = null;
    tvAgreeHadView.setOnClickListener(null);
    tvAgreeHadView = null;
  }
}
