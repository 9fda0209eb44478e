/*
 * Connects MyCommissionFragment's annotated fields to views in the inflated root by id, and sends
 * debounced clicks on the retry text to the fragment's onClick. The find and cast helpers throw
 * when an id is absent or has an unexpected type, so the layout must contain every listed view.
 * unbind nulls each field and detaches the retry listener. unbind works only once per binding.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class MyCommissionFragment_ViewBinding implements Unbinder {
  private MyCommissionFragment target;

  /**
   * Kept so that unbind can remove the retry view's listener.
   */
  private View view2131297938;

  @UiThread
  public MyCommissionFragment_ViewBinding(final MyCommissionFragment target, View source) {
    this.target = target;

    View view;
    target.rlvCommon = Utils.findRequiredViewAsType(source, R.id.rlv_common, "field 'rlvCommon'", RecyclerView.class);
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
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommissionFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCommon = null;
    target.llCommonLoading = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvShowTransitionContext = null;

    // Detaching the listener ends clicks into the fragment after its views have been released.
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
