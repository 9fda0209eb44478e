/*
 * Connects OrderDetailConsultationActivity's annotated view fields and click handler to its
 * layout. The constructor finds each view by id under a root view and assigns it to the target's
 * field. The lookup throws when a required view is missing or has the wrong type, naming the field
 * in the message. The back, cancel, pay and retry views each get a debouncing listener that
 * forwards the tap to target.onClick. unbind later clears those fields and listeners.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class OrderDetailConsultationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its being null is how a second unbind call is
   * detected.
   */
  private OrderDetailConsultationActivity target;

  /**
   * These four click targets are kept only so that unbind can detach their listeners later.
   */
  private View commentFreamentBackView;
  private View tvOrderCancelView;
  private View tvOrderPayView;
  private View tvRestLoadView;

  @UiThread
  public OrderDetailConsultationActivity_ViewBinding(OrderDetailConsultationActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailConsultationActivity_ViewBinding(final OrderDetailConsultationActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can be cast into the field, kept for
    // unbind and given a listener. The description text names both the field and the method in any
    // lookup error.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener collapses rapid repeated taps before they reach onClick, so a double
    // tap does not run the same action twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call; no reference to them is kept
    // here.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_state_icon, "field 'ivStateIcon'", ImageView.class);
    target.tvStateName = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tvStateName'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    // The cancel button leads to onClick, which opens the confirm dialog, not straight to the
    // cancel request.
    view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onClick'");
    target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    tvOrderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onClick'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    tvOrderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderAction = Utils.findRequiredViewAsType(source, R.id.ll_order_action, "field 'llOrderAction'", LinearLayout.class);
    target.lvOrderContent = Utils.findRequiredViewAsType(source, R.id.lv_order_content, "field 'lvOrderContent'", ListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // The retry button lives in the shared error panel, and its tap reloads the order detail.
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
    target.tvActionDate = Utils.findRequiredViewAsType(source, R.id.tv_action_date, "field 'tvActionDate'", TextView.class);
    target.rlOrderTop = Utils.findRequiredViewAsType(source, R.id.rl_order_top, "field 'rlOrderTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailConsultationActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling the fields makes a late use of a view after unbind fail instead of reaching a
    // released layout.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.ivStateIcon = null;
    target.tvStateName = null;
    target.tvRemainTime = null;
    target.tvOrderCancel = null;
    target.tvOrderPay = null;
    target.llOrderAction = null;
    target.lvOrderContent = null;
    target.llCommonLoading = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvActionDate = null;
    target.rlOrderTop = null;

    // Listeners are detached so the views no longer hold references back to the activity through
    // the forwarding callbacks.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvOrderCancelView.setOnClickListener(null);
    tvOrderCancelView = null;
    tvOrderPayView.setOnClickListener(null);
    tvOrderPayView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
