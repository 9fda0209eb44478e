/*
 * Connects ImageFragment's annotated fields to views in the inflated root by id, and routes clicks
 * on the retry text through a debouncing listener to the fragment's onClick.
 * findRequiredViewAsType and castView throw if an id is missing or has the wrong type. unbind
 * nulls every field and detaches the listener. Each constructor pairs with exactly one unbind
 * call, so the fragment must bind on every onCreateView and unbind once per onDestroyView.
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

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  /**
   * Keeps the retry view so that unbind can remove its click listener after the fragment fields
   * are nulled.
   */
  private View view2131297938;

  @UiThread
  public ImageFragment_ViewBinding(final ImageFragment target, View source) {
    this.target = target;

    View view;
    target.elvListContext = Utils.findRequiredViewAsType(source, R.id.elv_list_context, "field 'elvListContext'", ExpandableListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFragment target = this.target;
    // Clearing target makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvListContext = null;
    target.llCommonLoading = null;
    target.ivStateHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Removing the listener stops the view from calling back into a fragment whose views are gone.
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
