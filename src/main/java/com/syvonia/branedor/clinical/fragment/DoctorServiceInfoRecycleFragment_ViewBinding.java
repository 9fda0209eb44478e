/*
 * Fills a recycler-list fragment's view fields from its inflated layout and sends taps on the
 * reload text to the fragment's onClick, which posts the service-package request again. unbind,
 * which the fragment calls from onDestroyView, clears every field and removes the listener. A
 * missing id or a view of the wrong type makes construction throw.
 */
package com.syvonia.branedor.clinical.fragment;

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

public class DoctorServiceInfoRecycleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null here makes a second unbind throw instead of clearing the fields
   * twice.
   */
  private DoctorServiceInfoRecycleFragment target;

  /**
   * Reload view kept apart from the fragment field, so its listener can still be removed after
   * that field is nulled.
   */
  private View view7f090692;

  @UiThread
  public DoctorServiceInfoRecycleFragment_ViewBinding(final DoctorServiceInfoRecycleFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // The description names both the field and the method, so a missing id reports what needed it.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view7f090692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    // Must be a RecyclerView to match the fragment's field; the fragment later gives it a layout
    // manager and an adapter.
    target.lvDataContent = Utils.findRequiredViewAsType(source, R.id.lv_data_content, "field 'lvDataContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorServiceInfoRecycleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStateHead = null;
    target.tvShowContext = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.lvDataContent = null;

    // Without this, the view's listener would keep the fragment reachable through the captured
    // target.
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
  }
}
