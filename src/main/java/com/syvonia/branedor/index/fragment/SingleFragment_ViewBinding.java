/*
 * Generated Butter Knife binder for SingleFragment. It fills the list, the reload text and the two
 * shared loading/transition containers from the fragment's inflated root, and it routes reload
 * clicks to the fragment's onClick. unbind() reverses all of this and may be called only once.
 */
package com.syvonia.branedor.index.fragment;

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

/**
 * Binds 4 view fields of SingleFragment and sends clicks on 1 view to its onClick.
 */
public class SingleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind(), so it also serves as the "already unbound" flag.
   */
  private SingleFragment target;

  /**
   * Holds the clickable reload view so its listener can be removed during unbind().
   */
  private View tvRestLoadView;

  @UiThread
  public SingleFragment_ViewBinding(final SingleFragment target, View source) {
    this.target = target;

    View view;
    // Fails fast with IllegalStateException when the layout lacks this id or holds another view
    // type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    // The anonymous listener captures the fragment, and debouncing lets only one click through per
    // main-thread cycle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleFragment target = this.target;
    // The guard makes a repeated unbind() fail loudly instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tvRestLoad = null;
    target.llCommonLoading = null;
    target.llCommonTransition = null;

    // Detaching the listener breaks the reference from the view to the fragment.
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
