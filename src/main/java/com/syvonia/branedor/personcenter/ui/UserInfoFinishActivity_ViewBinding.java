/*
 * Connects UserInfoFinishActivity's annotated fields to views in a given view tree and routes
 * clicks on the two clickable views to its onClick. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. It also keeps the two clickable views
 * so their listeners can be removed later. unbind then clears every field and both listeners, and
 * it may be called only once per binding.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class UserInfoFinishActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private UserInfoFinishActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back label.
   */
  private View view2131296487;

  /**
   * Kept only so unbind can detach the click listener from the submit button.
   */
  private View view2131296430;

  /**
   * Uses the window's decor view as the root, so every bound id must exist somewhere in the
   * activity's inflated layout.
   */
  @UiThread
  public UserInfoFinishActivity_ViewBinding(UserInfoFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field when the id is missing or has the wrong
   * view type; the quoted description strings are used only for that message.
   */
  @UiThread
  public UserInfoFinishActivity_ViewBinding(final UserInfoFinishActivity target, View source) {
    this.target = target;

    View view;
    // The back label is both a field and a click source, so it is found as a plain View, then cast
    // and stored.
    view = Utils.findRequiredView(source, R.id.comment_freament_left, "field 'commentFreamentLeft' and method 'onClick'");
    target.commentFreamentLeft = Utils.castView(view, R.id.comment_freament_left, "field 'commentFreamentLeft'", TextView.class);
    view2131296487 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to onClick,
    // which helps keep a double tap from opening the submit dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups are fields only and get no listener.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.ivUpdateHead = Utils.findRequiredViewAsType(source, R.id.iv_update_head, "field 'ivUpdateHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGenderContext = Utils.findRequiredViewAsType(source, R.id.tv_gender_context, "field 'tvGenderContext'", TextView.class);
    target.tvBirthdayContext = Utils.findRequiredViewAsType(source, R.id.tv_birthday_context, "field 'tvBirthdayContext'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddressContext = Utils.findRequiredViewAsType(source, R.id.tv_address_context, "field 'tvAddressContext'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    // The submit button follows the same pattern as the back label, so both clicks arrive at one
    // onClick that switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound even though the activity's shown code does not read them, so the
    // layout must still contain each of these ids or binding fails.
    target.commentFreamentIvLeft = Utils.findRequiredViewAsType(source, R.id.comment_freament_iv_left, "field 'commentFreamentIvLeft'", ImageView.class);
    target.commentFreamentBack = Utils.findRequiredViewAsType(source, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivRightSearch = Utils.findRequiredViewAsType(source, R.id.iv_right_search, "field 'ivRightSearch'", ImageView.class);
    target.flTabContext = Utils.findRequiredViewAsType(source, R.id.fl_tab_context, "field 'flTabContext'", FrameLayout.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthdayName = Utils.findRequiredViewAsType(source, R.id.tv_birthday_name, "field 'tvBirthdayName'", TextView.class);
    target.tvAgeName = Utils.findRequiredViewAsType(source, R.id.tv_age_name, "field 'tvAgeName'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvRelationName = Utils.findRequiredViewAsType(source, R.id.tv_relation_name, "field 'tvRelationName'", TextView.class);
    target.tvGuardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tvGuardian'", TextView.class);
    target.tvGuardianGender = Utils.findRequiredViewAsType(source, R.id.tv_guardian_gender, "field 'tvGuardianGender'", TextView.class);
    target.llGuardianInfo = Utils.findRequiredViewAsType(source, R.id.ll_guardian_info, "field 'llGuardianInfo'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call it, because it releases the references held on the
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoFinishActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    target.commentFreamentLeft = null;
    target.commentFreamentText = null;
    target.ivUpdateHead = null;
    target.tvName = null;
    target.tvGenderContext = null;
    target.tvBirthdayContext = null;
    target.tvAge = null;
    target.tvAddressContext = null;
    target.tvPhone = null;
    target.tvRelation = null;
    target.btnSubmit = null;
    target.commentFreamentIvLeft = null;
    target.commentFreamentBack = null;
    target.commentFreamentRight = null;
    target.ivRightSearch = null;
    target.flTabContext = null;
    target.test = null;
    target.textView = null;
    target.tvHeadText = null;
    target.tvUserName = null;
    target.tvGender = null;
    target.tvBirthdayName = null;
    target.tvAgeName = null;
    target.tvAddressName = null;
    target.tvPhoneName = null;
    target.tvRelationName = null;
    target.tvGuardian = null;
    target.tvGuardianGender = null;
    target.llGuardianInfo = null;

    // Removing the listeners drops the anonymous classes that reference the target, and the views
    // themselves are then released.
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
