/*
 * Looks up the views of HistoryOfConsumptionActivity under a root view, stores them in the
 * activity's fields, and routes clicks on the back image and the reload text to the activity's
 * onClick. The one-argument constructor uses the window's decor view as the root, and the
 * two-argument one takes any root view. Each lookup throws if the view is absent or of the wrong
 * class. unbind reverses the work: it nulls every field and detaches both listeners. It can run
 * only once, and a second call throws.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class HistoryOfConsumptionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private HistoryOfConsumptionActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296485;

  private View view2131297938;

  @UiThread
  public HistoryOfConsumptionActivity_ViewBinding(HistoryOfConsumptionActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set; otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOfConsumptionActivity_ViewBinding(final HistoryOfConsumptionActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because this one view both fills a field and
    // receives a listener. The description string appears only in the error message if the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // The debouncing listener filters out rapid repeat clicks before handing the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.rclBuyHistory = Utils.findRequiredViewAsType(source, R.id.rcl_buy_history, "field 'rclBuyHistory'", RecyclerView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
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
    HistoryOfConsumptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call hits the check above.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.rclBuyHistory = null;
    target.llCommonLoading = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity reachable.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
