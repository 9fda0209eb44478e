/*
 * Connects the widgets of UserInfoFirstActivity's layout to the activity's fields and sends clicks
 * on twelve of them to the activity's single onClick method. The two-argument constructor looks up
 * every view under a root view and assigns it to its target field. For each clickable view it also
 * keeps a reference in a private field and attaches a debouncing listener. unbind reverses this:
 * it nulls all twenty-six target fields, detaches each listener and drops the held references, and
 * it may run only once per binding.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class UserInfoFirstActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private UserInfoFirstActivity target;

  /**
   * Each of these twelve fields holds one clickable view found in the constructor. It is kept only
   * so unbind can remove that view's click listener without looking it up again.
   */
  private View view2131296487;

  private View view2131296926;

  private View view2131298048;

  private View view2131296846;

  private View view2131296941;

  private View view2131296853;

  private View view2131296424;

  private View view2131297088;

  private View view2131296847;

  private View view2131296942;

  private View view2131297072;

  private View view2131297074;

  /**
   * Searches the whole window starting from the decor view, so this must run after the activity's
   * content view is set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public UserInfoFirstActivity_ViewBinding(UserInfoFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoFirstActivity_ViewBinding(final UserInfoFirstActivity target, View source) {
    this.target = target;

    // A reused scratch variable: each clickable view is found untyped first, then cast for the
    // target field, stored in a holder field and given a listener, in that order.
    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted text names
    // the field and method, and is used only to build that error message.
    view = Utils.findRequiredView(source, R.id.comment_freament_left, "field 'commentFreamentLeft' and method 'onClick'");
    // castView throws if the found view is not a TextView, so a type change in the layout fails
    // here at bind time instead of later when the field is used.
    target.commentFreamentLeft = Utils.castView(view, R.id.comment_freament_left, "field 'commentFreamentLeft'", TextView.class);
    view2131296487 = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so a fast double tap calls onClick only once. Every handler passes the clicked view along,
    // so onClick must tell the twelve sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and typed in one call, and get no listener and no
    // holder field.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_update_head, "field 'ivUpdateHead' and method 'onClick'");
    target.ivUpdateHead = Utils.castView(view, R.id.iv_update_head, "field 'ivUpdateHead'", RoundedImageView.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_head, "field 'tvUpdateHead' and method 'onClick'");
    target.tvUpdateHead = Utils.castView(view, R.id.tv_update_head, "field 'tvUpdateHead'", TextView.class);
    view2131298048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'etSurname'", EditText.class);
    target.etGivenName = Utils.findRequiredViewAsType(source, R.id.et_given_name, "field 'etGivenName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_man, "field 'ivMan' and method 'onClick'");
    target.ivMan = Utils.castView(view, R.id.iv_man, "field 'ivMan'", ImageView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_woman, "field 'ivWoman' and method 'onClick'");
    target.ivWoman = Utils.castView(view, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_not_clear, "field 'ivNotClear' and method 'onClick'");
    target.ivNotClear = Utils.castView(view, R.id.iv_not_clear, "field 'ivNotClear'", ImageView.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // None of these eight text views gets a listener, so unbind only has to null their target
    // fields.
    target.tvSelectionBirthdayItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_birthday_item, "field 'tvSelectionBirthdayItem'", TextView.class);
    target.tvSelection = Utils.findRequiredViewAsType(source, R.id.tv_selection, "field 'tvSelection'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSelectionCityItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_city_item, "field 'tvSelectionCityItem'", TextView.class);
    target.tvSelectionCity = Utils.findRequiredViewAsType(source, R.id.tv_selection_city, "field 'tvSelectionCity'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSelectionRelationItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_relation_item, "field 'tvSelectionRelationItem'", TextView.class);
    target.tvSelectionRelation = Utils.findRequiredViewAsType(source, R.id.tv_selection_relation, "field 'tvSelectionRelation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selection_relation, "field 'llSelectionRelation' and method 'onClick'");
    target.llSelectionRelation = Utils.castView(view, R.id.ll_selection_relation, "field 'llSelectionRelation'", LinearLayout.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain field with no listener, unlike the clickable LinearLayouts around it.
    target.llGuardianInfo = Utils.findRequiredViewAsType(source, R.id.ll_guardian_info, "field 'llGuardianInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_man_rg, "field 'ivManRg' and method 'onClick'");
    target.ivManRg = Utils.castView(view, R.id.iv_man_rg, "field 'ivManRg'", ImageView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_woman_rg, "field 'ivWomanRg' and method 'onClick'");
    target.ivWomanRg = Utils.castView(view, R.id.iv_woman_rg, "field 'ivWomanRg'", ImageView.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selection_birthday, "field 'llSelectionBirthday' and method 'onClick'");
    target.llSelectionBirthday = Utils.castView(view, R.id.ll_selection_birthday, "field 'llSelectionBirthday'", LinearLayout.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selection_city, "field 'llSelectionCity' and method 'onClick'");
    target.llSelectionCity = Utils.castView(view, R.id.ll_selection_city, "field 'llSelectionCity'", LinearLayout.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing view here still aborts construction with an exception, even though the listeners
    // above have already been attached by then.
    target.etGuardianSurname = Utils.findRequiredViewAsType(source, R.id.et_guardian_surname, "field 'etGuardianSurname'", EditText.class);
    target.etGuardianGivenName = Utils.findRequiredViewAsType(source, R.id.et_guardian_given_name, "field 'etGuardianGivenName'", EditText.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this implementation, so these
   * fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoFirstActivity target = this.target;
    // Guards against a double unbind: target is cleared on the next line, so a second call finds
    // null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its view references once bindings are cleared.
    // Activity code that reads these fields afterwards sees null.
    target.commentFreamentLeft = null;
    target.commentFreamentText = null;
    target.ivUpdateHead = null;
    target.tvUpdateHead = null;
    target.etSurname = null;
    target.etGivenName = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.ivNotClear = null;
    target.tvSelectionBirthdayItem = null;
    target.tvSelection = null;
    target.tvAge = null;
    target.tvSelectionCityItem = null;
    target.tvSelectionCity = null;
    target.tvPhone = null;
    target.tvSelectionRelationItem = null;
    target.tvSelectionRelation = null;
    target.btnNext = null;
    target.llSelectionRelation = null;
    target.llGuardianInfo = null;
    target.ivManRg = null;
    target.ivWomanRg = null;
    target.llSelectionBirthday = null;
    target.llSelectionCity = null;
    target.etGuardianSurname = null;
    target.etGuardianGivenName = null;

    // Each listener is removed before its holder field is dropped, so the views stop holding
    // listener objects that reference the activity.
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
