/*
 * Binds nine views of HistoryAdviceShowActivity from a root view into its fields. Clicks on the
 * back image and the retry text go to the activity's onClick, whose switch on the view id finishes
 * the screen or reloads the list. The two clickable views are also kept here, so unbind() can
 * detach their listeners after the activity fields are cleared. unbind() works once and throws on
 * a second call.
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

public class HistoryAdviceShowActivity_ViewBinding implements Unbinder {
  private HistoryAdviceShowActivity target;

  private View commentFreamentBackView;

  private View tvRestLoadView;

  /**
   * Searches the window's decor view, so it must run after the activity has set its content view.
   */
  @UiThread
  public HistoryAdviceShowActivity_ViewBinding(HistoryAdviceShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws from Utils, and binding stops at that field.
   */
  @UiThread
  public HistoryAdviceShowActivity_ViewBinding(final HistoryAdviceShowActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debounced listener lets one click through until the main thread re-enables clicks, so a
    // fast double tap on back or retry runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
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
    target.lvListContext = Utils.findRequiredViewAsType(source, R.id.lv_list_context, "field 'lvListContext'", ListView.class);
    // Bound even though init() hides it; it gets no listener here, so the activity's onClick never
    // sees it.
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind fail at the null check instead of touching the
    // views again.
    HistoryAdviceShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.llCommonLoading = null;
    target.ivStateHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.lvListContext = null;
    target.commentFreamentRight = null;

    // Detaching both listeners releases the activity that they capture from the back and retry
    // views.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
