/*
 * Attaches the views of the RecyclerView-based article fragment to its fields and sends taps on
 * the retry text to the fragment's onClick. The constructor finds each view by id in the source
 * view and checks its type. The list field is cast to RecyclerView here. The retry view is also
 * kept in a field so unbind can clear its listener. unbind runs once: it nulls target and every
 * bound field, and a repeat call throws.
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

public class DoctorArticleRecycleFragment_ViewBinding implements Unbinder {
  private DoctorArticleRecycleFragment target;

  /**
   * Keeps the retry view after binding so that its click listener can be removed in unbind.
   */
  private View view7f080176;

  @UiThread
  public DoctorArticleRecycleFragment_ViewBinding(final DoctorArticleRecycleFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // Fetched without a type first, because the same view becomes both the field and the click
    // source. The description names both uses in the error raised if the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view7f080176 = view;
    // Repeated taps in quick succession are collapsed, so the fragment's onClick runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    // The layout's lv_data_content view must be a RecyclerView, otherwise the typed lookup fails.
    target.lvDataContent = Utils.findRequiredViewAsType(source, R.id.lv_data_content, "field 'lvDataContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorArticleRecycleFragment target = this.target;
    // Guards against a second unbind. The target reference is cleared before the fields so a
    // repeat call stops here.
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

    // Detaching the listener drops the last reference the view holds to the old fragment.
    view7f080176.setOnClickListener(null);
    view7f080176 = null;
  }
}
