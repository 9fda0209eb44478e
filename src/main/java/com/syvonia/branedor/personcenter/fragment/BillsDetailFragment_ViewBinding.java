/*
 * Links BillsDetailFragment's view fields to views found by id under a given root and sends clicks
 * on the retry text to the fragment's onClick. The constructor fills every field, and unbind nulls
 * them all and removes the click listener. unbind may run once only; a second call throws.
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

public class BillsDetailFragment_ViewBinding implements Unbinder {
  private BillsDetailFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View tvRestLoadView;

  @UiThread
  public BillsDetailFragment_ViewBinding(final BillsDetailFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the expected view type.
    target.rlvCommon = Utils.findRequiredViewAsType(source, R.id.rlv_common, "field 'rlvCommon'", RecyclerView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    View view;
    // A single lookup serves both the tvRestLoad field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    // The debouncing listener filters rapid repeat taps, so one burst of clicks starts one reload.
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
    BillsDetailFragment target = this.target;
    // Clearing target on the first call makes any repeated unbind fail here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCommon = null;
    target.llCommonLoading = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvShowTransitionContext = null;

    // Removing the listener stops the view from holding a path back to the released fragment.
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
