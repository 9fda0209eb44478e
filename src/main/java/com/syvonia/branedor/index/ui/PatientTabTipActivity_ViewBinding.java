/*
 * Looks up each view of an activity's layout by resource id and stores it in a matching field of
 * that activity, then clears those fields again when asked. Either constructor does all lookups
 * right away, starting from a root view, and checks the type of each view it finds. unbind() is
 * the other half of the cycle: it nulls every field it set and drops its link to the activity. It
 * works only once per binding. A second call fails rather than doing nothing, so whoever owns the
 * binding must call unbind() exactly once, after the activity's views are no longer needed.
 */
package com.syvonia.branedor.index.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.BadgeView;
import com.syvonia.branedor.widget.MyRadioButton;
import com.syvonia.branedor.widget.RoundedImageView;
import com.syvonia.branedor.widget.ScrollBottomScrollView;

/**
 * Implements the single-method Unbinder contract, so a caller can hold this object as a plain
 * Unbinder and release the views later without knowing the activity type.
 */
public class PatientTabTipActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in; it is non-null from construction until the
   * first unbind(), and unbind() uses a null value to detect a repeated call.
   */
  private PatientTabTipActivity target;

  /**
   * Convenience form for an activity whose content is already set: the window's decor view is the
   * root of the whole window, so every id below can be found from it.
   */
  @UiThread
  public PatientTabTipActivity_ViewBinding(PatientTabTipActivity target) {
    // The decor view only contains the layout after the activity has set its content view; calling
    // this earlier makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the lookups can be limited to one subtree instead of
   * the whole window.
   */
  @UiThread
  public PatientTabTipActivity_ViewBinding(PatientTabTipActivity target, View source) {
    // The activity is stored before any lookup so that unbind() has something to clear; if a
    // lookup throws, though, the caller never receives this object.
    this.target = target;

    // Each lookup searches the subtree under source for the id and casts the result to the given
    // class. A missing view or a view of another class throws IllegalStateException, and the
    // quoted field name goes into that message. Every field written here must be reachable from
    // this package, so none of them can be private.
    target.commentFreamentIvLeft = Utils.findRequiredViewAsType(source, R.id.comment_freament_iv_left, "field 'commentFreamentIvLeft'", ImageView.class);
    target.commentFreamentLeft = Utils.findRequiredViewAsType(source, R.id.comment_freament_left, "field 'commentFreamentLeft'", TextView.class);
    target.commentFreamentBack = Utils.findRequiredViewAsType(source, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFragmentTextBottom = Utils.findRequiredViewAsType(source, R.id.comment_fragment_text_bottom, "field 'commentFragmentTextBottom'", TextView.class);
    target.commentRightContext = Utils.findRequiredViewAsType(source, R.id.comment_right_context, "field 'commentRightContext'", TextView.class);
    target.ivRightSearchClick = Utils.findRequiredViewAsType(source, R.id.iv_right_search_click, "field 'ivRightSearchClick'", ImageView.class);
    target.ivRightCollectionClick = Utils.findRequiredViewAsType(source, R.id.iv_right_collection_click, "field 'ivRightCollectionClick'", ImageView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.ivRightShareClick = Utils.findRequiredViewAsType(source, R.id.iv_right_share_click, "field 'ivRightShareClick'", ImageView.class);
    target.llRightShareClick = Utils.findRequiredViewAsType(source, R.id.ll_right_share_click, "field 'llRightShareClick'", LinearLayout.class);
    target.tvShiftType = Utils.findRequiredViewAsType(source, R.id.tv_shift_type, "field 'tvShiftType'", TextView.class);
    target.ivRightShiftClick = Utils.findRequiredViewAsType(source, R.id.iv_right_shift_click, "field 'ivRightShiftClick'", ImageView.class);
    target.llRightHealthShiftClick = Utils.findRequiredViewAsType(source, R.id.ll_right_health_shift_click, "field 'llRightHealthShiftClick'", LinearLayout.class);
    target.ivRightAddClick = Utils.findRequiredViewAsType(source, R.id.iv_right_add_click, "field 'ivRightAddClick'", ImageView.class);
    target.llRightHealthAddClick = Utils.findRequiredViewAsType(source, R.id.ll_right_health_add_click, "field 'llRightHealthAddClick'", LinearLayout.class);
    target.llRightImg = Utils.findRequiredViewAsType(source, R.id.ll_right_img, "field 'llRightImg'", LinearLayout.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivRightSearch = Utils.findRequiredViewAsType(source, R.id.iv_right_search, "field 'ivRightSearch'", ImageView.class);
    target.flTabContext = Utils.findRequiredViewAsType(source, R.id.fl_tab_context, "field 'flTabContext'", FrameLayout.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", LinearLayout.class);
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", ImageView.class);
    target.tvHeathRecord = Utils.findRequiredViewAsType(source, R.id.tv_heath_record, "field 'tvHeathRecord'", TextView.class);
    target.llCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
    target.ivHospitalIcon = Utils.findRequiredViewAsType(source, R.id.iv_hospital_icon, "field 'ivHospitalIcon'", ImageView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.llHospitalContext = Utils.findRequiredViewAsType(source, R.id.ll_hospital_context, "field 'llHospitalContext'", LinearLayout.class);
    target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'tvRecordState'", TextView.class);
    target.ivDoctorIcon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_icon, "field 'ivDoctorIcon'", ImageView.class);
    target.tvRecordDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_record_doctor_name, "field 'tvRecordDoctorName'", TextView.class);
    target.llDoctorContext = Utils.findRequiredViewAsType(source, R.id.ll_doctor_context, "field 'llDoctorContext'", LinearLayout.class);
    target.rlRecordContext = Utils.findRequiredViewAsType(source, R.id.rl_record_context, "field 'rlRecordContext'", RelativeLayout.class);
    target.tvFillRecord = Utils.findRequiredViewAsType(source, R.id.tv_fill_record, "field 'tvFillRecord'", TextView.class);
    // The id name starts with "rl", but the type passed here is LinearLayout, so the layout must
    // declare this id as a LinearLayout or a subclass of it, or binding throws.
    target.rlNotFilledRecord = Utils.findRequiredViewAsType(source, R.id.rl_not_filled_record, "field 'rlNotFilledRecord'", LinearLayout.class);
    target.llRecordContext = Utils.findRequiredViewAsType(source, R.id.ll_record_context, "field 'llRecordContext'", LinearLayout.class);
    target.tvMyDoctor = Utils.findRequiredViewAsType(source, R.id.tv_my_doctor, "field 'tvMyDoctor'", TextView.class);
    target.tvDoctorAmount = Utils.findRequiredViewAsType(source, R.id.tv_doctor_amount, "field 'tvDoctorAmount'", TextView.class);
    target.ivRightArrowGreen = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow_green, "field 'ivRightArrowGreen'", ImageView.class);
    target.tvRedPrompt = Utils.findRequiredViewAsType(source, R.id.tv_red_prompt, "field 'tvRedPrompt'", TextView.class);
    target.flCountDoctor = Utils.findRequiredViewAsType(source, R.id.fl_count_doctor, "field 'flCountDoctor'", FrameLayout.class);
    // Custom widget types from the app's own widget package must match the layout exactly in the
    // same way; a plain ImageView under this id would fail the type check.
    target.ivDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'ivDoctorHead'", RoundedImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    // The unread-message view is looked up as BadgeView rather than TextView, so the layout has to
    // use that widget for this id.
    target.tvUnreadMsg = Utils.findRequiredViewAsType(source, R.id.tv_unread_msg, "field 'tvUnreadMsg'", BadgeView.class);
    target.tvDoctorMsg = Utils.findRequiredViewAsType(source, R.id.tv_doctor_msg, "field 'tvDoctorMsg'", TextView.class);
    target.rlMsgContext = Utils.findRequiredViewAsType(source, R.id.rl_msg_context, "field 'rlMsgContext'", RelativeLayout.class);
    // Unlike the other lookups, this one does no cast: the field receives a plain View, so any
    // view type with this id is accepted.
    target.lineDividerAction = Utils.findRequiredView(source, R.id.line_divider_action, "field 'lineDividerAction'");
    target.llIm = Utils.findRequiredViewAsType(source, R.id.ll_im, "field 'llIm'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llAppoint = Utils.findRequiredViewAsType(source, R.id.ll_appoint, "field 'llAppoint'", LinearLayout.class);
    target.rlMyDoctor = Utils.findRequiredViewAsType(source, R.id.rl_my_doctor, "field 'rlMyDoctor'", RelativeLayout.class);
    target.tvMyDoctorBlank = Utils.findRequiredViewAsType(source, R.id.tv_my_doctor_blank, "field 'tvMyDoctorBlank'", TextView.class);
    target.tvFindDoctor = Utils.findRequiredViewAsType(source, R.id.tv_find_doctor, "field 'tvFindDoctor'", TextView.class);
    // This view is also bound as a LinearLayout although its name starts with "rl", and the same
    // rule as for rlNotFilledRecord applies.
    target.rlMyDoctorBlank = Utils.findRequiredViewAsType(source, R.id.rl_my_doctor_blank, "field 'rlMyDoctorBlank'", LinearLayout.class);
    target.tvFamilyDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_family_doctor_title, "field 'tvFamilyDoctorTitle'", TextView.class);
    target.tvFamilyDoctorTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_family_doctor_title_one, "field 'tvFamilyDoctorTitleOne'", TextView.class);
    target.tvFamilyDoctorTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_family_doctor_title_two, "field 'tvFamilyDoctorTitleTwo'", TextView.class);
    target.tvFamilyDoctorTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_family_doctor_title_three, "field 'tvFamilyDoctorTitleThree'", TextView.class);
    target.rlFamilyDoctor = Utils.findRequiredViewAsType(source, R.id.rl_family_doctor, "field 'rlFamilyDoctor'", RelativeLayout.class);
    target.ivMedicalExperts = Utils.findRequiredViewAsType(source, R.id.iv_medical_experts, "field 'ivMedicalExperts'", ImageView.class);
    target.tvMedicalExpertsTitle = Utils.findRequiredViewAsType(source, R.id.tv_medical_experts_title, "field 'tvMedicalExpertsTitle'", TextView.class);
    target.tvMedicalExpertsOne = Utils.findRequiredViewAsType(source, R.id.tv_medical_experts_one, "field 'tvMedicalExpertsOne'", TextView.class);
    target.rlMedicalExperts = Utils.findRequiredViewAsType(source, R.id.rl_medical_experts, "field 'rlMedicalExperts'", RelativeLayout.class);
    target.ivMakeAppointment = Utils.findRequiredViewAsType(source, R.id.iv_make_appointment, "field 'ivMakeAppointment'", ImageView.class);
    target.tvMakeAppointmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_make_appointment_title, "field 'tvMakeAppointmentTitle'", TextView.class);
    target.tvMakeAppointmentOne = Utils.findRequiredViewAsType(source, R.id.tv_make_appointment_one, "field 'tvMakeAppointmentOne'", TextView.class);
    target.rlMakeAppointment = Utils.findRequiredViewAsType(source, R.id.rl_make_appointment, "field 'rlMakeAppointment'", RelativeLayout.class);
    target.ivLectureEnter = Utils.findRequiredViewAsType(source, R.id.iv_lecture_enter, "field 'ivLectureEnter'", ImageView.class);
    // The four tab fields take the MyRadioButton type, and each lookup fails on its own if its id
    // holds some other kind of view.
    target.tabOne = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'tabOne'", MyRadioButton.class);
    target.tabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tabTwo'", MyRadioButton.class);
    target.tabThree = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tabThree'", MyRadioButton.class);
    target.tabFour = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'tabFour'", MyRadioButton.class);
    target.messagenumbertxt = Utils.findRequiredViewAsType(source, R.id.messagenumbertxt, "field 'messagenumbertxt'", TextView.class);
    // This id comes from the platform's android.R rather than the app's R, so the layout must use
    // the framework tabhost id, and the view under it must be a LinearLayout.
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", LinearLayout.class);
    // Last lookup. Only when all of the ones before it have succeeded does the activity end up
    // with every field set. A failure part-way leaves the earlier fields assigned and the later
    // ones untouched.
    target.svContextShow = Utils.findRequiredViewAsType(source, R.id.sv_context_show, "field 'svContextShow'", ScrollBottomScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The value is copied to a local first so the fields can still be reached through it after
    // this.target is set to null.
    PatientTabTipActivity target = this.target;
    // A null value means unbind() has already run, so a second call throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own link is cut before the fields are cleared. After this, the binding no
    // longer refers to the activity, and any further unbind() call goes to the exception above.
    this.target = null;

    // Every field set in the constructor is set to null here in the same order, so the activity no
    // longer holds the views after unbinding. Code that reads these fields later must therefore
    // check for null.
    target.commentFreamentIvLeft = null;
    target.commentFreamentLeft = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFragmentTextBottom = null;
    target.commentRightContext = null;
    target.ivRightSearchClick = null;
    target.ivRightCollectionClick = null;
    target.llCollection = null;
    target.ivRightShareClick = null;
    target.llRightShareClick = null;
    target.tvShiftType = null;
    target.ivRightShiftClick = null;
    target.llRightHealthShiftClick = null;
    target.ivRightAddClick = null;
    target.llRightHealthAddClick = null;
    target.llRightImg = null;
    target.commentFreamentRight = null;
    target.ivRightSearch = null;
    target.flTabContext = null;
    target.test = null;
    target.bannerTop = null;
    target.tvHeathRecord = null;
    target.llCheckAll = null;
    target.ivHospitalIcon = null;
    target.tvHospitalName = null;
    target.llHospitalContext = null;
    target.tvRecordState = null;
    target.ivDoctorIcon = null;
    target.tvRecordDoctorName = null;
    target.llDoctorContext = null;
    target.rlRecordContext = null;
    target.tvFillRecord = null;
    target.rlNotFilledRecord = null;
    target.llRecordContext = null;
    target.tvMyDoctor = null;
    target.tvDoctorAmount = null;
    target.ivRightArrowGreen = null;
    target.tvRedPrompt = null;
    target.flCountDoctor = null;
    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvUnreadMsg = null;
    target.tvDoctorMsg = null;
    target.rlMsgContext = null;
    target.lineDividerAction = null;
    target.llIm = null;
    target.llPhone = null;
    target.llVideo = null;
    target.llAppoint = null;
    target.rlMyDoctor = null;
    target.tvMyDoctorBlank = null;
    target.tvFindDoctor = null;
    target.rlMyDoctorBlank = null;
    target.tvFamilyDoctorTitle = null;
    target.tvFamilyDoctorTitleOne = null;
    target.tvFamilyDoctorTitleTwo = null;
    target.tvFamilyDoctorTitleThree = null;
    target.rlFamilyDoctor = null;
    target.ivMedicalExperts = null;
    target.tvMedicalExpertsTitle = null;
    target.tvMedicalExpertsOne = null;
    target.rlMedicalExperts = null;
    target.ivMakeAppointment = null;
    target.tvMakeAppointmentTitle = null;
    target.tvMakeAppointmentOne = null;
    target.rlMakeAppointment = null;
    target.ivLectureEnter = null;
    target.tabOne = null;
    target.tabTwo = null;
    target.tabThree = null;
    target.tabFour = null;
    target.messagenumbertxt = null;
    target.tabhost = null;
    // Once this last field is cleared, the activity holds none of the views set up by the
    // constructor.
    target.svContextShow = null;
  }
}
