/*
 * Fills each view field of OtherFragment from the inflated layout and sends reload-text taps to
 * its onClick. unbind nulls every field and removes the listener again, and OtherFragment calls it
 * from onDestroyView.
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

public class OtherFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That is how unbind detects that it was already called.
   */
  private OtherFragment target;

  /**
   * Holds the reload view so that its click listener can be removed later.
   */
  private View view2131297938;

  @UiThread
  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is not the expected type.
    target.elvListContext = Utils.findRequiredViewAsType(source, R.id.elv_list_context, "field 'elvListContext'", ExpandableListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
    // Repeated taps fired in quick succession are ignored, so a burst of taps does not post
    // several requests.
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
    OtherFragment target = this.target;
    // A second unbind throws here, so the fragment must bind again before it unbinds again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvListContext = null;
    target.llCommonLoading = null;
    target.ivStateHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // With the listener removed, the cached root view no longer holds a reference back to the
    // fragment through this binding.
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
