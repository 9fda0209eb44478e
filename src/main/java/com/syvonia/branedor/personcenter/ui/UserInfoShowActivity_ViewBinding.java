/*
 * Binds the views of an UserInfoShowActivity's layout into the activity's fields and sends clicks
 * on three of them to the activity's onClick, then undoes all of this in unbind. The constructor
 * looks up each required view under the source view, casts it, assigns it to the target and keeps
 * the three clickable views in its own fields. unbind needs those kept views to detach their
 * listeners. It also clears target first, so a second unbind throws instead of running twice.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class UserInfoShowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private UserInfoShowActivity target;

  /**
   * Clickable view kept only so unbind can remove its listener; the two fields below serve the
   * same purpose for the other clickable views.
   */
  private View view2131296485;

  private View view2131296926;

  private View view2131297938;

  @UiThread
  public UserInfoShowActivity_ViewBinding(UserInfoShowActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole content; the
    // required lookups fail if the layout is not set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoShowActivity_ViewBinding(final UserInfoShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the uncast
    // View is needed again, to be stored and given a listener; the quoted description only appears
    // in error messages.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // The debouncing listener drops rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same onClick, so the activity must tell the sources
        // apart by the view passed in.
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and nothing is kept for
    // them here.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_update_head, "field 'ivUpdateHead' and method 'onClick'");
    target.ivUpdateHead = Utils.castView(view, R.id.iv_update_head, "field 'ivUpdateHead'", ImageView.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGenderContext = Utils.findRequiredViewAsType(source, R.id.tv_gender_context, "field 'tvGenderContext'", TextView.class);
    target.tvBirthdayContext = Utils.findRequiredViewAsType(source, R.id.tv_birthday_context, "field 'tvBirthdayContext'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddressContext = Utils.findRequiredViewAsType(source, R.id.tv_address_context, "field 'tvAddressContext'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvGuardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tvGuardian'", TextView.class);
    target.tvGuardianGender = Utils.findRequiredViewAsType(source, R.id.tv_guardian_gender, "field 'tvGuardianGender'", TextView.class);
    // The expected class must match the view in the layout, otherwise binding fails here at
    // construction instead of later.
    target.llGuardianInfo = Utils.findRequiredViewAsType(source, R.id.ll_guardian_info, "field 'llGuardianInfo'", LinearLayout.class);
    target.tvGuardianName = Utils.findRequiredViewAsType(source, R.id.tv_guardian_name, "field 'tvGuardianName'", TextView.class);
    target.tvRgGender = Utils.findRequiredViewAsType(source, R.id.tv_rg_gender, "field 'tvRgGender'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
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
    UserInfoShowActivity target = this.target;
    // Guard against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the guard above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.ivUpdateHead = null;
    target.tvName = null;
    target.tvGenderContext = null;
    target.tvBirthdayContext = null;
    target.tvAge = null;
    target.tvAddressContext = null;
    target.tvPhone = null;
    target.tvRelation = null;
    target.tvGuardian = null;
    target.tvGuardianGender = null;
    target.llGuardianInfo = null;
    target.tvGuardianName = null;
    target.tvRgGender = null;
    target.llCommonLoading = null;
    target.llCommonTransition = null;
    target.tvRestLoad = null;

    // Listeners are removed because each anonymous listener captures target, and without this the
    // views would keep the activity reachable.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
