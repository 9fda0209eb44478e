/*
 * Generated Butter Knife binder for RecommendDoctorShowAdapter.ViewHolder. It fills the holder's
 * picture, title, count text and "view more" container from one inflated cell, and unbind() clears
 * them. No listeners are attached, so unbinding only nulls fields.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds the avatar, name and the two views a doctor cell hides.
 */
public class RecommendDoctorShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a later unbind() sees null and throws.
   */
  private RecommendDoctorShowAdapter.ViewHolder target;

  @UiThread
  public RecommendDoctorShowAdapter$ViewHolder_ViewBinding(RecommendDoctorShowAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup is required: if the cell layout lacks iv_item_pic or holds a non-ImageView there,
    // construction throws IllegalStateException.
    target.ivItemPic = Utils.findRequiredViewAsType(source, R.id.iv_item_pic, "field 'ivItemPic'", ImageView.class);
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    target.tvSpecialNum = Utils.findRequiredViewAsType(source, R.id.tv_special_num, "field 'tvSpecialNum'", TextView.class);
    // The adapter hides this container and tvSpecialNum on every bind, but they still have to
    // exist in the layout for binding to succeed.
    target.llViewMore = Utils.findRequiredViewAsType(source, R.id.ll_view_more, "field 'llViewMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDoctorShowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the holder's fields so that a repeated call is rejected.
    this.target = null;

    target.ivItemPic = null;
    target.tvSpecialTitle = null;
    target.tvSpecialNum = null;
    target.llViewMore = null;
  }
}
