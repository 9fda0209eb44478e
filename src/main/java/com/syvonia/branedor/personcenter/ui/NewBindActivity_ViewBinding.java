/*
 * Binds NewBindActivity's header, phone and code inputs, send-code text and bind button to views
 * under a source view. Clicks on the back image, send-code text and bind button are routed into
 * the activity's single onClick, which branches on the view id. Each clickable view is also kept
 * in a field of this binding so that unbind can detach its listener after nulling the activity's
 * fields.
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

public class NewBindActivity_ViewBinding implements Unbinder {
  private NewBindActivity target;

  private View commentFreamentBackView;
  private View getVCodeView;
  private View btnBindView;

  /**
   * Searches from the decor view, so a missing id in the content layout fails here rather than
   * later.
   */
  @UiThread
  public NewBindActivity_ViewBinding(NewBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBindActivity_ViewBinding(final NewBindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // All three listeners call the same onClick with the clicked view, so a new clickable view
    // needs a matching id case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.etPhoneCodeContext = Utils.findRequiredViewAsType(source, R.id.et_phone_code_context, "field 'etPhoneCodeContext'", EditText.class);
    // getVCode needs both the typed field and the raw view, and the raw view is kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.get_v_code, "field 'getVCode' and method 'onClick'");
    target.getVCode = Utils.castView(view, R.id.get_v_code, "field 'getVCode'", TextView.class);
    getVCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etVerificationCodeContext = Utils.findRequiredViewAsType(source, R.id.et_verification_code_context, "field 'etVerificationCodeContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBindActivity target = this.target;
    // A second unbind throws, because target is nulled just below before anything else is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.etPhoneCodeContext = null;
    target.getVCode = null;
    target.etVerificationCodeContext = null;
    target.btnBind = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through the captured target.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    getVCodeView.setOnClickListener(null);
    getVCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
