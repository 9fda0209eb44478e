/*
 * Wires CommissionActivity's price text, two clickable rows, a custom view pager and the header
 * views to views found under a root view. Clicks on both rows and on the back button go to one
 * onClick, which tells them apart by the view passed in. Each lookup is required, so a missing id
 * or a wrong widget type fails in the constructor. unbind reverses the bindings and may run only
 * once.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.MyViewpager;

/**
 * Binds 6 view fields of CommissionActivity and sends clicks on 3 views to its onClick.
 */
public class CommissionActivity_ViewBinding implements Unbinder {
  private CommissionActivity target;

  /**
   * This field and the next two keep the clickable views, so unbind can remove their listeners
   * after the target's fields are cleared.
   */
  private View rlCommissionMyView;

  private View rlBillDetailsView;

  private View commentFreamentBackView;

  @UiThread
  public CommissionActivity_ViewBinding(CommissionActivity target) {
    // Searches from the decor view, so the content view must be set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionActivity_ViewBinding(final CommissionActivity target, View source) {
    this.target = target;

    View view;
    // A display-only view, so a single typed lookup is enough and no view reference is kept.
    target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
    // Looked up untyped first because the same view also gets a listener; the cast to
    // RelativeLayout follows.
    view = Utils.findRequiredView(source, R.id.rl_commission_my, "field 'rlCommissionMy' and method 'onClick'");
    target.rlCommissionMy = Utils.castView(view, R.id.rl_commission_my, "field 'rlCommissionMy'", RelativeLayout.class);
    rlCommissionMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound the same way as the row above; both rows share the activity's onClick.
    view = Utils.findRequiredView(source, R.id.rl_bill_details, "field 'rlBillDetails' and method 'onClick'");
    target.rlBillDetails = Utils.castView(view, R.id.rl_bill_details, "field 'rlBillDetails'", RelativeLayout.class);
    rlBillDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The typed lookup checks that the view is the project's own MyViewpager class, so a plain
    // view pager in the layout would fail here.
    target.myViewpagerCommission = Utils.findRequiredViewAsType(source, R.id.my_viewpager_commission, "field 'myViewpagerCommission'", MyViewpager.class);
    // Bound after the rows; the order of lookups does not matter, as long as each id exists under
    // source.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text is the only view bound after the back button, and it takes no clicks.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionActivity target = this.target;
    // Makes a second call fail; clearing target first means the binding drops the activity before
    // it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are set to null, so the activity holds no stale views after unbind.
    target.tvCommissionPrice = null;
    target.rlCommissionMy = null;
    target.rlBillDetails = null;
    target.myViewpagerCommission = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;

    // Listeners are removed from all three stored views, so none of them keeps the activity
    // reachable through its anonymous click listener.
    rlCommissionMyView.setOnClickListener(null);
    rlCommissionMyView = null;
    rlBillDetailsView.setOnClickListener(null);
    rlBillDetailsView = null;
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
  }
}
