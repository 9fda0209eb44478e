/*
 * Binds SpecialDetailActivity's annotated view fields to views looked up by id under a root view,
 * and wires the back, reload and share views to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root. Each required lookup fails with a message
 * naming the field if the id is missing or the view has the wrong type. unbind clears every field
 * and click listener and may run only once; a second call throws IllegalStateException.
 */
package com.syvonia.branedor.knowledge.ui;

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
import com.syvonia.branedor.widget.SlipListenersListView;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;

public class SpecialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the binding as cleared.
   */
  private SpecialDetailActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View commentFreamentBackView;
  private View tvRestLoadView;
  private View llRightShareClickView;

  @UiThread
  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDetailActivity_ViewBinding(final SpecialDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup tells why the view
    // is required.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener suppresses rapid repeat clicks and forwards the rest to the
    // activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentRightContext = Utils.findRequiredViewAsType(source, R.id.comment_right_context, "field 'commentRightContext'", TextView.class);
    target.ivRightShareClick = Utils.findRequiredViewAsType(source, R.id.iv_right_share_click, "field 'ivRightShareClick'", ImageView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SlipListenersListView.class);
    target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swiperereshlayout'", SwipeRefreshCustomerLayout.class);
    target.llRightImg = Utils.findRequiredViewAsType(source, R.id.ll_right_img, "field 'llRightImg'", LinearLayout.class);
    target.ivRightSearchClick = Utils.findRequiredViewAsType(source, R.id.iv_right_search_click, "field 'ivRightSearchClick'", ImageView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_share_click, "field 'llRightShareClick' and method 'onClick'");
    target.llRightShareClick = Utils.castView(view, R.id.ll_right_share_click, "field 'llRightShareClick'", LinearLayout.class);
    llRightShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentRightContext = null;
    target.ivRightShareClick = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.listview = null;
    target.swiperereshlayout = null;
    target.llRightImg = null;
    target.ivRightSearchClick = null;
    target.commentFreamentRight = null;
    target.llRightShareClick = null;

    // Listeners are detached so the views no longer hold the anonymous listeners that reference
    // the activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
    llRightShareClickView.setOnClickListener(null);
    llRightShareClickView = null;
  }
}
