/*
 * Looks up BuyFragment's six bound views by id and attaches click listeners to the three tab
 * layouts, each forwarding to the fragment's onClick, while unbind clears the fields and removes
 * those listeners.
 */
package com.syvonia.branedor.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.MyViewpager;

public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  /**
   * These three fields keep the clickable tab layouts so unbind can remove their listeners after
   * the fragment's own fields are nulled.
   */
  private View view2131297060;

  private View view2131297099;

  private View view2131297031;

  @UiThread
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.flTabContext = Utils.findRequiredViewAsType(source, R.id.fl_tab_context, "field 'flTabContext'", FrameLayout.class);
    // findRequiredView throws when the id is missing, castView then checks the view is a
    // LinearLayout, and the description string names the field in either error.
    view = Utils.findRequiredView(source, R.id.ll_preferential_service, "field 'llPreferentialService' and method 'onClick'");
    target.llPreferentialService = Utils.castView(view, R.id.ll_preferential_service, "field 'llPreferentialService'", LinearLayout.class);
    view2131297060 = view;
    // The debouncing listener ignores a repeat click until its reset runs on the main thread, then
    // passes the tapped view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_single_service, "field 'llSingleService' and method 'onClick'");
    target.llSingleService = Utils.castView(view, R.id.ll_single_service, "field 'llSingleService'", LinearLayout.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_card, "field 'llGiftCard' and method 'onClick'");
    target.llGiftCard = Utils.castView(view, R.id.ll_gift_card, "field 'llGiftCard'", LinearLayout.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragmentBuyViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_buy_viewpager, "field 'fragmentBuyViewpager'", MyViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentText = null;
    target.flTabContext = null;
    target.llPreferentialService = null;
    target.llSingleService = null;
    target.llGiftCard = null;
    target.fragmentBuyViewpager = null;

    // Listeners are removed through the saved views, since the fragment's fields were just nulled
    // and no longer hold them.
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
  }
}
