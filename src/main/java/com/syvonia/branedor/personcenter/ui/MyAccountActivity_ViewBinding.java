/*
 * Looks up the views of MyAccountActivity under a root view, stores them in the activity's fields,
 * and wires five of them to the activity's onClick. These five are the back image, the voucher
 * row, the consumption-history row, the reload text and the gold row, matching the ids the
 * activity handles. The one-argument constructor uses the window's decor view as the root, and the
 * other constructor takes any view. A missing or mistyped view throws during construction. unbind
 * nulls all eleven fields, detaches the five listeners, and throws if called a second time.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private MyAccountActivity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can later remove its listener.
   */
  private View view2131296485;

  private View view2131297412;

  private View view2131297374;

  private View view2131297938;

  private View view2131297381;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // The decor view is only useful as a root once the content view is set, so construct after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split because the same view needs both a field and a listener;
    // the quoted text is used only in the failure message.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // The debouncing listener drops rapid repeat taps and hands each surviving tap's view to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    // The balance and voucher text views are plain lookups with no listener, so they have no saved
    // view field.
    target.tvBalanceOfServiceContext = Utils.findRequiredViewAsType(source, R.id.tv_balance_of_service_context, "field 'tvBalanceOfServiceContext'", TextView.class);
    target.tvWorthInGoldContext = Utils.findRequiredViewAsType(source, R.id.tv_worth_in_gold_context, "field 'tvWorthInGoldContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_worth_in_gold, "field 'rlWorthInGold' and method 'onClick'");
    target.rlWorthInGold = Utils.castView(view, R.id.rl_worth_in_gold, "field 'rlWorthInGold'", RelativeLayout.class);
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_consumption_history, "field 'rlConsumptionHistory' and method 'onClick'");
    target.rlConsumptionHistory = Utils.castView(view, R.id.rl_consumption_history, "field 'rlConsumptionHistory'", RelativeLayout.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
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
    target.tvGoldContext = Utils.findRequiredViewAsType(source, R.id.tv_gold_context, "field 'tvGoldContext'", TextView.class);
    // The gold row is wired last; the order only matters in that an earlier missing view throws
    // before later ones are bound.
    view = Utils.findRequiredView(source, R.id.rl_gold_money, "field 'rlGoldMoney' and method 'onClick'");
    target.rlGoldMoney = Utils.castView(view, R.id.rl_gold_money, "field 'rlGoldMoney'", RelativeLayout.class);
    view2131297381 = view;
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
    MyAccountActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later call sees null and throws instead of touching released views.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.tvBalanceOfServiceContext = null;
    target.tvWorthInGoldContext = null;
    target.rlWorthInGold = null;
    target.rlConsumptionHistory = null;
    target.llCommonLoading = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvGoldContext = null;
    target.rlGoldMoney = null;

    // Removing the listeners breaks each anonymous listener's link to the activity, so the views
    // no longer hold it.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
  }
}
