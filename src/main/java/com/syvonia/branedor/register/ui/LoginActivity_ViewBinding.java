/*
 * Connects LoginActivity to its views through ButterKnife. The constructor binds the activity's
 * fields by id under the source view and attaches debounced listeners that forward to onClick on
 * eleven views. The two cancel icons are bound twice, once as fields and once as click targets.
 * Each clickable view is also kept in a field here, so that unbind, which may run only once, can
 * detach its listener after clearing the activity's fields.
 */
package com.syvonia.branedor.register.ui;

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

/**
 * Binds 18 view fields of LoginActivity and sends clicks on 11 views to its onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View tvSendVerificationRgView;

  private View btnLoginView;

  private View tvFreeRegisterView;

  private View tvForgetPasswordView;

  private View llQqLoginView;

  private View llWeixinLoginView;

  private View llSinaLoginView;

  private View llSelectLoginView;

  private View commentFreamentBackView;

  /**
   * Holds the iv_userid_cancel view, bound for clicks separately from the ivUseridCancel field.
   */
  private View view2131296930;

  /**
   * Holds the iv_password_cancel view, bound for clicks separately from the ivPasswordCancel
   * field.
   */
  private View view2131296861;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches under the decor view, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fields without a click method are looked up and cast in one step and get no view reference
    // here.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPasswordEg = Utils.findRequiredViewAsType(source, R.id.et_password_eg, "field 'etPasswordEg'", EditText.class);
    // Bound only as a field at this point; its click listener is attached further down under the
    // same id.
    target.ivUseridCancel = Utils.findRequiredViewAsType(source, R.id.iv_userid_cancel, "field 'ivUseridCancel'", ImageView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verification_rg, "field 'tvSendVerificationRg' and method 'onClick'");
    // castView checks the found view against TextView and throws with the description if the type
    // differs.
    target.tvSendVerificationRg = Utils.castView(view, R.id.tv_send_verification_rg, "field 'tvSendVerificationRg'", TextView.class);
    tvSendVerificationRgView = view;
    // The debouncing listener drops a click that comes right after another, and otherwise forwards
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same onClick, which has to branch on p0's id.
        target.onClick(p0);
      }
    });
    target.ivPasswordCancel = Utils.findRequiredViewAsType(source, R.id.iv_password_cancel, "field 'ivPasswordCancel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_login, "field 'llQqLogin' and method 'onClick'");
    target.llQqLogin = Utils.castView(view, R.id.ll_qq_login, "field 'llQqLogin'", LinearLayout.class);
    llQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_login, "field 'llWeixinLogin' and method 'onClick'");
    target.llWeixinLogin = Utils.castView(view, R.id.ll_weixin_login, "field 'llWeixinLogin'", LinearLayout.class);
    llWeixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sina_login, "field 'llSinaLogin' and method 'onClick'");
    target.llSinaLogin = Utils.castView(view, R.id.ll_sina_login, "field 'llSinaLogin'", LinearLayout.class);
    llSinaLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon is bound without a listener; taps are bound on llSelectLogin instead.
    target.ivSelectLogin = Utils.findRequiredViewAsType(source, R.id.iv_select_login, "field 'ivSelectLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_login, "field 'llSelectLogin' and method 'onClick'");
    target.llSelectLogin = Utils.castView(view, R.id.ll_select_login, "field 'llSelectLogin'", LinearLayout.class);
    llSelectLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_verification_code, "field 'llVerificationCode'", LinearLayout.class);
    target.ivWattingIcon = Utils.findRequiredViewAsType(source, R.id.iv_watting_icon, "field 'ivWattingIcon'", ImageView.class);
    // Same id as ivUseridCancel. This lookup only attaches the click listener, so its description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.iv_userid_cancel, "method 'onClick'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_cancel, "method 'onClick'");
    view2131296861 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field is cleared here, including the two cancel icons that were also bound
    // for clicks.
    target.commentFreamentText = null;
    target.etUserName = null;
    target.etPasswordEg = null;
    target.ivUseridCancel = null;
    target.etVerificationCode = null;
    target.tvSendVerificationRg = null;
    target.ivPasswordCancel = null;
    target.btnLogin = null;
    target.tvFreeRegister = null;
    target.tvForgetPassword = null;
    target.llQqLogin = null;
    target.llWeixinLogin = null;
    target.llSinaLogin = null;
    target.ivSelectLogin = null;
    target.llSelectLogin = null;
    target.commentFreamentBack = null;
    target.llVerificationCode = null;
    target.ivWattingIcon = null;

    // Listeners are removed from the eleven kept views so none of them can call onClick on the
    // unbound activity.
    tvSendVerificationRgView.setOnClickListener(null);
    tvSendVerificationRgView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvFreeRegisterView.setOnClickListener(null);
    tvFreeRegisterView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    llQqLoginView.setOnClickListener(null);
    llQqLoginView = null;
    llWeixinLoginView.setOnClickListener(null);
    llWeixinLoginView = null;
    llSinaLoginView.setOnClickListener(null);
    llSinaLoginView = null;
    llSelectLoginView.setOnClickListener(null);
    llSelectLoginView = null;
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    // These two views share ids with the ivUseridCancel and ivPasswordCancel fields, but their
    // listeners are removed through these references.
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
  }
}
