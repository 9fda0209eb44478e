/*
 * Binds HealthRecordActivity's view fields to views found under a root view and sends clicks on
 * five of them to the activity's single onClick method. The constructor resolves each id, casts it
 * to the field's type and stores it on the target, and also keeps the clickable views here. unbind
 * must be called once: it nulls the target's fields and removes those five listeners, and a second
 * call throws.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HealthRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings are already
   * gone, which is what makes a repeated unbind fail.
   */
  private HealthRecordActivity target;

  /**
   * Held only so unbind can remove the click listener; the same view is also stored, typed, in the
   * target's field.
   */
  private View commentFreamentBackView;

  private View commentFreamentRightView;

  private View tvRestLoadView;

  private View llRightHealthShiftClickView;

  private View llRightHealthAddClickView;

  @UiThread
  public HealthRecordActivity_ViewBinding(HealthRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordActivity_ViewBinding(final HealthRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent under source; the quoted description only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // Fails if the found view is not an ImageView, so a change of widget type in the layout shows
    // up here at bind time.
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener ignores a click that comes before the main thread re-enables clicks,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onClick, which has to tell them apart by view
        // id.
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    commentFreamentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are looked up and cast in one call and are not kept in this class.
    target.rlvHealth = Utils.findRequiredViewAsType(source, R.id.rlv_health, "field 'rlvHealth'", SwipeMenuRecyclerView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_right_health_shift_click, "field 'llRightHealthShiftClick' and method 'onClick'");
    target.llRightHealthShiftClick = Utils.castView(view, R.id.ll_right_health_shift_click, "field 'llRightHealthShiftClick'", LinearLayout.class);
    llRightHealthShiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_health_add_click, "field 'llRightHealthAddClick' and method 'onClick'");
    target.llRightHealthAddClick = Utils.castView(view, R.id.ll_right_health_add_click, "field 'llRightHealthAddClick'", LinearLayout.class);
    llRightHealthAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRightShiftClick = Utils.findRequiredViewAsType(source, R.id.iv_right_shift_click, "field 'ivRightShiftClick'", ImageView.class);
    target.ivRightAddClick = Utils.findRequiredViewAsType(source, R.id.iv_right_add_click, "field 'ivRightAddClick'", ImageView.class);
    target.tvShiftType = Utils.findRequiredViewAsType(source, R.id.tv_shift_type, "field 'tvShiftType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything is cleared, so a
    // second call stops at the check on the next line instead of touching views again.
    HealthRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields stops it from holding references to views after unbinding.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.rlvHealth = null;
    target.tvShowContext = null;
    target.llCommonLoading = null;
    target.ivStateHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.llRightHealthShiftClick = null;
    target.llRightHealthAddClick = null;
    target.ivRightShiftClick = null;
    target.ivRightAddClick = null;
    target.tvShiftType = null;

    // Each of the five listener views is detached before its reference is dropped, so later clicks
    // no longer call into the target.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
    llRightHealthShiftClickView.setOnClickListener(null);
    llRightHealthShiftClickView = null;
    llRightHealthAddClickView.setOnClickListener(null);
    llRightHealthAddClickView = null;
  }
}
