/*
 * Connects a fragment's state image, texts, loading and transition panels, reload text and list
 * view to its fields, and routes reload taps to the fragment's onClick. The constructor fills the
 * fields and attaches the listener; unbind nulls the fields and detaches it. Each instance can be
 * unbound once; a second call throws.
 */
package com.syvonia.branedor.clinical.fragment;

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

public class DoctorServiceInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DoctorServiceInfoFragment target;

  /**
   * Keeps the reload view so unbind can still detach its listener after the fragment's own field
   * for it has been cleared.
   */
  private View view7f090692;

  @UiThread
  public DoctorServiceInfoFragment_ViewBinding(final DoctorServiceInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // Looked up as a plain View so one reference serves the cast field, the stored copy and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view7f090692 = view;
    // Forwards filtered taps with the clicked view, so the fragment's switch on the view id sees
    // the reload id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.lvDataContent = Utils.findRequiredViewAsType(source, R.id.lv_data_content, "field 'lvDataContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorServiceInfoFragment target = this.target;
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

    // Detaching the listener drops the anonymous class's captured reference to the fragment, so
    // the view no longer keeps it reachable.
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
  }
}
