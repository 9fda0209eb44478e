/*
 * Connects the course-row holder of ClinicalIndexInfoAdapter to the views of an inflated row, and
 * later lets go of them. The constructor looks up each view in the source by id and stores it on
 * the holder. unbind clears those fields once, and a second call throws.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class ClinicalIndexInfoAdapter$ViewHolderC_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a repeated unbind can be detected.
   */
  private ClinicalIndexInfoAdapter.ViewHolderC target;

  @UiThread
  public ClinicalIndexInfoAdapter$ViewHolderC_ViewBinding(ClinicalIndexInfoAdapter.ViewHolderC target,
      View source) {
    this.target = target;

    // Each lookup fails if the source has no view with the id or the view is of another type. The
    // quoted field name goes into the message, so the row layout must contain all nine ids.
    target.tvCourseTitleName = Utils.findRequiredViewAsType(source, R.id.tv_course_title_name, "field 'tvCourseTitleName'", TextView.class);
    target.itemIvCourse = Utils.findRequiredViewAsType(source, R.id.item_iv_course, "field 'itemIvCourse'", RoundedImageView.class);
    target.itemTvCourseName = Utils.findRequiredViewAsType(source, R.id.item_tv_course_name, "field 'itemTvCourseName'", TextView.class);
    target.itemTvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_doctor_info, "field 'itemTvDoctorInfo'", TextView.class);
    target.itemTvCoursePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_course_price, "field 'itemTvCoursePrice'", TextView.class);
    target.ivBuyIcon = Utils.findRequiredViewAsType(source, R.id.iv_buy_icon, "field 'ivBuyIcon'", ImageView.class);
    target.itemTvBuyNum = Utils.findRequiredViewAsType(source, R.id.item_tv_buy_num, "field 'itemTvBuyNum'", TextView.class);
    // Divider fields are plain Views, so only their presence is required and no type is checked.
    target.lineNormalDivider = Utils.findRequiredView(source, R.id.line_normal_divider, "field 'lineNormalDivider'");
    target.lineEndDivider = Utils.findRequiredView(source, R.id.line_end_divider, "field 'lineEndDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalIndexInfoAdapter.ViewHolderC target = this.target;
    // Copying into a local and clearing the field before anything else makes a second unbind
    // throw, rather than clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the holder keeps no reference to the row's views.
    target.tvCourseTitleName = null;
    target.itemIvCourse = null;
    target.itemTvCourseName = null;
    target.itemTvDoctorInfo = null;
    target.itemTvCoursePrice = null;
    target.ivBuyIcon = null;
    target.itemTvBuyNum = null;
    target.lineNormalDivider = null;
    target.lineEndDivider = null;
  }
}
