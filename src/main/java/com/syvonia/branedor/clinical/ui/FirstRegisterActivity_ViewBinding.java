/*
 * Connects a FirstRegisterActivity to the views of its layout. The constructor looks up each view
 * id under a root view and stores it in the matching field of the activity. For thirteen of those
 * views it also installs a click listener that forwards to the activity's single onClick(View).
 * The thirteen clickable views are kept in this object's own fields so that unbind() can detach
 * their listeners after the activity fields have been cleared. Binding must happen on the UI
 * thread once the layout exists, and unbind() may run only once; a second call throws.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class FirstRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FirstRegisterActivity target;

  /**
   * Each of the thirteen View fields from here on holds one clickable view. unbind() uses them to
   * detach the listener, because it nulls the matching activity field before it gets to the
   * listeners.
   */
  private View commentFreamentBackView;

  private View commentFreamentRightView;

  private View llSelectionManView;

  private View llSelectionWomanView;

  private View rlPatientBirthdayView;

  private View llMarriedView;

  private View llUnmarriedView;

  private View rlCardTypeView;

  private View tvAdvertisingView;

  private View tvPersonalRecommendationsView;

  private View tvDoctorRecommendedView;

  private View tvNetworkView;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the root, so ids are searched through the whole activity
   * window. The layout must already be set, or every required lookup fails.
   */
  @UiThread
  public FirstRegisterActivity_ViewBinding(FirstRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw IllegalStateException, and its message names the
   * field from the description string. A view of the wrong class makes castView throw. Binding
   * stops at that point, leaving earlier fields assigned and their listeners attached.
   */
  @UiThread
  public FirstRegisterActivity_ViewBinding(final FirstRegisterActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched as a plain View first, so the same reference can be cast into
    // the activity field and also kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener shares one enable flag with all such listeners. It drops a click
    // that arrives before the main thread has re-enabled clicks after the previous one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onClick, so the activity must tell them apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // A view with no listener is looked up and cast in one call and is not kept in this object.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    commentFreamentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTvPromptRegisterFirst = Utils.findRequiredViewAsType(source, R.id.head_tv_prompt_register_first, "field 'headTvPromptRegisterFirst'", TextView.class);
    target.editPatientName = Utils.findRequiredViewAsType(source, R.id.edit_patient_name, "field 'editPatientName'", EditText.class);
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    // The man, woman, married and unmarried rows are the clickable containers. Their images ivMan,
    // ivWoman, ivMarried and ivUnmarried are bound separately without listeners.
    view = Utils.findRequiredView(source, R.id.ll_selection_man, "field 'llSelectionMan' and method 'onClick'");
    target.llSelectionMan = Utils.castView(view, R.id.ll_selection_man, "field 'llSelectionMan'", LinearLayout.class);
    llSelectionManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_woman, "field 'llSelectionWoman' and method 'onClick'");
    target.llSelectionWoman = Utils.castView(view, R.id.ll_selection_woman, "field 'llSelectionWoman'", LinearLayout.class);
    llSelectionWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBirthdayPatient = Utils.findRequiredViewAsType(source, R.id.tv_birthday_patient, "field 'tvBirthdayPatient'", TextView.class);
    // The birthday and card type rows are RelativeLayouts that take the click. The text shown for
    // them is bound separately to tvBirthdayPatient and tvCardType.
    view = Utils.findRequiredView(source, R.id.rl_patient_birthday, "field 'rlPatientBirthday' and method 'onClick'");
    target.rlPatientBirthday = Utils.castView(view, R.id.rl_patient_birthday, "field 'rlPatientBirthday'", RelativeLayout.class);
    rlPatientBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMarried = Utils.findRequiredViewAsType(source, R.id.iv_married, "field 'ivMarried'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_married, "field 'llMarried' and method 'onClick'");
    target.llMarried = Utils.castView(view, R.id.ll_married, "field 'llMarried'", LinearLayout.class);
    llMarriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUnmarried = Utils.findRequiredViewAsType(source, R.id.iv_unmarried, "field 'ivUnmarried'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_unmarried, "field 'llUnmarried' and method 'onClick'");
    target.llUnmarried = Utils.castView(view, R.id.ll_unmarried, "field 'llUnmarried'", LinearLayout.class);
    llUnmarriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editNationality = Utils.findRequiredViewAsType(source, R.id.edit_nationality, "field 'editNationality'", EditText.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_card_type, "field 'rlCardType' and method 'onClick'");
    target.rlCardType = Utils.castView(view, R.id.rl_card_type, "field 'rlCardType'", RelativeLayout.class);
    rlCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text inputs from here down have no listeners, so unbind() only nulls their fields.
    target.editLevelOfEducation = Utils.findRequiredViewAsType(source, R.id.edit_level_of_education, "field 'editLevelOfEducation'", EditText.class);
    target.editMobilePhone = Utils.findRequiredViewAsType(source, R.id.edit_mobile_phone, "field 'editMobilePhone'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editCorrespondenceAddress = Utils.findRequiredViewAsType(source, R.id.edit_correspondence_address, "field 'editCorrespondenceAddress'", EditText.class);
    target.editGuardian = Utils.findRequiredViewAsType(source, R.id.edit_guardian, "field 'editGuardian'", EditText.class);
    target.editEmergencyContact = Utils.findRequiredViewAsType(source, R.id.edit_emergency_contact, "field 'editEmergencyContact'", EditText.class);
    target.editPatientRelationship = Utils.findRequiredViewAsType(source, R.id.edit_patient_relationship, "field 'editPatientRelationship'", EditText.class);
    target.editEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.edit_emergency_phone, "field 'editEmergencyPhone'", EditText.class);
    target.editYearOfTheSick = Utils.findRequiredViewAsType(source, R.id.edit_year_of_the_sick, "field 'editYearOfTheSick'", EditText.class);
    target.editTypeOfConfirmedDisease = Utils.findRequiredViewAsType(source, R.id.edit_type_of_confirmed_disease, "field 'editTypeOfConfirmedDisease'", EditText.class);
    target.editConfirmedLocation = Utils.findRequiredViewAsType(source, R.id.edit_confirmed_location, "field 'editConfirmedLocation'", EditText.class);
    target.editTheIllness = Utils.findRequiredViewAsType(source, R.id.edit_the_illness, "field 'editTheIllness'", EditText.class);
    // The four choices starting here are TextViews with a click listener each, so the activity
    // learns which one was tapped through the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_advertising, "field 'tvAdvertising' and method 'onClick'");
    target.tvAdvertising = Utils.castView(view, R.id.tv_advertising, "field 'tvAdvertising'", TextView.class);
    tvAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_recommendations, "field 'tvPersonalRecommendations' and method 'onClick'");
    target.tvPersonalRecommendations = Utils.castView(view, R.id.tv_personal_recommendations, "field 'tvPersonalRecommendations'", TextView.class);
    tvPersonalRecommendationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_recommended, "field 'tvDoctorRecommended' and method 'onClick'");
    target.tvDoctorRecommended = Utils.castView(view, R.id.tv_doctor_recommended, "field 'tvDoctorRecommended'", TextView.class);
    tvDoctorRecommendedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network, "field 'tvNetwork' and method 'onClick'");
    target.tvNetwork = Utils.castView(view, R.id.tv_network, "field 'tvNetwork'", TextView.class);
    tvNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Toggle buttons are only assigned to fields; no listener is attached to them here.
    target.tglParticipate = Utils.findRequiredViewAsType(source, R.id.tgl_participate, "field 'tglParticipate'", ToggleButton.class);
    target.tvSelectionParticipate = Utils.findRequiredViewAsType(source, R.id.tv_selection_participate, "field 'tvSelectionParticipate'", TextView.class);
    target.tvAskQuestionThird = Utils.findRequiredViewAsType(source, R.id.tv_ask_question_third, "field 'tvAskQuestionThird'", TextView.class);
    target.tglInsurance = Utils.findRequiredViewAsType(source, R.id.tgl_insurance, "field 'tglInsurance'", ToggleButton.class);
    target.tvSelectionInsurance = Utils.findRequiredViewAsType(source, R.id.tv_selection_insurance, "field 'tvSelectionInsurance'", TextView.class);
    target.editInsuranceName = Utils.findRequiredViewAsType(source, R.id.edit_insurance_name, "field 'editInsuranceName'", EditText.class);
    // The submit control is cast to TextView, so the layout must declare a TextView or a subclass
    // such as Button, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Still required although it is bound last: a missing edit_card_id view aborts the constructor
    // here, after every listener is already attached.
    target.editCardId = Utils.findRequiredViewAsType(source, R.id.edit_card_id, "field 'editCardId'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity fields can still be
    // reached while this binding already counts as cleared.
    FirstRegisterActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty-two view fields of the activity are set to null, so the activity no longer
    // references the views.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.headTvPromptRegisterFirst = null;
    target.editPatientName = null;
    target.ivMan = null;
    target.llSelectionMan = null;
    target.ivWoman = null;
    target.llSelectionWoman = null;
    target.tvBirthdayPatient = null;
    target.rlPatientBirthday = null;
    target.ivMarried = null;
    target.llMarried = null;
    target.ivUnmarried = null;
    target.llUnmarried = null;
    target.editNationality = null;
    target.tvCardType = null;
    target.rlCardType = null;
    target.editLevelOfEducation = null;
    target.editMobilePhone = null;
    target.editEmail = null;
    target.editCorrespondenceAddress = null;
    target.editGuardian = null;
    target.editEmergencyContact = null;
    target.editPatientRelationship = null;
    target.editEmergencyPhone = null;
    target.editYearOfTheSick = null;
    target.editTypeOfConfirmedDisease = null;
    target.editConfirmedLocation = null;
    target.editTheIllness = null;
    target.tvAdvertising = null;
    target.tvPersonalRecommendations = null;
    target.tvDoctorRecommended = null;
    target.tvNetwork = null;
    target.tglParticipate = null;
    target.tvSelectionParticipate = null;
    target.tvAskQuestionThird = null;
    target.tglInsurance = null;
    target.tvSelectionInsurance = null;
    target.editInsuranceName = null;
    target.btnSubmit = null;
    target.editCardId = null;

    // Each anonymous listener captures the activity as its final target, so removing it stops the
    // view tree from keeping the activity reachable. Nulling the field then lets this object
    // release the view as well.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    llSelectionManView.setOnClickListener(null);
    llSelectionManView = null;
    llSelectionWomanView.setOnClickListener(null);
    llSelectionWomanView = null;
    rlPatientBirthdayView.setOnClickListener(null);
    rlPatientBirthdayView = null;
    llMarriedView.setOnClickListener(null);
    llMarriedView = null;
    llUnmarriedView.setOnClickListener(null);
    llUnmarriedView = null;
    rlCardTypeView.setOnClickListener(null);
    rlCardTypeView = null;
    tvAdvertisingView.setOnClickListener(null);
    tvAdvertisingView = null;
    tvPersonalRecommendationsView.setOnClickListener(null);
    tvPersonalRecommendationsView = null;
    tvDoctorRecommendedView.setOnClickListener(null);
    tvDoctorRecommendedView = null;
    tvNetworkView.setOnClickListener(null);
    tvNetworkView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
