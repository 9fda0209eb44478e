/*
 * Wires an EditHealthRecordsActivity to its layout. The constructor looks up each required view
 * under a source view, casts it to the field's type and stores it in the activity's field. Eight
 * of those views also get a debouncing click listener that forwards to the activity's single
 * onClick. Those eight views are kept in this object's own fields so unbind can detach their
 * listeners later. unbind may run once after construction: it clears the activity's view fields
 * and the listeners, and a second call throws.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class EditHealthRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; unbind sets it to null to mark the bindings as cleared, which is what makes
   * a second unbind fail fast.
   */
  private EditHealthRecordsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the seven view fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131296485;

  private View view2131296488;

  private View view2131297076;

  private View view2131297075;

  private View view2131297711;

  private View view2131297089;

  private View view2131297080;

  private View view2131297086;

  @UiThread
  public EditHealthRecordsActivity_ViewBinding(EditHealthRecordsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHealthRecordsActivity_ViewBinding(final EditHealthRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, ButterKnife's findRequiredView throws, and the description string names
    // the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView checks that the found view really is an ImageView and throws on a mismatch, so a
    // layout change of widget type is caught at bind time.
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // ButterKnife's debouncing listener drops further taps while a click is still being
    // dispatched, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onClick, so the activity has to tell them apart
        // by view id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not stored on this
    // object, because there is no listener to remove later.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectionClinicalTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_clinical_time_item, "field 'tvSelectionClinicalTimeItem'", TextView.class);
    target.tvSelectionClinicalTime = Utils.findRequiredViewAsType(source, R.id.tv_selection_clinical_time, "field 'tvSelectionClinicalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_clinical_time, "field 'llSelectionClinicalTime' and method 'onClick'");
    target.llSelectionClinicalTime = Utils.castView(view, R.id.ll_selection_clinical_time, "field 'llSelectionClinicalTime'", LinearLayout.class);
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectionClinicalPlaceItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_clinical_place_item, "field 'tvSelectionClinicalPlaceItem'", TextView.class);
    target.tvSelectionClinicalPlace = Utils.findRequiredViewAsType(source, R.id.tv_selection_clinical_place, "field 'tvSelectionClinicalPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_clinical_place, "field 'llSelectionClinicalPlace' and method 'onClick'");
    target.llSelectionClinicalPlace = Utils.castView(view, R.id.ll_selection_clinical_place, "field 'llSelectionClinicalPlace'", LinearLayout.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etClinicalHospitalName = Utils.findRequiredViewAsType(source, R.id.et_clinical_hospital_name, "field 'etClinicalHospitalName'", EditText.class);
    target.etClinicalDoctorName = Utils.findRequiredViewAsType(source, R.id.et_clinical_doctor_name, "field 'etClinicalDoctorName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_disease_selection, "field 'tvDiseaseSelection' and method 'onClick'");
    target.tvDiseaseSelection = Utils.castView(view, R.id.tv_disease_selection, "field 'tvDiseaseSelection'", TextView.class);
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three images are bound without listeners; the clickable rows bound next are the ones
    // that receive taps.
    target.ivSelectionTrue = Utils.findRequiredViewAsType(source, R.id.iv_selection_true, "field 'ivSelectionTrue'", ImageView.class);
    target.ivSelectionFalse = Utils.findRequiredViewAsType(source, R.id.iv_selection_false, "field 'ivSelectionFalse'", ImageView.class);
    target.ivSelectionNot = Utils.findRequiredViewAsType(source, R.id.iv_selection_not, "field 'ivSelectionNot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_true, "field 'llSelectionTrue' and method 'onClick'");
    target.llSelectionTrue = Utils.castView(view, R.id.ll_selection_true, "field 'llSelectionTrue'", LinearLayout.class);
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selection_false, "field 'llSelectionFalse' and method 'onClick'");
    target.llSelectionFalse = Utils.castView(view, R.id.ll_selection_false, "field 'llSelectionFalse'", LinearLayout.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selection_not, "field 'llSelectionNot' and method 'onClick'");
    target.llSelectionNot = Utils.castView(view, R.id.ll_selection_not, "field 'llSelectionNot'", LinearLayout.class);
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two views are plain containers with no handlers, so unbind only has to null their
    // fields.
    target.rlIsConfirmed = Utils.findRequiredViewAsType(source, R.id.rl_is_confirmed, "field 'rlIsConfirmed'", RelativeLayout.class);
    target.llHealthContent = Utils.findRequiredViewAsType(source, R.id.ll_health_content, "field 'llHealthContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHealthRecordsActivity target = this.target;
    // Guard against double unbind: target is null only after a previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before any other work, so even a partial failure below leaves
    // the binding marked as released.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvSelectionClinicalTimeItem = null;
    target.tvSelectionClinicalTime = null;
    target.llSelectionClinicalTime = null;
    target.tvSelectionClinicalPlaceItem = null;
    target.tvSelectionClinicalPlace = null;
    target.llSelectionClinicalPlace = null;
    target.etClinicalHospitalName = null;
    target.etClinicalDoctorName = null;
    target.tvDiseaseSelection = null;
    target.ivSelectionTrue = null;
    target.ivSelectionFalse = null;
    target.ivSelectionNot = null;
    target.llSelectionTrue = null;
    target.llSelectionFalse = null;
    target.llSelectionNot = null;
    target.rlIsConfirmed = null;
    target.llHealthContent = null;

    // Each anonymous listener captures the final target parameter, so detaching them stops the
    // views from keeping the activity reachable.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
  }
}
