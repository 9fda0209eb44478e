/*
 * Looks up the pay-order screen's views by resource id, checks their types and stores them in the
 * fields of a PayOrderActivity. The constructor also attaches click handlers to five of those
 * views, and every handler forwards to the activity's single onClick method. unbind() undoes both
 * steps: it nulls each field it filled and detaches the five listeners. The constructor must run
 * after the activity's layout is in place, and unbind can be called only once per binding.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, and the null value is how a second unbind
   * call is detected.
   */
  private PayOrderActivity target;

  /**
   * These five views are the ones that got click listeners. They are held here as well as in the
   * target's fields because unbind nulls the target's fields before it detaches the listeners.
   */
  private View commentFreamentBackView;
  private View tvRestLoadView;
  private View rlTreasurePayView;
  private View llWeixinPayView;
  private View btnNextPayView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the window's decor view as the search root, so each id below may sit anywhere in the
    // activity's window, including the title bar. Every id must already be inflated, so this
    // constructor only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string becomes the error
    // text. castView then throws if the view is not an ImageView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click has been released on the main thread, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same target.onClick, which has to tell the source
        // apart by view id.
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // Same pattern as the back icon: one lookup serves both the field and the click listener.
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
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.tvServiceCommissionName = Utils.findRequiredViewAsType(source, R.id.tv_service_commission_name, "field 'tvServiceCommissionName'", TextView.class);
    target.tvServiceCommission = Utils.findRequiredViewAsType(source, R.id.tv_service_commission, "field 'tvServiceCommission'", TextView.class);
    target.tglSound = Utils.findRequiredViewAsType(source, R.id.tglSound, "field 'tglSound'", ToggleButton.class);
    target.llSelectionCommission = Utils.findRequiredViewAsType(source, R.id.ll_selection_commission, "field 'llSelectionCommission'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.lineServiceCommission = Utils.findRequiredView(source, R.id.line_commission_enable, "field 'lineServiceCommission'");
    target.tvBuyNote = Utils.findRequiredViewAsType(source, R.id.tv_buy_note, "field 'tvBuyNote'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.ivTreasure = Utils.findRequiredViewAsType(source, R.id.iv_treasure, "field 'ivTreasure'", ImageView.class);
    target.ivTreasureIcon = Utils.findRequiredViewAsType(source, R.id.iv_treasure_icon, "field 'ivTreasureIcon'", ImageView.class);
    target.tvTreasure = Utils.findRequiredViewAsType(source, R.id.tv_treasure, "field 'tvTreasure'", TextView.class);
    // The layout must declare a RelativeLayout, or a subclass of it, at this id, otherwise
    // castView throws when the binding is created.
    view = Utils.findRequiredView(source, R.id.rl_treasure_pay, "field 'rlTreasurePay' and method 'onClick'");
    target.rlTreasurePay = Utils.castView(view, R.id.rl_treasure_pay, "field 'rlTreasurePay'", RelativeLayout.class);
    rlTreasurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWeixinPay = Utils.findRequiredViewAsType(source, R.id.iv_weixin_pay, "field 'ivWeixinPay'", ImageView.class);
    target.ivWeixinIcon = Utils.findRequiredViewAsType(source, R.id.iv_weixin_icon, "field 'ivWeixinIcon'", ImageView.class);
    target.tvWeixinPay = Utils.findRequiredViewAsType(source, R.id.tv_weixin_pay, "field 'tvWeixinPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin_pay, "field 'llWeixinPay' and method 'onClick'");
    // The cast is to RelativeLayout, so the layout element at ll_weixin_pay must be a
    // RelativeLayout or a subclass of it.
    target.llWeixinPay = Utils.castView(view, R.id.ll_weixin_pay, "field 'llWeixinPay'", RelativeLayout.class);
    llWeixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPromptPay = Utils.findRequiredViewAsType(source, R.id.tv_prompt_pay, "field 'tvPromptPay'", TextView.class);
    target.llPayContext = Utils.findRequiredViewAsType(source, R.id.ll_pay_context, "field 'llPayContext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_pay, "field 'btnNextPay' and method 'onClick'");
    // Any TextView subclass, such as a Button, satisfies this cast.
    target.btnNextPay = Utils.castView(view, R.id.btn_next_pay, "field 'btnNextPay'", TextView.class);
    btnNextPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceGoldName = Utils.findRequiredViewAsType(source, R.id.tv_service_gold_name, "field 'tvServiceGoldName'", TextView.class);
    target.tvServiceGold = Utils.findRequiredViewAsType(source, R.id.tv_service_gold, "field 'tvServiceGold'", TextView.class);
    target.tglGold = Utils.findRequiredViewAsType(source, R.id.tglGold, "field 'tglGold'", ToggleButton.class);
    target.llSelectionGold = Utils.findRequiredViewAsType(source, R.id.ll_selection_gold, "field 'llSelectionGold'", RelativeLayout.class);
    // Like the commission line above, this is stored untyped.
    target.lineGoldEnable = Utils.findRequiredView(source, R.id.line_gold_enable, "field 'lineGoldEnable'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field first, so a second call throws instead of
    // nulling an already-cleared activity again.
    PayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, including those of the five clickable views. This
    // is why the listeners below are detached through this class's own references.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.ivStateHead = null;
    target.tvShowContext = null;
    target.progressBar1 = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvOrderTotalPrice = null;
    target.tvServiceCommissionName = null;
    target.tvServiceCommission = null;
    target.tglSound = null;
    target.llSelectionCommission = null;
    target.lineServiceCommission = null;
    target.tvBuyNote = null;
    target.tvRealPay = null;
    target.ivTreasure = null;
    target.ivTreasureIcon = null;
    target.tvTreasure = null;
    target.rlTreasurePay = null;
    target.ivWeixinPay = null;
    target.ivWeixinIcon = null;
    target.tvWeixinPay = null;
    target.llWeixinPay = null;
    target.tvPromptPay = null;
    target.llPayContext = null;
    target.btnNextPay = null;
    target.tvServiceGoldName = null;
    target.tvServiceGold = null;
    target.tglGold = null;
    target.llSelectionGold = null;
    target.lineGoldEnable = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener, which captured the target.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
    rlTreasurePayView.setOnClickListener(null);
    rlTreasurePayView = null;
    llWeixinPayView.setOnClickListener(null);
    llWeixinPayView = null;
    btnNextPayView.setOnClickListener(null);
    btnNextPayView = null;
  }
}
