/*
 * Connects BiochemicalFragment's annotated fields to views looked up by id in the inflated layout,
 * and routes clicks on the reload button to the fragment's onClick through a debouncing listener.
 * unbind reverses this by nulling each field and removing the listener. It can run only once per
 * binding, because the cleared target marks the binding as released.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class BiochemicalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, and a second unbind then throws.
   */
  private BiochemicalFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View tvRestLoadView;

  @UiThread
  public BiochemicalFragment_ViewBinding(final BiochemicalFragment target, View source) {
    this.target = target;

    View view;
    target.elvListContext = Utils.findRequiredViewAsType(source, R.id.elv_list_context, "field 'elvListContext'", ExpandableListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    // The debouncing listener ignores further clicks until the current one has finished being
    // handled, so rapid taps on reload do not start several requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiochemicalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvListContext = null;
    target.llCommonLoading = null;
    target.ivStateHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
