/*
 * Assigns SignificantEventsFragment's annotated view fields from an inflated layout for
 * ButterKnife and forwards taps on the retry text to the fragment's onClick. The constructor
 * performs the lookups and registers the listener. unbind nulls the fields and removes the
 * listener, and it may run only once per instance.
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

public class SignificantEventsFragment_ViewBinding implements Unbinder {
  private SignificantEventsFragment target;

  private View view2131297938;

  @UiThread
  public SignificantEventsFragment_ViewBinding(final SignificantEventsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is absent or the view has a
    // different type, so the layout must contain all six ids.
    target.elvListContext = Utils.findRequiredViewAsType(source, R.id.elv_list_context, "field 'elvListContext'", ExpandableListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    // Held so unbind can remove the listener even after the fragment's field has been nulled.
    view2131297938 = view;
    // After a click, the debouncing listener ignores further clicks until a runnable it posts to
    // the main thread runs, so rapid taps in one frame start a single reload.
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
    SignificantEventsFragment target = this.target;
    // A second call throws because target is already null; the fragment unbinds once per
    // onDestroyView and binds anew in onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvListContext = null;
    target.llCommonLoading = null;
    target.ivStateHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
