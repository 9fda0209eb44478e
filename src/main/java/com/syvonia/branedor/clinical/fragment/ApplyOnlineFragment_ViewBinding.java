/*
 * Wires ApplyOnlineFragment's views. The constructor finds each required view in source, stores it
 * in the fragment's field, and gives rl_selection_item and btn_apply a debounced listener that
 * calls the fragment's onClick. unbind clears those fields and listeners, and it may run only once
 * per binding.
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
 * Binds 6 view fields of ApplyOnlineFragment and sends clicks on 2 views to its onClick.
 */
public class ApplyOnlineFragment_ViewBinding implements Unbinder {
  private ApplyOnlineFragment target;

  /**
   * Kept so that unbind can remove the listener even though the fragment's own field is cleared
   * first.
   */
  private View rlSelectionItemView;

  private View btnApplyView;

  @UiThread
  public ApplyOnlineFragment_ViewBinding(final ApplyOnlineFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from source or the view has another type, and the message
    // names the field.
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.tvServiceSelection = Utils.findRequiredViewAsType(source, R.id.tv_service_selection, "field 'tvServiceSelection'", TextView.class);
    // Found untyped first because the same view needs both a typed field and a listener.
    view = Utils.findRequiredView(source, R.id.rl_selection_item, "field 'rlselectionItem' and method 'onClick'");
    target.rlselectionItem = Utils.castView(view, R.id.rl_selection_item, "field 'rlselectionItem'", RelativeLayout.class);
    rlSelectionItemView = view;
    // Ignores further clicks until the one in progress is handled, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment tells its two clickable views apart by
        // id.
        target.onClick(p0);
      }
    });
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOnlineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightArrow = null;
    target.tvServiceSelection = null;
    target.rlselectionItem = null;
    target.tvServiceName = null;
    target.etPurposeContent = null;
    target.btnApply = null;

    // Removing the listener drops the view's reference to the fragment, which the listener holds
    // through the captured target.
    rlSelectionItemView.setOnClickListener(null);
    rlSelectionItemView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
