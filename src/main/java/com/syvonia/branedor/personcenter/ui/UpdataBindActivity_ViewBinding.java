/*
 * Connects the activity's annotated fields to views found by id, and sends clicks from four views
 * (back, code request, support prompt, bind button) to the activity's onClick. The constructor
 * does all lookups and listener wiring up front, and unbind undoes it: it clears the fields and
 * detaches the listeners. The clickable views are kept in their own fields so unbind can still
 * reach them after the target's fields are nulled.
 */
package com.syvonia.branedor.personcenter.ui;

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

public class UpdataBindActivity_ViewBinding implements Unbinder {
  private UpdataBindActivity target;

  /**
   * Private copies of the four clickable views, needed so unbind can remove their listeners after
   * the activity's fields are cleared.
   */
  private View viewCommentFreamentBack;
  private View viewGetVCode;
  private View viewTvNotOrderPhonePrompt;
  private View viewBtnBind;

  @UiThread
  public UpdataBindActivity_ViewBinding(UpdataBindActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataBindActivity_ViewBinding(final UpdataBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    viewCommentFreamentBack = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'tvCurrentPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_v_code, "field 'getVCode' and method 'onClick'");
    target.getVCode = Utils.castView(view, R.id.get_v_code, "field 'getVCode'", TextView.class);
    viewGetVCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginPwdContext = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_context, "field 'etLoginPwdContext'", EditText.class);
    target.etVerificationCodeContext = Utils.findRequiredViewAsType(source, R.id.et_verification_code_context, "field 'etVerificationCodeContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_not_order_phone_prompt, "field 'tvNotOtderPhonePrompt' and method 'onClick'");
    target.tvNotOtderPhonePrompt = Utils.castView(view, R.id.tv_not_order_phone_prompt, "field 'tvNotOtderPhonePrompt'", TextView.class);
    viewTvNotOrderPhonePrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    viewBtnBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast is needed because the field is declared as a plain View.
    target.viewLineDot = Utils.findRequiredView(source, R.id.view_line_dot, "field 'viewLineDot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataBindActivity target = this.target;
    // A second unbind call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.tvCurrentPhone = null;
    target.getVCode = null;
    target.etLoginPwdContext = null;
    target.etVerificationCodeContext = null;
    target.tvNotOtderPhonePrompt = null;
    target.btnBind = null;
    target.viewLineDot = null;

    // Detaching listeners breaks the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    viewCommentFreamentBack.setOnClickListener(null);
    viewCommentFreamentBack = null;
    viewGetVCode.setOnClickListener(null);
    viewGetVCode = null;
    viewTvNotOrderPhonePrompt.setOnClickListener(null);
    viewTvNotOrderPhonePrompt = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
  }
}
