/*
 * Connects ShowActivity's hlvCourseContext field to the HorizontalListView with id
 * hlv_course_context and releases it again on unbind. The one-argument constructor searches the
 * activity's window decor view, and unbind nulls the field.
 */
package com.syvonia.branedor.common.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.HorizontalListView;

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target, View source) {
    this.target = target;

    target.hlvCourseContext = Utils.findRequiredViewAsType(source, R.id.hlv_course_context, "field 'hlvCourseContext'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hlvCourseContext = null;
  }
}
