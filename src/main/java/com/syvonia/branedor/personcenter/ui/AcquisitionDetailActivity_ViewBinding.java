/*
 * Connects AcquisitionDetailActivity's annotated fields and click handler to the views in its
 * layout. The constructor finds each required view by id, casts it to the field's type and stores
 * it on the activity. The back button, the right title button and the retry text also get
 * debounced listeners that forward to the activity's onClick. unbind reverses this by nulling the
 * fields and removing the listeners, and it can run only once.
 */
package com.syvonia.branedor.personcenter.ui;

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

public class AcquisitionDetailActivity_ViewBinding implements Unbinder {
  private AcquisitionDetailActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View commentFreamentBackView;

  private View commentFreamentRightView;

  private View tvRestLoadView;

  @UiThread
  public AcquisitionDetailActivity_ViewBinding(AcquisitionDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcquisitionDetailActivity_ViewBinding(final AcquisitionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and names the field in its
    // message. A layout edit that drops one of these ids therefore fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap cannot run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.lvAcquisitionDetail = Utils.findRequiredViewAsType(source, R.id.lv_acquisition_detail, "field 'lvAcquisitionDetail'", ListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AcquisitionDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvAcquisitionDetail = null;
    target.llCommonLoading = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
