/*
 * Binds the views of a payment screen's layout into fields of PayFirstActivity and sends clicks on
 * seven of them to that activity's single onClick method. The constructor looks up each view by id
 * through Butter Knife's Utils, which raises an exception when a required view is absent or has
 * the wrong type. The views that receive listeners are also kept in this object's own fields. That
 * lets unbind detach the listeners after it clears every activity field. Construct this once after
 * the activity's layout is in place, and call unbind no more than once.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class PayFirstActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here; set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private PayFirstActivity target;

  /**
   * Each such field holds one view that was given a click listener, kept only so unbind can remove
   * that listener; the names are used as they stand.
   */
  private View view2131296485;

  private View view2131297112;

  private View view2131297110;

  private View view2131297121;

  private View view2131296425;

  private View view2131296488;

  private View view2131296486;

  @UiThread
  public PayFirstActivity_ViewBinding(PayFirstActivity target) {
    // Searches the window's decor view, so the content view must already be set, otherwise every
    // required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFirstActivity_ViewBinding(final PayFirstActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both fields and click targets, the view is fetched once, cast for the
    // field, stored for unbind, then given a listener; the quoted description only feeds the error
    // message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // Butter Knife's debouncing listener drops a click that arrives while a previous debounced
    // click is still pending, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this class calls the same onClick, so the activity must tell the
        // sources apart, for example by the id of the view passed in.
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvServiceTotal = Utils.findRequiredViewAsType(source, R.id.tv_service_total, "field 'tvServiceTotal'", TextView.class);
    target.tvBuyNote = Utils.findRequiredViewAsType(source, R.id.tv_buy_note, "field 'tvBuyNote'", TextView.class);
    target.ivUnionPay = Utils.findRequiredViewAsType(source, R.id.iv_union_pay, "field 'ivUnionPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_union_pay, "field 'llUnionPay' and method 'onClick'");
    target.llUnionPay = Utils.castView(view, R.id.ll_union_pay, "field 'llUnionPay'", LinearLayout.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTreasure = Utils.findRequiredViewAsType(source, R.id.iv_treasure, "field 'ivTreasure'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_treasure_pay, "field 'llTreasurePay' and method 'onClick'");
    target.llTreasurePay = Utils.castView(view, R.id.ll_treasure_pay, "field 'llTreasurePay'", LinearLayout.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_weichat_pay, "field 'llWeichatPay' and method 'onClick'");
    target.llWeichatPay = Utils.castView(view, R.id.ll_weichat_pay, "field 'llWeichatPay'", LinearLayout.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPromptPay = Utils.findRequiredViewAsType(source, R.id.iv_prompt_pay, "field 'ivPromptPay'", ImageView.class);
    target.llPayPrompt = Utils.findRequiredViewAsType(source, R.id.ll_pay_prompt, "field 'llPayPrompt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_pay, "field 'btnNextPay' and method 'onClick'");
    target.btnNextPay = Utils.castView(view, R.id.btn_next_pay, "field 'btnNextPay'", Button.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceCommission = Utils.findRequiredViewAsType(source, R.id.tv_service_commission, "field 'tvServiceCommission'", TextView.class);
    target.tglSound = Utils.findRequiredViewAsType(source, R.id.tglSound, "field 'tglSound'", ToggleButton.class);
    target.tvServiceActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_service_actual_price, "field 'tvServiceActualPrice'", TextView.class);
    target.llDoctContext = Utils.findRequiredViewAsType(source, R.id.ll_doct_context, "field 'llDoctContext'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type carrying this id is accepted.
    target.lineDoctContext = Utils.findRequiredView(source, R.id.line_doct_context, "field 'lineDoctContext'");
    target.llPayContext = Utils.findRequiredViewAsType(source, R.id.ll_pay_context, "field 'llPayContext'", LinearLayout.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.tvRestLoad = Utils.findRequiredViewAsType(source, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    // Cast to RelativeLayout unlike the other LinearLayout containers, so changing this element's
    // type in the layout makes binding throw.
    target.llSelectionCommission = Utils.findRequiredViewAsType(source, R.id.ll_selection_commission, "field 'llSelectionCommission'", RelativeLayout.class);
    target.lineServiceCommission = Utils.findRequiredView(source, R.id.line_service_commission, "field 'lineServiceCommission'");
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a listener but no activity field, so the activity sees it only as the
    // argument to onClick.
    view = Utils.findRequiredView(source, R.id.comment_freament_iv_left, "method 'onClick'");
    view2131296486 = view;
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
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    PayFirstActivity target = this.target;
    // A second unbind throws here, because the line below has already nulled the field on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding view references after unbinding;
    // any later use of these fields will hit null.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.tvServiceName = null;
    target.tvDoctorName = null;
    target.tvServiceTotal = null;
    target.tvBuyNote = null;
    target.ivUnionPay = null;
    target.llUnionPay = null;
    target.ivTreasure = null;
    target.llTreasurePay = null;
    target.ivWechatPay = null;
    target.llWeichatPay = null;
    target.ivPromptPay = null;
    target.llPayPrompt = null;
    target.btnNextPay = null;
    target.tvServiceCommission = null;
    target.tglSound = null;
    target.tvServiceActualPrice = null;
    target.llDoctContext = null;
    target.lineDoctContext = null;
    target.llPayContext = null;
    target.llCommonLoading = null;
    target.llCommonTransition = null;
    target.tvRestLoad = null;
    target.llSelectionCommission = null;
    target.lineServiceCommission = null;
    target.commentFreamentRight = null;

    // Removing the listeners matters because each anonymous listener captures the activity, so a
    // view that outlives the binding would otherwise keep the activity reachable.
    view2131296485.setOnClickListener(null);
    // The stored view is dropped after its listener is cleared, so this object keeps no view
    // references once unbind returns.
    view2131296485 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
