/*
 * Connects CommonCategoryActivity's annotated fields and its back-button click to views found in
 * the activity's window. The constructor looks up every view by id and fails if one is missing or
 * of the wrong type. unbind later clears those fields and the click listener, and it may run only
 * once.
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

public class CommonCategoryActivity_ViewBinding implements Unbinder {
  private CommonCategoryActivity target;

  private View viewCommentFreamentBack;

  @UiThread
  public CommonCategoryActivity_ViewBinding(CommonCategoryActivity target) {
    // Uses the window's decor view as the root to search, so every view of the content layout can
    // be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCategoryActivity_ViewBinding(final CommonCategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    viewCommentFreamentBack = view;
    // Clicks are forwarded to the activity's onClick through a debouncing listener, which drops
    // further clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.lvHealthRecordsCategory = Utils.findRequiredViewAsType(source, R.id.lv_health_records_category, "field 'lvHealthRecordsCategory'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCategoryActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvHealthRecordsCategory = null;

    // The back view was kept in a field so its listener can be detached here.
    viewCommentFreamentBack.setOnClickListener(null);
    viewCommentFreamentBack = null;
  }
}
