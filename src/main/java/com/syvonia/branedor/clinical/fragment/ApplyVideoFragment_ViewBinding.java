/*
 * Wires ApplyVideoFragment's six view fields from source and gives rl_selection_item and btn_apply
 * a debounced listener that forwards the clicked view to the fragment's onClick. unbind clears the
 * fields and both listeners, and it throws if called again.
 */
package com.syvonia.branedor.clinical.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds 6 view fields of ApplyVideoFragment and sends clicks on 2 views to its onClick.
 */
public class ApplyVideoFragment_ViewBinding implements Unbinder {
  private ApplyVideoFragment target;

  private View rlSelectionItemView;

  private View btnApplyView;

  @UiThread
  public ApplyVideoFragment_ViewBinding(final ApplyVideoFragment target, View source) {
    this.target = target;

    View view;
    target.tvServiceSelection = Utils.findRequiredViewAsType(source, R.id.tv_service_selection, "field 'tvServiceSelection'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    // The field is spelled rlselectionItem with a lower-case s, so the fragment's field must use
    // that exact name for this assignment to compile.
    view = Utils.findRequiredView(source, R.id.rl_selection_item, "field 'rlselectionItem' and method 'onClick'");
    target.rlselectionItem = Utils.castView(view, R.id.rl_selection_item, "field 'rlselectionItem'", RelativeLayout.class);
    rlSelectionItemView = view;
    // Debouncing ignores clicks while one is being handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPurposeContent = Utils.findRequiredViewAsType(source, R.id.et_purpose_content, "field 'etPurposeContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last; the lookups don't depend on each other, and order matters only in that a missing
    // view throws before any later field is set.
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call hits the check above.
    this.target = null;

    target.tvServiceSelection = null;
    target.ivRightArrow = null;
    target.rlselectionItem = null;
    target.etPurposeContent = null;
    target.btnApply = null;
    target.tvServiceName = null;

    // Removing the listeners drops their reference to the fragment, which they hold through the
    // captured target.
    rlSelectionItemView.setOnClickListener(null);
    rlSelectionItemView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
