/*
 * Connects a complaint fragment's list, loading, state-image, state-text, reload and transition
 * fields to views looked up by id in a source hierarchy, and sends clicks on the reload text view
 * to the fragment's onClick. unbind undoes all of this, and it can succeed only once per
 * constructed binding.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ComplaintFragment_ViewBinding implements Unbinder {
  private ComplaintFragment target;

  /**
   * Keeps the reload view separately so that unbind can still remove its click listener after the
   * fragment's own field has been set to null.
   */
  private View tvRestLoadView;

  @UiThread
  public ComplaintFragment_ViewBinding(final ComplaintFragment target, View source) {
    this.target = target;

    target.lvListContext = Utils.findRequiredViewAsType(source, R.id.lv_list_context, "field 'lvListContext'", ListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // The view is fetched untyped first so the same reference can be both cast into the field and
    // given the listener below.
    View view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // fragment's onClick.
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
    ComplaintFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvListContext = null;
    target.llCommonLoading = null;
    target.ivStateHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Removing the listener releases the anonymous class's hold on the fragment.
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
