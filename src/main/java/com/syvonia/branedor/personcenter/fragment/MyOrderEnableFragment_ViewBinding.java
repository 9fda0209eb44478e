/*
 * Fills the enable fragment's six view fields from its root view and sends clicks on the retry
 * text to its onClick; unbind clears those fields and the listener so the view no longer refers to
 * the fragment.
 */
package com.syvonia.branedor.personcenter.fragment;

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

public class MyOrderEnableFragment_ViewBinding implements Unbinder {
  private MyOrderEnableFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the retry view.
   */
  private View view2131297938;

  @UiThread
  public MyOrderEnableFragment_ViewBinding(final MyOrderEnableFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // fails at bind time.
    target.rlvCommon = Utils.findRequiredViewAsType(source, R.id.rlv_common, "field 'rlvCommon'", RecyclerView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
    // The debouncing listener drops further clicks until the main thread handles its next message,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderEnableFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCommon = null;
    target.llCommonLoading = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvShowTransitionContext = null;
    target.ivStateTransitionHead = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous
    // class.
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
