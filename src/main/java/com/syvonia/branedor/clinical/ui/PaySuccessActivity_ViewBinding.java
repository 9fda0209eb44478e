/*
 * Looks up the payment-success screen's views by id and stores them in a PaySuccessActivity's
 * fields. It wires the five clickable views to the activity's single onClick through debouncing
 * listeners. unbind() reverses both steps and may be called only once.
 */
package com.syvonia.branedor.clinical.ui;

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

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind call is detected.
   */
  private PaySuccessActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still detach these listeners after
   * those fields are nulled.
   */
  private View commentFreamentBackView;
  private View tvSendInquiryView;
  private View tvComeBackHomeView;
  private View tvRuleButtonView;
  private View tvGoShareView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The search starts from the window's decor view, so this constructor must run after the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not an ImageView, and the
    // description string becomes the error message.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // A rapid second tap is dropped until the main thread releases the debounce, so finish() or a
    // share request is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_inquiry, "field 'tvSendInquiry' and method 'onClick'");
    target.tvSendInquiry = Utils.castView(view, R.id.tv_send_inquiry, "field 'tvSendInquiry'", TextView.class);
    tvSendInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_come_back_home, "field 'tvComeBackHome' and method 'onClick'");
    target.tvComeBackHome = Utils.castView(view, R.id.tv_come_back_home, "field 'tvComeBackHome'", TextView.class);
    tvComeBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading container has no click handling, so it is only looked up and cast.
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rule_button, "field 'tvRuleButton' and method 'onClick'");
    target.tvRuleButton = Utils.castView(view, R.id.tv_rule_button, "field 'tvRuleButton'", TextView.class);
    tvRuleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_share, "field 'tvGoShare' and method 'onClick'");
    target.tvGoShare = Utils.castView(view, R.id.tv_go_share, "field 'tvGoShare'", TextView.class);
    tvGoShareView = view;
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
    PaySuccessActivity target = this.target;
    // A second call throws IllegalStateException because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvSendInquiry = null;
    target.tvComeBackHome = null;
    target.llCommonLoading = null;
    target.tvRuleButton = null;
    target.tvGoShare = null;

    // Detaching the listeners drops each view's reference to the activity held by the anonymous
    // listener.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvSendInquiryView.setOnClickListener(null);
    tvSendInquiryView = null;
    tvComeBackHomeView.setOnClickListener(null);
    tvComeBackHomeView = null;
    tvRuleButtonView.setOnClickListener(null);
    tvRuleButtonView = null;
    tvGoShareView.setOnClickListener(null);
    tvGoShareView = null;
  }
}
