/*
 * Binds CourseAdapter's holder to the views of an inflated course row and releases them on unbind.
 * The constructor resolves seven ids and stores them on the holder. unbind clears them once and
 * throws if called again.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class CourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null state to reject a second call.
   */
  private CourseAdapter.ViewHolder target;

  @UiThread
  public CourseAdapter$ViewHolder_ViewBinding(CourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has the wrong type; the quoted string names the
    // field in that error.
    target.itemTvCourseName = Utils.findRequiredViewAsType(source, R.id.item_tv_course_name, "field 'itemTvCourseName'", TextView.class);
    target.itemTvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_doctor_info, "field 'itemTvDoctorInfo'", TextView.class);
    target.itemTvCoursePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_course_price, "field 'itemTvCoursePrice'", TextView.class);
    target.itemTvBuyNum = Utils.findRequiredViewAsType(source, R.id.item_tv_buy_num, "field 'itemTvBuyNum'", TextView.class);
    target.itemIvCourse = Utils.findRequiredViewAsType(source, R.id.item_iv_course, "field 'itemIvCourse'", RoundedImageView.class);
    target.lineNormalDivider = Utils.findRequiredView(source, R.id.line_normal_divider, "field 'lineNormalDivider'");
    target.lineEndDivider = Utils.findRequiredView(source, R.id.line_end_divider, "field 'lineEndDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.ViewHolder target = this.target;
    // Checking the saved target before clearing is what turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor stored.
    target.itemTvCourseName = null;
    target.itemTvDoctorInfo = null;
    target.itemTvCoursePrice = null;
    target.itemTvBuyNum = null;
    target.itemIvCourse = null;
    target.lineNormalDivider = null;
    target.lineEndDivider = null;
  }
}
