/*
 * Binds the views in DoctorInfoArticleListActivity's layout to the activity's fields and connects
 * three of them to its onClick. unbind undoes both. The constructor looks up each view under the
 * given source view and casts it to the field's type. It also keeps the three clickable views in
 * private fields, so unbind can detach their listeners after it has cleared the activity's fields.
 * unbind may run only once per binding.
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

public class DoctorInfoArticleListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private DoctorInfoArticleListActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The target's own field for the same view
   * is nulled separately.
   */
  private View viewCommentFreamentBack;
  private View viewTvRestLoad;
  private View viewLlRightShareClick;

  @UiThread
  public DoctorInfoArticleListActivity_ViewBinding(DoctorInfoArticleListActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorInfoArticleListActivity_ViewBinding(final DoctorInfoArticleListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when the id is
    // missing. A layout without this id therefore fails at bind time rather than later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    viewCommentFreamentBack = view;
    // DebouncingOnClickListener drops clicks that follow one still being handled, so a double tap
    // delivers one onClick. The clicked view is passed through so the target receives which of the
    // three sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. A view of the wrong class fails
    // here, with the field's name in the message.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentRightContext = Utils.findRequiredViewAsType(source, R.id.comment_right_context, "field 'commentRightContext'", TextView.class);
    target.ivRightShareClick = Utils.findRequiredViewAsType(source, R.id.iv_right_share_click, "field 'ivRightShareClick'", ImageView.class);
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
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SlipListenersListView.class);
    target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swiperereshlayout'", SwipeRefreshCustomerLayout.class);
    target.llRightImg = Utils.findRequiredViewAsType(source, R.id.ll_right_img, "field 'llRightImg'", LinearLayout.class);
    target.ivRightSearchClick = Utils.findRequiredViewAsType(source, R.id.iv_right_search_click, "field 'ivRightSearchClick'", ImageView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_share_click, "field 'llRightShareClick' and method 'onClick'");
    target.llRightShareClick = Utils.castView(view, R.id.ll_right_share_click, "field 'llRightShareClick'", LinearLayout.class);
    viewLlRightShareClick = view;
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
    DoctorInfoArticleListActivity target = this.target;
    // A second call sees the null target and fails instead of working on fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed before the references are dropped. Otherwise the views would keep the
    // anonymous listeners, which capture the activity.
    viewCommentFreamentBack.setOnClickListener(null);
    viewCommentFreamentBack = null;
    viewTvRestLoad.setOnClickListener(null);
    viewTvRestLoad = null;
    viewLlRightShareClick.setOnClickListener(null);
    viewLlRightShareClick = null;
  }
}
