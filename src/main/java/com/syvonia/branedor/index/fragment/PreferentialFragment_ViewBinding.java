/*
 * Generated Butter Knife binder for PreferentialFragment. The constructor looks up views under the
 * fragment's root, stores them in the fragment's fields and sends reload clicks to the fragment's
 * onClick. unbind() later clears those fields and detaches the listener. Construct it only after
 * the layout is inflated, because every lookup is required, and call unbind() once.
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
 * Binds 5 view fields of PreferentialFragment and sends clicks on 1 view to its onClick.
 */
public class PreferentialFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected and rejected.
   */
  private PreferentialFragment target;

  /**
   * The reload view is kept here so unbind() can still detach its listener after the fragment's
   * own field has been nulled.
   */
  private View tvRestLoadView;

  @UiThread
  public PreferentialFragment_ViewBinding(final PreferentialFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field if the id is absent
    // from the source view or the view has a different type.
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    // The debouncing listener ignores clicks that come before its re-enable runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonLoading = null;
    target.llCommonTransition = null;
    target.tvShowContext = null;
    target.tvRestLoad = null;
    target.listview = null;

    // Removing the listener drops the view's link to the anonymous listener, which captures the
    // fragment.
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
