/*
 * Connects the activity's annotated view fields and click handler to its inflated layout for
 * ButterKnife.bind(this) in onCreate. The constructor looks up each id in the source view, which
 * is the window's decor view when only the activity is given, casts it to the field's type and
 * stores it on the target. Five clickable views get a DebouncingOnClickListener that forwards to
 * target.onClick, and they are kept in fields so unbind can detach them. unbind reverses all of
 * this and can run only once.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class BindPhoneFinishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private BindPhoneFinishActivity target;

  /**
   * Kept only so unbind can clear the click listener set on this view, as with the other four
   * saved views.
   */
  private View viewCommentFreamentBack;

  private View viewIvUserPhoneCancel;

  private View viewTvSendVerificationRg;

  private View viewIvUserPwdCancel;

  private View viewBtnSendMsg;

  @UiThread
  public BindPhoneFinishActivity_ViewBinding(BindPhoneFinishActivity target) {
    // Delegates with the decor view as root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneFinishActivity_ViewBinding(final BindPhoneFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    viewCommentFreamentBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the view to target.onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no saved reference.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.tvPromptBindPhoneFinish = Utils.findRequiredViewAsType(source, R.id.tv_prompt_bind_phone_finish, "field 'tvPromptBindPhoneFinish'", TextView.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_user_phone_cancel, "field 'ivUserPhoneCancel' and method 'onClick'");
    target.ivUserPhoneCancel = Utils.castView(view, R.id.iv_user_phone_cancel, "field 'ivUserPhoneCancel'", ImageView.class);
    viewIvUserPhoneCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verification_rg, "field 'tvSendVerificationRg' and method 'onClick'");
    target.tvSendVerificationRg = Utils.castView(view, R.id.tv_send_verification_rg, "field 'tvSendVerificationRg'", TextView.class);
    viewTvSendVerificationRg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flVerificationCode = Utils.findRequiredViewAsType(source, R.id.fl_verification_code, "field 'flVerificationCode'", FrameLayout.class);
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'etUserPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_user_pwd_cancel, "field 'ivUserPwdCancel' and method 'onClick'");
    target.ivUserPwdCancel = Utils.castView(view, R.id.iv_user_pwd_cancel, "field 'ivUserPwdCancel'", ImageView.class);
    viewIvUserPwdCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg' and method 'onClick'");
    target.btnSendMsg = Utils.castView(view, R.id.btn_send_msg, "field 'btnSendMsg'", Button.class);
    viewBtnSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flSettingPwd = Utils.findRequiredViewAsType(source, R.id.fl_setting_pwd, "field 'flSettingPwd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFinishActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, then every view field on the activity, so the activity stops
    // holding its views.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvPromptBindPhoneFinish = null;
    target.etUserPhone = null;
    target.ivUserPhoneCancel = null;
    target.etVerificationCode = null;
    target.tvSendVerificationRg = null;
    target.flVerificationCode = null;
    target.etUserPwd = null;
    target.ivUserPwdCancel = null;
    target.btnSendMsg = null;
    target.flSettingPwd = null;

    // Listeners are removed from the saved views because each anonymous listener holds the
    // activity through target.
    viewCommentFreamentBack.setOnClickListener(null);
    viewCommentFreamentBack = null;
    viewIvUserPhoneCancel.setOnClickListener(null);
    viewIvUserPhoneCancel = null;
    viewTvSendVerificationRg.setOnClickListener(null);
    viewTvSendVerificationRg = null;
    viewIvUserPwdCancel.setOnClickListener(null);
    viewIvUserPwdCancel = null;
    viewBtnSendMsg.setOnClickListener(null);
    viewBtnSendMsg = null;
  }
}
