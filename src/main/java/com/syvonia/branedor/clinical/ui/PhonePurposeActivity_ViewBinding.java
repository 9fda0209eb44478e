/*
 * Connects PhonePurposeActivity to its layout. The constructor finds each view under a root view,
 * casts it into the matching activity field, and for the six views tied to onClick also keeps the
 * view and sets a listener that forwards the click to target.onClick. unbind reverses this: it
 * nulls every field, removes the six listeners and forgets the target, and it may run only once.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class PhonePurposeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private PhonePurposeActivity target;

  /**
   * Holds the view bound to comment_freament_back, kept only so unbind can remove its listener;
   * the five fields below do the same for the other clickable views, in binding order.
   */
  private View view2131296485;

  private View view2131296821;

  private View view2131297084;

  private View view2131296905;

  private View view2131296406;

  private View view2131297938;

  @UiThread
  public PhonePurposeActivity_ViewBinding(PhonePurposeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhonePurposeActivity_ViewBinding(final PhonePurposeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on apply sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not kept here.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_doctor_head, "field 'ivDoctorHead' and method 'onClick'");
    target.ivDoctorHead = Utils.castView(view, R.id.iv_doctor_head, "field 'ivDoctorHead'", RoundedImageView.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivGenderDoctor = Utils.findRequiredViewAsType(source, R.id.iv_gender_doctor, "field 'ivGenderDoctor'", ImageView.class);
    target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'etCardId'", EditText.class);
    target.etPurposeContent = Utils.findRequiredViewAsType(source, R.id.et_purpose_content, "field 'etPurposeContent'", EditText.class);
    target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
    target.tvSelectionItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_item, "field 'tvSelectionItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_item, "field 'llSelectionItem' and method 'onClick'");
    target.llSelectionItem = Utils.castView(view, R.id.ll_selection_item, "field 'llSelectionItem'", LinearLayout.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selection_read, "field 'ivSelectionRead' and method 'onClick'");
    target.ivSelectionRead = Utils.castView(view, R.id.iv_selection_read, "field 'ivSelectionRead'", ImageView.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgreePhone = Utils.findRequiredViewAsType(source, R.id.tv_agree_phone, "field 'tvAgreePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDiseaseContext = Utils.findRequiredViewAsType(source, R.id.tv_disease_context, "field 'tvDiseaseContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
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
    PhonePurposeActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the target no longer refers to this binding's state.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.ivGenderDoctor = null;
    target.tvDoctorPosition = null;
    target.etCardId = null;
    target.etPurposeContent = null;
    target.tvSelectionName = null;
    target.tvSelectionItem = null;
    target.llSelectionItem = null;
    target.ivSelectionRead = null;
    target.tvAgreePhone = null;
    target.btnApply = null;
    target.tvDiseaseContext = null;
    target.llCommonLoading = null;
    target.llCommonTransition = null;
    target.tvRestLoad = null;

    // Each listener refers to target, so removing it keeps the views from holding the activity
    // after unbind.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
