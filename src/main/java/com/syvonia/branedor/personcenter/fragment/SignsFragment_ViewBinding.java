/*
 * Binds SignsFragment's views from its layout. The constructor looks up each view by id, assigns
 * it to the fragment's field, and wires the retry text to the fragment's onClick. unbind undoes
 * all of this once per binding; the fragment calls it from onDestroyView and binds anew on its
 * next onCreateView.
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

public class SignsFragment_ViewBinding implements Unbinder {
  private SignsFragment target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View view2131297938;

  @UiThread
  public SignsFragment_ViewBinding(final SignsFragment target, View source) {
    this.target = target;

    View view;
    target.elvListContext = Utils.findRequiredViewAsType(source, R.id.elv_list_context, "field 'elvListContext'", ExpandableListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // Fetched as a plain View because it serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
    // The debouncing listener ignores repeat clicks until the next frame, so a quick double tap
    // triggers one reload.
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
    SignsFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvListContext = null;
    target.llCommonLoading = null;
    target.ivStateHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Removing the listener drops its reference to the fragment.
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
