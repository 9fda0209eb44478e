/*
 * Collects a first-visit registration form for the patient whose id is stored in preferences,
 * checks the required fields, and posts the result to the server. Click handlers, the two toggle
 * listeners, the date picker callback and the shared bottom dialog's sureButton callback all write
 * to the activity's selection fields. setSubmit reads those fields to build one SubmitFirstEntity.
 * The header skip button instead sends a minimal entity through the same setRegisterFirstNet path.
 * The reply comes back through getData, which closes the activity only when both the HTTP code and
 * the parsed body code are 0.
 */
package com.syvonia.branedor.clinical.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.entity.SubmitFirstEntity;
import com.syvonia.branedor.common.dialog.BottomSelectOneEntityDialog;
import com.syvonia.branedor.common.dialog.DatePickerDialog;
import com.syvonia.branedor.common.entity.OptionEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IButtomDialog so the shared bottom selection dialog can report the chosen card type
 * back through sureButton and cancelButton.
 */
public class FirstRegisterActivity extends BaseActivity implements IButtomDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.head_tv_prompt_register_first)
    TextView headTvPromptRegisterFirst;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.ll_selection_man)
    LinearLayout llSelectionMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.ll_selection_woman)
    LinearLayout llSelectionWoman;
    @BindView(R.id.edit_patient_name)
    EditText editPatientName;
    @BindView(R.id.tv_birthday_patient)
    TextView tvBirthdayPatient;
    @BindView(R.id.rl_patient_birthday)
    RelativeLayout rlPatientBirthday;
    @BindView(R.id.edit_nationality)
    EditText editNationality;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.rl_card_type)
    RelativeLayout rlCardType;
    @BindView(R.id.edit_card_id)
    EditText editCardId;
    @BindView(R.id.edit_mobile_phone)
    EditText editMobilePhone;
    @BindView(R.id.iv_married)
    ImageView ivMarried;
    @BindView(R.id.ll_married)
    LinearLayout llMarried;
    @BindView(R.id.iv_unmarried)
    ImageView ivUnmarried;
    @BindView(R.id.ll_unmarried)
    LinearLayout llUnmarried;
    @BindView(R.id.edit_level_of_education)
    EditText editLevelOfEducation;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_correspondence_address)
    EditText editCorrespondenceAddress;
    @BindView(R.id.edit_guardian)
    EditText editGuardian;
    @BindView(R.id.edit_patient_relationship)
    EditText editPatientRelationship;
    @BindView(R.id.edit_emergency_phone)
    EditText editEmergencyPhone;
    @BindView(R.id.edit_emergency_contact)
    EditText editEmergencyContact;
    @BindView(R.id.edit_year_of_the_sick)
    EditText editYearOfTheSick;
    @BindView(R.id.edit_type_of_confirmed_disease)
    EditText editTypeOfConfirmedDisease;
    @BindView(R.id.edit_confirmed_location)
    EditText editConfirmedLocation;
    @BindView(R.id.edit_the_illness)
    EditText editTheIllness;
    @BindView(R.id.tgl_participate)
    ToggleButton tglParticipate;
    @BindView(R.id.tv_selection_participate)
    TextView tvSelectionParticipate;
    @BindView(R.id.tgl_insurance)
    ToggleButton tglInsurance;
    @BindView(R.id.tv_selection_insurance)
    TextView tvSelectionInsurance;
    @BindView(R.id.edit_insurance_name)
    EditText editInsuranceName;
    @BindView(R.id.tv_advertising)
    TextView tvAdvertising;
    @BindView(R.id.tv_personal_recommendations)
    TextView tvPersonalRecommendations;
    @BindView(R.id.tv_doctor_recommended)
    TextView tvDoctorRecommended;
    @BindView(R.id.tv_network)
    TextView tvNetwork;
    @BindView(R.id.tv_ask_question_third)
    TextView tvAskQuestionThird;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Created once in onCreate and reused: setRegisterFirstNet opens it before each request, and
     * getData closes it whatever the outcome.
     */
    private Dialog waitingDialog;
    /**
     * 1 for the man option and 0 for the woman option. It starts at 1, so a form submitted without
     * tapping either option sends 1.
     */
    private int genderType = 1;
    /**
     * 1 for married and 0 for unmarried, with the same default of 1 as genderType.
     */
    private int marriedType = 1;
    /**
     * Set to 1–4 by the four source views and sent unchanged. It stays -1 if none was tapped, and
     * submission is not blocked in that case.
     */
    private int sourceType = -1;
    private BottomSelectOneEntityDialog bottomSelectOneDialog;
    /**
     * Stays at -1 until sureButton receives "1", "2" or "3". setSubmit refuses to send while it is
     * still -1.
     */
    private int cardType = -1;
    /**
     * Both flags start at 1 and change only when the matching toggle's checked state changes after
     * setListeners has run.
     */
    private int isGroup = 1;
    private int isInsurance = 1;
    /**
     * Filled from preferences in init, falling back to -1 when the key is absent. Both the skip
     * request and the full submit send it as given.
     */
    private int patientId = -1;

    /**
     * Null until a date is picked and set to "" by clearDate. Both values fail TextUtils.isEmpty,
     * so setSubmit blocks until a valid date is chosen.
     */
    private String dateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_register_layout);
        ButterKnife.bind(this);
        // The listener is registered on the instance returned by getInstance. onDestroy
        // unregisters it so the dialog stops calling back into this activity.
        bottomSelectOneDialog = BottomSelectOneEntityDialog.getInstance();
        bottomSelectOneDialog.setIDialog(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("跳过");
        commentFreamentText.setText("首诊登记");
        patientId = PreferencesUtil.getInt("pat_id", -1);
        initToggle();
        setListeners();
    }

    private void setListeners() {
        // Mirrors the participation toggle into isGroup (1 or 0) and shows the matching label next
        // to it.
        tglParticipate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isGroup = 1;
                    tvSelectionParticipate.setText("是");
                } else {
                    isGroup = 0;
                    tvSelectionParticipate.setText("否");

                }
            }
        });

        tglInsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Besides setting isInsurance, this shows or hides the insurer name field.
                // setSubmit requires that field only while isInsurance is 1, so hiding it also
                // removes the requirement.
                if (isChecked) {
                    isInsurance = 1;
                    tvSelectionInsurance.setText("是");
                    editInsuranceName.setVisibility(View.VISIBLE);
                } else {
                    isInsurance = 0;
                    tvSelectionInsurance.setText("否");
                    editInsuranceName.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Option ids 1, 2 and 3 must match the "1"–"3" cases in sureButton. A new card type needs an
     * entry in both places, or choosing it leaves cardType unchanged.
     */
    private List<OptionEntity> getCardTypeList() {
        List<OptionEntity> listOE = new ArrayList<>();
        listOE.add(getCardTypeEntity(1, "身份证"));
        listOE.add(getCardTypeEntity(2, "护照"));
        listOE.add(getCardTypeEntity(3, "其它"));
        return listOE;
    }

    private OptionEntity getCardTypeEntity(int id, String optionName) {
        OptionEntity oe = new OptionEntity();
        oe.setOptionId(id);
        oe.setOptionName(optionName);
        return oe;
    }

    /**
     * Gives both toggles the pixel width and height of the switch-on image, so each toggle matches
     * the size of that image.
     */
    private void initToggle() {
        int width = ImageUtils.getImgWidth(this, R.mipmap.ios7_switch_on);
        int height = ImageUtils.getImgHeight(this, R.mipmap.ios7_switch_on);

        ViewGroup.LayoutParams lp = tglParticipate.getLayoutParams();
        lp.width = width;
        lp.height = height;
        tglParticipate.setLayoutParams(lp);

        ViewGroup.LayoutParams lpi = tglInsurance.getLayoutParams();
        lpi.width = width;
        lpi.height = height;
        tglInsurance.setLayoutParams(lpi);
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    protected void onDestroy() {
        // The listener is detached before clear, so the shared dialog holds no callback into a
        // destroyed activity.
        bottomSelectOneDialog.setIDialog(null);
        bottomSelectOneDialog.clear();
        super.onDestroy();
    }

    /**
     * A single handler for every bound clickable view, dispatched on the view id. Each selection
     * case writes its field first and then repaints the group from that field.
     */
    @OnClick({R.id.ll_selection_man, R.id.ll_selection_woman, R.id.ll_married, R.id.ll_unmarried, R.id.tv_advertising,
            R.id.tv_personal_recommendations, R.id.tv_doctor_recommended, R.id.tv_network, R.id.btn_submit, R.id.rl_patient_birthday, R.id.rl_card_type, R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                setSubmit();
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // The skip action sends only the patient id and 1, while the full form in
                // setSubmit passes 2 in the same position. The reply is handled by getData exactly
                // like a full submit.
                setRegisterFirstNet(new SubmitFirstEntity(patientId, 1));
                break;
            case R.id.ll_married:
                marriedType = 1;
                setMarried();
                break;
            case R.id.ll_selection_man:
                genderType = 1;
                setGender();
                break;
            case R.id.ll_selection_woman:
                genderType = 0;
                setGender();
                break;
            case R.id.ll_unmarried:
                marriedType = 0;
                setMarried();
                break;
            case R.id.rl_card_type:
                // Opens the card type picker with the three options. The user's choice arrives
                // asynchronously in sureButton, not here.
                bottomSelectOneDialog.firstDialog(this, 1, "请选择", getCardTypeList());
                break;
            case R.id.rl_patient_birthday:
                setSelectionDate();
                break;
            case R.id.tv_advertising:
                sourceType = 1;
                setSource();
                break;
            case R.id.tv_doctor_recommended:
                sourceType = 3;
                setSource();
                break;
            case R.id.tv_network:
                sourceType = 4;
                setSource();
                break;
            case R.id.tv_personal_recommendations:
                sourceType = 2;
                setSource();
                break;
        }
    }

    /**
     * Reads every field, then checks name, birth date, card type, card number and mobile number in
     * that order. The first missing one shows a toast and returns without sending anything. The
     * other text fields are optional and are sent as typed, including empty strings.
     */
    private void setSubmit() {
        try {
            String name = editPatientName.getText().toString();
            String nationality = editNationality.getText().toString();
            String cardId = editCardId.getText().toString();
            String education = editLevelOfEducation.getText().toString();
            String mobilePhonePatient = editMobilePhone.getText().toString();
            String email = editEmail.getText().toString();
            String address = editCorrespondenceAddress.getText().toString();
            String guardian = editGuardian.getText().toString();
            String emergencyContact = editEmergencyContact.getText().toString();
            String patientRelationship = editPatientRelationship.getText().toString();
            String emergencyPhone = editEmergencyPhone.getText().toString();
            String yearOfTheSick = editYearOfTheSick.getText().toString();
            String typeOfConfirmedDisease = editTypeOfConfirmedDisease.getText().toString();
            String confirmedLocation = editConfirmedLocation.getText().toString();
            String theIllness = editTheIllness.getText().toString();
            String insuranceName = editInsuranceName.getText().toString();

            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请填写姓名");
                return;
            }

            if (TextUtils.isEmpty(dateTime)) {
                ToastUtils.show("请选择出生日期");
                return;
            }

            if (cardType == -1) {
                ToastUtils.show("请选择证件类型");
                return;
            }

            if (TextUtils.isEmpty(cardId)) {
                ToastUtils.show("请输入证件号");
                return;
            }

            if (TextUtils.isEmpty(mobilePhonePatient)) {
                ToastUtils.show("请输入移动电话号码");
                return;
            }

            SubmitFirstEntity sfe = new SubmitFirstEntity(patientId, 2, name, genderType, dateTime, marriedType, cardType, cardId, mobilePhonePatient);
            sfe.setNationality(nationality);
            sfe.setEducation_background(education);
            sfe.setEmail_address(email);
            sfe.setContact_address(address);
            sfe.setGuardian(guardian);
            sfe.setRelationship(patientRelationship);
            sfe.setEmergency_person(emergencyContact);
            sfe.setEmergency_phone(emergencyPhone);
            // An empty field becomes -1. Input "5" becomes 5, while non-numeric text throws
            // NumberFormatException, which the catch below turns into the failure toast with no
            // request sent.
            sfe.setYears_of_disease(TextUtils.isEmpty(yearOfTheSick) ? -1 : Integer.valueOf(yearOfTheSick));
            sfe.setConfirmed_diagn(typeOfConfirmedDisease);
            sfe.setDiagnosis_place(confirmedLocation);
            sfe.setPatient_situation(theIllness);
            sfe.setIs_group(isGroup);
            sfe.setPatient_source(sourceType);
            sfe.setIs_insurance(isInsurance);

            // This check runs after the entity is built, so returning here just discards sfe. No
            // request goes out until an insurer name is entered or the toggle is switched off.
            if (isInsurance == 1 && TextUtils.isEmpty(insuranceName)) {
                ToastUtils.show("请输入保险公司名称");
                return;
            }

            sfe.setInsurance_company(insuranceName);

            setRegisterFirstNet(sfe);
        } catch (Exception e) {
            ToastUtils.show("提交失败，请稍后重试");
        }
    }

    /**
     * Resets both icons and then marks only the chosen one, so exactly one gender icon shows as
     * selected after each tap.
     */
    private void setGender() {
        initSelectionGender();

        if (genderType == 1) {
            ivMan.setImageResource(R.mipmap.agree);
        } else {
            ivWoman.setImageResource(R.mipmap.agree);
        }
    }

    /**
     * Follows the same reset-then-mark pattern as setGender, driven by marriedType.
     */
    private void setMarried() {

        initSelectionMarried();

        if (marriedType == 1) {
            ivMarried.setImageResource(R.mipmap.agree);
        } else {
            ivUnmarried.setImageResource(R.mipmap.agree);
        }
    }

    /**
     * Greys out all four options, then highlights the one matching sourceType. A value outside
     * 1–4, such as the initial -1, leaves all four grey.
     */
    private void setSource() {
        initSelectionSource();

        switch (sourceType) {
            case 1:
                tvAdvertising.setTextColor(getResources().getColor(R.color.white));
                tvAdvertising.setBackgroundResource(R.drawable.corners_all_green);
                break;
            case 2:
                tvPersonalRecommendations.setTextColor(getResources().getColor(R.color.white));
                tvPersonalRecommendations.setBackgroundResource(R.drawable.corners_all_green);
                break;
            case 3:
                tvDoctorRecommended.setTextColor(getResources().getColor(R.color.white));
                tvDoctorRecommended.setBackgroundResource(R.drawable.corners_all_green);
                break;
            case 4:
                tvNetwork.setTextColor(getResources().getColor(R.color.white));
                tvNetwork.setBackgroundResource(R.drawable.corners_all_green);
                break;
        }
    }

    private void initSelectionSource() {
        tvAdvertising.setTextColor(getResources().getColor(R.color.text_gray));
        tvAdvertising.setBackgroundResource(R.drawable.corners_normal_gray);

        tvPersonalRecommendations.setTextColor(getResources().getColor(R.color.text_gray));
        tvPersonalRecommendations.setBackgroundResource(R.drawable.corners_normal_gray);

        tvDoctorRecommended.setTextColor(getResources().getColor(R.color.text_gray));
        tvDoctorRecommended.setBackgroundResource(R.drawable.corners_normal_gray);

        tvNetwork.setTextColor(getResources().getColor(R.color.text_gray));
        tvNetwork.setBackgroundResource(R.drawable.corners_normal_gray);
    }

    private void initSelectionGender() {
        ivMan.setImageResource(R.mipmap.registered_false);
        ivWoman.setImageResource(R.mipmap.registered_false);
    }

    private void initSelectionMarried() {
        ivMarried.setImageResource(R.mipmap.registered_false);
        ivUnmarried.setImageResource(R.mipmap.registered_false);
    }

    /**
     * 选择出生日期
     */
    private void setSelectionDate() {
        // A new picker is created on each tap. The listener is attached after show(), and it only
        // fires on a later user action.
        final DatePickerDialog mChangeBirthDialog = new DatePickerDialog(this);
        mChangeBirthDialog.setDialogMode(1);
        mChangeBirthDialog.show();
        mChangeBirthDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onClick(String year, String month, String day) {

                // Builds "year-month-day" from the picker's own current date and compares it in
                // milliseconds with the chosen date. For example, if the chosen year is one more
                // than the current year, the chosen millis are larger, so the toast appears and
                // dateTime keeps its previous value.
                int currentYear = mChangeBirthDialog.getYear();
                int currentMonth = mChangeBirthDialog.getMonth();
                int currentDay = mChangeBirthDialog.getDay();
                String currentTime = currentYear + "-" + currentMonth + "-" + currentDay;

                String selectedTime = year + "-" + month + "-" + day;

                //大于
                if (Utils.getMillis(currentTime, "yyyy-MM-dd") < Utils.getMillis(selectedTime, "yyyy-MM-dd")) {
                    ToastUtils.show("不能超过当前日期");
                    return;
                }

                // dateTime keeps the numeric year-month-day form for the request. The text view
                // instead gets the localized year/month/day format.
                dateTime = selectedTime;
                tvBirthdayPatient.setText(String.format("%s年%s月%s日", year + "", month + "", day + ""));
            }

            @Override
            public void clearDate() {
                // Clearing sets an empty string rather than null. Both values make setSubmit ask
                // for a birth date again.
                dateTime = "";
                tvBirthdayPatient.setText("");
            }
        });
    }

    @Override
    public void sureButton(String strContent, int type, String arg1, String arg2) {
        if (TextUtils.isEmpty(strContent)) {
            return;
        }

        if (TextUtils.isEmpty(arg1)) {
            return;
        }

        switch (arg1) {
            case "1":
                cardType = 1;
                break;
            case "2":
                cardType = 2;
                break;
            case "3":
                cardType = 3;
                break;
        }

        tvCardType.setText(strContent);
    }

    @Override
    public void cancelButton(String strContent, int type) {
    }

    /**
     * Opens the waiting dialog and posts through the inherited sendHttpRequest. Request type 1 is
     * the tag that getData checks to recognise this reply.
     */
    private void setRegisterFirstNet(SubmitFirstEntity sfe) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.setRegisterFirst(sfe), 1, false);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_submit_info", data + "---");
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }

        if (type == 1) {
            if (code == 0) {
                try {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    if (ce.getCode() == 0) {
                        finish();
                        return;
                    }
                } catch (Exception ignored) {

                }
            }
            ToastUtils.show("提交失败，请稍后重试");
        }
    }
}
