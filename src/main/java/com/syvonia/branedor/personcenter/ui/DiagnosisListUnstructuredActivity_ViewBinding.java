/*
 * Binds the views of DiagnosisListUnstructuredActivity's layout to the activity's fields and sends
 * clicks on the back icon, the right title text and the reload text to the activity's onClick. The
 * constructor looks up each required view under the source view, casts it to the declared type and
 * stores it on the target. It also keeps the three clickable views in private fields so unbind can
 * detach their listeners later. unbind clears every field and listener, and may run only once per
 * binding.
 */
package com.syvonia.branedor.personcenter.ui;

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

public class DiagnosisListUnstructuredActivity_ViewBinding implements Unbinder {
  private DiagnosisListUnstructuredActivity target;

  private View view7f0900e5;

  private View view7f0900e8;

  private View view7f090692;

  @UiThread
  public DiagnosisListUnstructuredActivity_ViewBinding(DiagnosisListUnstructuredActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window; the
    // layout must already be set, or findRequiredView fails for a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnosisListUnstructuredActivity_ViewBinding(final DiagnosisListUnstructuredActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    // Kept only so unbind can remove the click listener from this exact view.
    view7f0900e5 = view;
    // The debouncing listener forwards a click to doClick. All three clickable views call the same
    // target.onClick, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvDiagnosisUnstructured = Utils.findRequiredViewAsType(source, R.id.lv_diagnosis_unstructured, "field 'lvDiagnosisUnstructured'", ListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view7f090692 = view;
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
    DiagnosisListUnstructuredActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvDiagnosisUnstructured = null;
    target.llCommonLoading = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // anonymous click handlers.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
  }
}
