/*
 * Connects SignsActivity's annotated fields to views found under a root view, and sends clicks on
 * both header views to its onClick; unbind undoes both steps. The one-argument constructor uses
 * the window's decor view as that root, so setContentView must already have run.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SignsActivity_ViewBinding implements Unbinder {
  private SignsActivity target;

  /**
   * Kept so unbind can remove the click listener placed on the back view.
   */
  private View view2131296485;

  private View view2131296488;

  @UiThread
  public SignsActivity_ViewBinding(SignsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignsActivity_ViewBinding(final SignsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a rapid double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list has no click binding, so only the field is assigned and no view reference is kept.
    target.lvSelectionContent = Utils.findRequiredViewAsType(source, R.id.lv_selection_content, "field 'lvSelectionContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvSelectionContent = null;

    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
  }
}
