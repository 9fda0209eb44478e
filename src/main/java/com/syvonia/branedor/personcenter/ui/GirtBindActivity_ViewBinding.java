/*
 * Binds GirtBindActivity's title views, the two input fields and the bind button from a source
 * view into the activity's fields. The back arrow and the bind button get debouncing listeners
 * that call the activity's onClick, and both views are kept here so unbind can detach them. unbind
 * nulls the activity's fields and listeners, and it rejects a second call.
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

public class GirtBindActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private GirtBindActivity target;

  private View view2131296485;

  private View view2131296410;

  @UiThread
  public GirtBindActivity_ViewBinding(GirtBindActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GirtBindActivity_ViewBinding(final GirtBindActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, so layout and field stay in step.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    // The text fields are bound without handlers and are only looked up and cast.
    target.etGirtNum = Utils.findRequiredViewAsType(source, R.id.et_girt_num, "field 'etGirtNum'", EditText.class);
    target.etGirtPwd = Utils.findRequiredViewAsType(source, R.id.et_girt_pwd, "field 'etGirtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_girt, "field 'btnBindGirt' and method 'onClick'");
    target.btnBindGirt = Utils.castView(view, R.id.btn_bind_girt, "field 'btnBindGirt'", Button.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GirtBindActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.etGirtNum = null;
    target.etGirtPwd = null;
    target.btnBindGirt = null;

    // Detaching the listeners releases the activity they capture.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
