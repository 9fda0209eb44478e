/*
 * Wires ApplyPhoneFragment's views. Nine fields are filled from source, and four views
 * (rl_selection_item, btn_apply, iv_selection_read and tv_agree_phone) get a debounced listener
 * that calls the fragment's onClick with the clicked view. unbind clears the fields and then the
 * four listeners, and it throws if run twice.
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
 * Binds 9 view fields of ApplyPhoneFragment and sends clicks on 4 views to its onClick.
 */
public class ApplyPhoneFragment_ViewBinding implements Unbinder {
  private ApplyPhoneFragment target;

  private View rlSelectionItemView;

  private View btnApplyView;

  private View ivSelectionReadView;

  /**
   * Holds tv_agree_phone for its listener; the same view is also stored in the tvAgreePhone field,
   * so the binding reaches one view through two references.
   */
  private View view2131297637;

  @UiThread
  public ApplyPhoneFragment_ViewBinding(final ApplyPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is absent from source or the view has the wrong type,
    // so the layout must contain all nine views.
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceSelection = Utils.findRequiredViewAsType(source, R.id.tv_service_selection, "field 'tvServiceSelection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selection_item, "field 'rlSelectionItem' and method 'onClick'");
    target.rlSelectionItem = Utils.castView(view, R.id.rl_selection_item, "field 'rlSelectionItem'", RelativeLayout.class);
    rlSelectionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the fragment tells them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    target.etPurposeContent = Utils.findRequiredViewAsType(source, R.id.et_purpose_content, "field 'etPurposeContent'", EditText.class);
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'etCardId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the other clickable views, it is found untyped, cast for the field, and then kept so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_selection_read, "field 'ivSelectionRead' and method 'onClick'");
    target.ivSelectionRead = Utils.castView(view, R.id.iv_selection_read, "field 'ivSelectionRead'", ImageView.class);
    ivSelectionReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound here as a plain field only; its click listener is set later, from a second lookup of
    // the same id.
    target.tvAgreePhone = Utils.findRequiredViewAsType(source, R.id.tv_agree_phone, "field 'tvAgreePhone'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    // The description names only the method because the field was already bound above; both
    // lookups return the same view.
    view = Utils.findRequiredView(source, R.id.tv_agree_phone, "method 'onClick'");
    view2131297637 = view;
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
    ApplyPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvServiceName = null;
    target.tvServiceSelection = null;
    target.rlSelectionItem = null;
    target.etPurposeContent = null;
    target.etCardId = null;
    target.btnApply = null;
    target.ivSelectionRead = null;
    target.tvAgreePhone = null;
    target.ivRightArrow = null;

    rlSelectionItemView.setOnClickListener(null);
    rlSelectionItemView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    ivSelectionReadView.setOnClickListener(null);
    ivSelectionReadView = null;
    // This is the last listener removed; after it the binding keeps no view or fragment reference.
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
  }
}
