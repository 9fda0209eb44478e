/*
 * Finds each bound view of ResetPassWordActivity in a root view, stores it in the activity's
 * fields, and sends clicks on the back image and the finish button to target.onClick through
 * DebouncingOnClickListener. unbind reverses all of this by clearing the fields and listeners, and
 * it may be called only once.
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

public class ResetPassWordActivity_ViewBinding implements Unbinder {
  private ResetPassWordActivity target;

  private View commentFreamentBackView;
  private View btnFinishView;

  @UiThread
  public ResetPassWordActivity_ViewBinding(ResetPassWordActivity target) {
    // When no root is given, the window's decor view is used, so the lookups search the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassWordActivity_ViewBinding(final ResetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string only
    // labels that error.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener drops a rapid repeat click, so one tap cannot start two resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.tvLoginNumContext = Utils.findRequiredViewAsType(source, R.id.tv_login_num_context, "field 'tvLoginNumContext'", TextView.class);
    target.etNewPwdContext = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_context, "field 'etNewPwdContext'", EditText.class);
    target.etSureContext = Utils.findRequiredViewAsType(source, R.id.et_sure_context, "field 'etSureContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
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
    ResetPassWordActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.tvLoginNumContext = null;
    target.etNewPwdContext = null;
    target.etSureContext = null;
    target.btnFinish = null;

    // Removing the listeners stops the views from holding the anonymous classes that refer to the
    // activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
