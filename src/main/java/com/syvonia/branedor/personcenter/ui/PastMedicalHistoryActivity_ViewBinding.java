/*
 * Connects PastMedicalHistoryActivity to its views through ButterKnife. The constructor looks up
 * each id under the source view, casts the view to the declared type and stores it in the
 * activity's field. For clickable views it also keeps the view in its own field and attaches a
 * debounced listener that forwards to the activity's onClick. unbind undoes both steps: it nulls
 * the activity fields, removes the listeners and drops its references, and a second call throws.
 * Binding must happen after the layout is set, since a missing id makes the lookup throw.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds 12 view fields of PastMedicalHistoryActivity and sends clicks on 9 views to its onClick.
 */
public class PastMedicalHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private PastMedicalHistoryActivity target;

  /**
   * Each of these nine fields exists only so unbind can remove the listener from the same view.
   */
  private View ivNotMenopauseView;

  private View ivTrueMenopauseView;

  private View ivFalseMenopauseView;

  private View llPersonalHistoryView;

  private View llMedicalHistoryView;

  private View commentFreamentRightView;

  private View llAllergyView;

  private View llFamilyHistoryView;

  private View commentFreamentBackView;

  @UiThread
  public PastMedicalHistoryActivity_ViewBinding(PastMedicalHistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastMedicalHistoryActivity_ViewBinding(
      final PastMedicalHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method and goes into the exception thrown when the
    // id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_not_menopause, "field 'ivNotMenopause' and method 'onClick'");
    target.ivNotMenopause = Utils.castView(view, R.id.iv_not_menopause, "field 'ivNotMenopause'", ImageView.class);
    ivNotMenopauseView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, and
    // otherwise calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick, so it has to tell the views apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_true_menopause, "field 'ivTrueMenopause' and method 'onClick'");
    target.ivTrueMenopause = Utils.castView(view, R.id.iv_true_menopause, "field 'ivTrueMenopause'", ImageView.class);
    ivTrueMenopauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_false_menopause, "field 'ivFalseMenopause' and method 'onClick'");
    target.ivFalseMenopause = Utils.castView(view, R.id.iv_false_menopause, "field 'ivFalseMenopause'", ImageView.class);
    ivFalseMenopauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layout rows are click targets too; the cast checks that each one is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_personal_history, "field 'llPersonalHistory' and method 'onClick'");
    target.llPersonalHistory = Utils.castView(view, R.id.ll_personal_history, "field 'llPersonalHistory'", LinearLayout.class);
    llPersonalHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_medical_history, "field 'llMedicalHistory' and method 'onClick'");
    target.llMedicalHistory = Utils.castView(view, R.id.ll_medical_history, "field 'llMedicalHistory'", LinearLayout.class);
    llMedicalHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    commentFreamentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text fields are bound without a listener, so they get no view field here and unbind only
    // nulls them in the activity.
    target.etRecentDrug = Utils.findRequiredViewAsType(source, R.id.et_recent_drug, "field 'etRecentDrug'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_allergy, "field 'llAllergy' and method 'onClick'");
    target.llAllergy = Utils.castView(view, R.id.ll_allergy, "field 'llAllergy'", LinearLayout.class);
    llAllergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_family_history, "field 'llFamilyHistory' and method 'onClick'");
    target.llFamilyHistory = Utils.castView(view, R.id.ll_family_history, "field 'llFamilyHistory'", LinearLayout.class);
    llFamilyHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastMedicalHistoryActivity target = this.target;
    // Reading target into a local first lets the activity's fields be cleared after this.target is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from reaching these views after unbind.
    target.ivNotMenopause = null;
    target.ivTrueMenopause = null;
    target.ivFalseMenopause = null;
    target.llPersonalHistory = null;
    target.llMedicalHistory = null;
    target.commentFreamentRight = null;
    target.etRecentDrug = null;
    target.llAllergy = null;
    target.etOther = null;
    target.llFamilyHistory = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;

    // Removing each listener stops the views from calling onClick on an activity that is no longer
    // bound; the view fields are then dropped.
    ivNotMenopauseView.setOnClickListener(null);
    ivNotMenopauseView = null;
    ivTrueMenopauseView.setOnClickListener(null);
    ivTrueMenopauseView = null;
    ivFalseMenopauseView.setOnClickListener(null);
    ivFalseMenopauseView = null;
    llPersonalHistoryView.setOnClickListener(null);
    llPersonalHistoryView = null;
    llMedicalHistoryView.setOnClickListener(null);
    llMedicalHistoryView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    llAllergyView.setOnClickListener(null);
    llAllergyView = null;
    llFamilyHistoryView.setOnClickListener(null);
    llFamilyHistoryView = null;
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
  }
}
