/*
 * Connects the activity's annotated fields to views looked up by id under a root view, and Utils
 * fails loudly if a required view is missing or of the wrong type. Clicks on the back icon and the
 * retry text are routed to the activity's onClick through DebouncingOnClickListener. unbind clears
 * the fields and both click listeners once; a second call throws.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ServiceInfoListActivity_ViewBinding implements Unbinder {
  private ServiceInfoListActivity target;

  /**
   * The two clickable views are held so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewCommentFreamentBack;

  private View viewTvRestLoad;

  @UiThread
  public ServiceInfoListActivity_ViewBinding(ServiceInfoListActivity target) {
    // With no root given, views are looked up under the window's decor view, so the content view
    // must already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceInfoListActivity_ViewBinding(final ServiceInfoListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the message names both bindings
    // so a missing id reports what failed.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    viewCommentFreamentBack = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    viewTvRestLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.lvServiceContext = Utils.findRequiredViewAsType(source, R.id.lv_service_context, "field 'lvServiceContext'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceInfoListActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a later unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.ivStateHead = null;
    target.tvShowContext = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.lvServiceContext = null;

    // Removing the listeners from the held views stops them from referring to the activity.
    viewCommentFreamentBack.setOnClickListener(null);
    viewCommentFreamentBack = null;
    viewTvRestLoad.setOnClickListener(null);
    viewTvRestLoad = null;
  }
}
