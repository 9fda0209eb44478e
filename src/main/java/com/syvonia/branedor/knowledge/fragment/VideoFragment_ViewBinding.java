/*
 * Connects a VideoFragment to its inflated layout. The constructor finds six required views under
 * source, stores them in the fragment's fields, and sends clicks on the tv_rest_load view through
 * a debouncing listener to the fragment's onClick. unbind undoes this once, clearing the fields
 * and the listener, and a second call throws.
 */
package com.syvonia.branedor.knowledge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;

/**
 * Binds 6 view fields of VideoFragment and sends clicks on 1 view to its onClick.
 */
public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  private VideoFragment target;

  /**
   * Kept here so unbind can detach the click listener after the fragment's tvRestLoad field has
   * been cleared.
   */
  private View tvRestLoadView;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swiperereshlayout'", SwipeRefreshCustomerLayout.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    // Found as a plain View first because the same view fills a field and also gets the click
    // listener. A missing view throws, and the message uses this description.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    // The debouncing listener drops further clicks until the main thread has run once more, so a
    // fast double tap calls onClick only once.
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
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.swiperereshlayout = null;
    target.llCommonLoading = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvShowTransitionContext = null;

    // Removing the listener keeps clicks on the view from reaching the released fragment.
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
