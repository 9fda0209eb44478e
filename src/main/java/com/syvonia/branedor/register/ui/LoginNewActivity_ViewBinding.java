/*
 * Ties LoginNewActivity's 18 view fields to the views of its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each id under a source view, casts the view to the field's
 * type and stores it on the activity. The ten clickable views also get a debouncing listener that
 * forwards to the activity's single onClick, and this object keeps them in its own fields. unbind
 * reverses both steps and may run only once after construction.
 */
package com.syvonia.branedor.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds 18 view fields of LoginNewActivity and sends clicks on 10 views to its onClick.
 */
public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, so a non-null value means the bindings are live,
   * and a second unbind can be detected.
   */
  private LoginNewActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind can still
   * remove their listeners after the activity's fields have been nulled.
   */
  private View ivWixinLoginView;

  private View ivQqLoginView;

  private View ivWeiboLoginView;

  private View ivUserNameCancelView;

  private View ivUserPwdCancelView;

  private View tvSendVerificationRgView;

  private View btnLoginView;

  private View tvForgetPasswordView;

  private View tvFreeRegisterView;

  private View commentFreamentBackView;

  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    // Otherwise the first lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view given as source. All 18 ids must be present under that view.
   */
  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is not
    // under source, and castView throws when the view is not an ImageView. A layout change
    // therefore breaks at construction rather than later.
    view = Utils.findRequiredView(source, R.id.iv_wixin_login, "field 'ivWixinLogin' and method 'onClick'");
    target.ivWixinLogin = Utils.castView(view, R.id.iv_wixin_login, "field 'ivWixinLogin'", ImageView.class);
    ivWixinLoginView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // on a debounced view is still pending in the same main-loop pass. This keeps a double tap
    // from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onClick with the clicked view, so the activity must
        // branch on the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onClick'");
    target.ivQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weibo_login, "field 'ivWeiboLogin' and method 'onClick'");
    target.ivWeiboLogin = Utils.castView(view, R.id.iv_weibo_login, "field 'ivWeiboLogin'", ImageView.class);
    ivWeiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call. They are not kept here because
    // there is no listener to remove later.
    target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.ll_third_login, "field 'llThirdLogin'", LinearLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_user_name_cancel, "field 'ivUserNameCancel' and method 'onClick'");
    target.ivUserNameCancel = Utils.castView(view, R.id.iv_user_name_cancel, "field 'ivUserNameCancel'", ImageView.class);
    ivUserNameCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'etUserPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_user_pwd_cancel, "field 'ivUserPwdCancel' and method 'onClick'");
    target.ivUserPwdCancel = Utils.castView(view, R.id.iv_user_pwd_cancel, "field 'ivUserPwdCancel'", ImageView.class);
    ivUserPwdCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both verification-code views are bound unconditionally, so the layout must contain these ids
    // even where the code row is not used.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verification_rg, "field 'tvSendVerificationRg' and method 'onClick'");
    target.tvSendVerificationRg = Utils.castView(view, R.id.tv_send_verification_rg, "field 'tvSendVerificationRg'", TextView.class);
    tvSendVerificationRgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flVerificationCode = Utils.findRequiredViewAsType(source, R.id.fl_verification_code, "field 'flVerificationCode'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_register, "field 'tvFreeRegister' and method 'onClick'");
    target.tvFreeRegister = Utils.castView(view, R.id.tv_free_register, "field 'tvFreeRegister'", TextView.class);
    tvFreeRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHelpPhone = Utils.findRequiredViewAsType(source, R.id.tv_help_phone, "field 'tvHelpPhone'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first, marking the bindings as gone before any
    // view work is done.
    LoginNewActivity target = this.target;
    // A second unbind throws at this point instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 18 fields, clickable or not, drops the activity's references to the layout's
    // views.
    target.ivWixinLogin = null;
    target.ivQqLogin = null;
    target.ivWeiboLogin = null;
    target.llThirdLogin = null;
    target.etUserName = null;
    target.ivUserNameCancel = null;
    target.etUserPwd = null;
    target.ivUserPwdCancel = null;
    target.etVerificationCode = null;
    target.tvSendVerificationRg = null;
    target.flVerificationCode = null;
    target.btnLogin = null;
    target.tvForgetPassword = null;
    target.tvFreeRegister = null;
    target.tvHelpPhone = null;
    target.commentFreamentRight = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;

    // Each anonymous listener captured the activity, so removing it stops the view from keeping
    // the activity reachable. The view field is then dropped as well.
    ivWixinLoginView.setOnClickListener(null);
    ivWixinLoginView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
    ivWeiboLoginView.setOnClickListener(null);
    ivWeiboLoginView = null;
    ivUserNameCancelView.setOnClickListener(null);
    ivUserNameCancelView = null;
    ivUserPwdCancelView.setOnClickListener(null);
    ivUserPwdCancelView = null;
    tvSendVerificationRgView.setOnClickListener(null);
    tvSendVerificationRgView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvFreeRegisterView.setOnClickListener(null);
    tvFreeRegisterView = null;
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
  }
}
