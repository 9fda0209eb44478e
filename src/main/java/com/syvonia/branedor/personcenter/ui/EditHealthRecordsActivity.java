/*
 * Collects the basic details of a new health record: visit date, city, hospital, doctor, disease
 * and diagnosis status. It then posts them to the server and opens the matching detail-entry
 * screen. All network replies come back through getData, keyed by request type: 1 creates the
 * record, 2 downloads a disease category's data into the local database, and 5 fetches cached
 * hospital and doctor names. Disease selection returns through onActivityResult, which checks the
 * local category table. Handler messages 1–4 in onMessage then either accept the disease, fetch
 * the category from the server, re-check it after saving, or report it missing.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.db.EmrDiseaseCategory;
import com.syvonia.branedor.common.dialog.BottomSelectCityDialog;
import com.syvonia.branedor.common.dialog.DatePickerDialog;
import com.syvonia.branedor.common.entity.DbInfoEntity;
import com.syvonia.branedor.common.events.HealthRecordRefreshEvent;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.common.request.DBEngine;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.personcenter.adapter.SelectionTextAdatper;
import com.syvonia.branedor.personcenter.entity.CreateHealthRecordsEntity;
import com.syvonia.branedor.personcenter.entity.EmrCacheInfoEntity;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 病历录入基本信息页
 * Depict:填写完毕后跳转到诊断信息录入页
 */
public class EditHealthRecordsActivity extends BaseActivity implements IButtomDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_selection_clinical_time_item)
    TextView tvSelectionClinicalTimeItem;
    @BindView(R.id.tv_selection_clinical_time)
    TextView tvSelectionClinicalTime;
    @BindView(R.id.ll_selection_clinical_time)
    LinearLayout llSelectionClinicalTime;
    @BindView(R.id.tv_selection_clinical_place_item)
    TextView tvSelectionClinicalPlaceItem;
    @BindView(R.id.tv_selection_clinical_place)
    TextView tvSelectionClinicalPlace;
    @BindView(R.id.ll_selection_clinical_place)
    LinearLayout llSelectionClinicalPlace;
    @BindView(R.id.et_clinical_hospital_name)
    EditText etClinicalHospitalName;
    @BindView(R.id.et_clinical_doctor_name)
    EditText etClinicalDoctorName;
    @BindView(R.id.tv_disease_selection)
    TextView tvDiseaseSelection;
    @BindView(R.id.iv_selection_true)
    ImageView ivSelectionTrue;
    @BindView(R.id.ll_selection_true)
    LinearLayout llSelectionTrue;
    @BindView(R.id.iv_selection_false)
    ImageView ivSelectionFalse;
    @BindView(R.id.ll_selection_false)
    LinearLayout llSelectionFalse;
    @BindView(R.id.iv_selection_not)
    ImageView ivSelectionNot;
    @BindView(R.id.ll_selection_not)
    LinearLayout llSelectionNot;
    @BindView(R.id.ll_health_content)
    LinearLayout llHealthContent;
    /**
     * Confirmation-status row; it is shown only for a structured disease (disease_type 0) and
     * hidden when the free-entry disease id "0" is chosen.
     */
    @BindView(R.id.rl_is_confirmed)
    RelativeLayout rlIsConfirmed;

    private String diseaseName = "";
    private String dateTime = "";
    private String cityStr = "";
    /**
     * Ids arrive as strings from DiseaseSelectionActivity; "-1" means nothing has been picked yet,
     * and createData parses diseaseId as an int.
     */
    private String diseaseId = "-1";
    private String diseaseCategoryId = "-1";
    /**
     * Category id of the previous selection; onActivityResult compares it with the new one to set
     * isSame.
     */
    private String preDiseaseCategoryId = "-1";
    private int patId = -1;
    /**
     * Diagnosis status sent to the server: 1, 2 or 3 from the three options, -1 while unset, and 0
     * forced for a free-entry disease.
     */
    private int is_diag = -1;
    /**
     * 0 for a disease whose category data is in the local database, 1 for the free-entry disease
     * id "0", -1 until one is chosen; it also decides which activity opens after saving.
     */
    private int disease_type = -1;
    private boolean isSelectDisease = false;
    /**
     * True until one category download has succeeded; while true, a local miss always triggers a
     * server fetch.
     */
    private boolean isFirst = true;
    private Dialog waitingDialog;
    /**
     * True when the newly picked category equals the previous one (or after a download); a second
     * miss on the same category then shows "not available" instead of fetching again.
     */
    private boolean isSame = false;
    private int userId = -1;
    private ListPopupWindow listPopupWindow;
    /**
     * Items currently shown by the popup; the item click listener indexes into this same list, so
     * it must match the adapter's contents.
     */
    private List<String> listStr = new ArrayList<>();
    private List<String> listDoctorName = new ArrayList<>();
    private List<String> listHospitalName = new ArrayList<>();
    /**
     * The field that receives a popup selection; set by setClickCache to whichever input last
     * gained focus.
     */
    private EditText mEditText;
    /**
     * Read from the launching bundle; any value other than -1 shows the guide overlay and is
     * passed on to the next screen.
     */
    private int actionType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_health_records);
        ButterKnife.bind(this);
        // Both ids default to -1 when absent from preferences; patId is sent with every request
        // and both are posted in the index refresh event.
        patId = PreferencesUtil.getInt("pat_id", -1);
        userId = PreferencesUtil.getInt("user_id", -1);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            actionType = bundle.getInt("action_type", -1);
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("录入健康档案");
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("保存");
        // Asks for previous hospital and doctor names (reply type 5); no waiting dialog is opened
        // for this request.
        getEmrCacheData(patId);
        setListeners();
        if (actionType != -1) {
            // Posting to the view delays the guide until the layout is attached and measured, so
            // the highlighted target has its final size and position.
            llHealthContent.post(new Runnable() {
                @Override
                public void run() {
                    setTipContentAction();
                }
            });
        }
    }

    private void setListeners() {
        etClinicalHospitalName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // listPopupWindow exists only after a type 5 reply held at least one non-empty
                // name, so focusing the fields does nothing before that.
                if (hasFocus && listPopupWindow != null) {
                    setClickCache(etClinicalHospitalName, listHospitalName);
                }
            }
        });
        etClinicalDoctorName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && listPopupWindow != null) {
                    setClickCache(etClinicalDoctorName, listDoctorName);
                }
            }
        });
    }

    private void setClickCache(EditText editText, List<String> list) {
        if (listPopupWindow != null) {
            mEditText = editText;
            // listStr is refilled in place instead of replaced, because the item click handler
            // reads it by position.
            listStr.clear();
            listStr.addAll(list);
            SelectionTextAdatper sta = new SelectionTextAdatper(this, listStr);
            listPopupWindow.setAdapter(sta);
            listPopupWindow.setAnchorView(editText);
            listPopupWindow.show();
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Messages come from checkDiseaseCategoryInfo and the type 2 reply: 1 means the category
        // is cached, 2 means fetch it, 3 means a download was saved and should be re-checked, and
        // 4 means the disease is not available.
        switch (msg.what) {
            case 1:
                setDiseaseCategoryInfo();
                break;
            case 2:
                getDiseaseCategoryInfo();
                break;
            case 3:
                // Marking the check as not first and same category makes a second miss end in
                // message 4, so a download that still leaves the category empty cannot loop back
                // into another fetch.
                isFirst = false;
                isSame = true;
                checkDiseaseCategoryInfo(isFirst);
                break;
            case 4:
                ToastUtils.show("暂无该病种");
                break;
        }

    }

    /**
     * Example: first pick of category "5" with no local row gives isFirst true and message 2. The
     * download is saved, message 3 follows with isSame true, and a row that still lacks emr_items
     * gives message 4. A later pick of "7" with isFirst false and isSame false fetches again.
     */
    private void checkDiseaseCategoryInfo(final boolean isFirst) {
        GreenDaoManagerUtils.getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                EmrDiseaseCategory edc = GreenDaoManagerUtils.getEmrDiseaseCategoryDao().load(Long.parseLong(diseaseCategoryId));
                LogUtils.i("inff_test_db", edc + "---");
                // A category counts as present only when its row exists and its emr_items text is
                // non-empty.
                if (edc != null && !TextUtils.isEmpty(edc.getEmr_items())) {
                    handler.sendEmptyMessage(1);
                } else {
                    if (isFirst == true) {
                        handler.sendEmptyMessage(2);
                    } else {
                        if (isSame == true) {
                            handler.sendEmptyMessage(4);
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    }
                }
            }
        });
    }

    private void setDiseaseCategoryInfo() {
        // Only this path and the free-entry path in onActivityResult set isSelectDisease, which
        // createData requires before saving.
        isSelectDisease = true;
        tvDiseaseSelection.setText(diseaseName);
        disease_type = 0;
        rlIsConfirmed.setVisibility(View.VISIBLE);
    }

    private void getDiseaseCategoryInfo() {
        getDBInfo();
    }

    private void getDBInfo() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The version key is the category id wrapped as "$<id>_1", so category "12" sends "$12_1";
        // the reply comes back as type 2.
        String version = "$" + diseaseCategoryId + "_1";
        sendHttpRequest.sendPost(url, DBEngine.getNewCategoryDBInfo(version), 2, true);
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.ll_selection_clinical_place, R.id.ll_selection_clinical_time, R.id.ll_selection_false,
            R.id.tv_disease_selection, R.id.ll_selection_not, R.id.ll_selection_true})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                createData();
                break;
            case R.id.ll_selection_clinical_place:
                BottomSelectCityDialog.getInstance().setIDialog(this);
                BottomSelectCityDialog.getInstance().regionDialog(this, 0);
                break;
            case R.id.ll_selection_clinical_time:
                setSelectionDate();
                break;
            case R.id.ll_selection_false:
                // initSelection clears all three icons first, so only the tapped option shows as
                // checked and is_diag holds its value.
                initSelection();
                is_diag = 2;
                ivSelectionFalse.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.ll_selection_not:
                initSelection();
                is_diag = 3;
                ivSelectionNot.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.ll_selection_true:
                initSelection();
                is_diag = 1;
                ivSelectionTrue.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.tv_disease_selection:
                // Request and result code 100 pair with the resultCode == 100 check in
                // onActivityResult.
                IntentUtils.getIntentForResult(this, DiseaseSelectionActivity.class, 100, 100);
                break;
        }
    }

    /**
     * 数据创建,上传服务端,并前去填写详细信息
     */
    private void createData() {
        try {
            String hospitalName = etClinicalHospitalName.getText().toString();
            String doctorName = etClinicalDoctorName.getText().toString();

            // Checks run in this order and stop at the first missing item, so only one prompt is
            // shown per save attempt.
            if (TextUtils.isEmpty(dateTime)) {
                ToastUtils.show("请选择就诊时间");
                return;
            }
            if (TextUtils.isEmpty(cityStr)) {
                ToastUtils.show("请选择所在城市");
                return;
            }
            if (TextUtils.isEmpty(hospitalName)) {
                ToastUtils.show("请选择就诊医院");
                return;
            }
            if (TextUtils.isEmpty(doctorName)) {
                ToastUtils.show("请选择就诊医生");
                return;
            }
            if (isSelectDisease == false) {
                ToastUtils.show("请选择疾病名称");
                return;
            }
            // With no diagnosis option chosen, the third option (value 3) is selected and also
            // marked on screen.
            if (is_diag == -1) {
                initSelection();
                is_diag = 3;
                ivSelectionNot.setImageResource(R.mipmap.login_green_true);
            }
            // A free-entry disease always sends is_diag 0, whatever option was checked.
            if (disease_type == 1) {
                is_diag = 0;
            }
            // Record type is always 1; a non-numeric diseaseId makes parseInt throw, which is
            // caught below and shown as a creation failure.
            createHealthRecords(patId, 1, dateTime, cityStr, hospitalName, doctorName, disease_type, Integer.parseInt(diseaseId), is_diag);
        } catch (Exception e) {
            ToastUtils.show("创建病历失败，请稍后重试");
        }
    }

    private void createHealthRecords(int patient_id, int emr_type, String cli_date, String cli_add, String hospital_name, String doct_name, int disease_type, int disease_id, int is_diag) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Reply arrives in getData as type 1; the waiting dialog opened here is closed there.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.createHealthRecords(patient_id, emr_type, cli_date, cli_add, hospital_name, doct_name, disease_type, disease_id, is_diag), 1, false);
    }

    private void getEmrCacheData(int patient_id) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrCacheData(patient_id), 5, false);
    }

    /**
     * 就诊时间
     */
    private void setSelectionDate() {
        final DatePickerDialog mChangeBirthDialog = new DatePickerDialog(this);
        mChangeBirthDialog.setDialogMode(1);
        mChangeBirthDialog.show();
        mChangeBirthDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onClick(String year, String month, String day) {
                // Today's date comes from the dialog's own year, month and day, so both strings
                // below are built the same way before parsing.
                int currentYear = mChangeBirthDialog.getYear();
                int currentMonth = mChangeBirthDialog.getMonth();
                int currentDay = mChangeBirthDialog.getDay();
                String currentTime = currentYear + "-" + currentMonth + "-" + currentDay;
                String date = year + "-" + month + "-" + day;
                // Both dates are parsed with the same pattern and compared in milliseconds. A date
                // after today is rejected, and neither the label nor dateTime is updated.
                if (Utils.getMillis(currentTime, "yyyy-MM-dd") < Utils.getMillis(date, "yyyy-MM-dd")) {
                    ToastUtils.show("不能超过当前日期");
                    return;
                }
                // dateTime keeps the "year-month-day" string exactly as the picker gave it; only
                // the label uses the formatted text.
                dateTime = date;
                tvSelectionClinicalTimeItem.setText(String.format("%s年%s月%s日", year + "", month + "", day + ""));
            }

            @Override
            public void clearDate() {
                // Clearing the date empties dateTime, so createData prompts for the visit time
                // again.
                dateTime = "";
                tvSelectionClinicalTimeItem.setText("");
            }
        });
    }

    private void initSelection() {
        ivSelectionTrue.setImageResource(R.mipmap.login_false);
        ivSelectionFalse.setImageResource(R.mipmap.login_false);
        ivSelectionNot.setImageResource(R.mipmap.login_false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (resultCode == 100) {
                // Reset first so the save check fails while a category lookup is still pending;
                // message 1 or the free-entry branch sets it back.
                isSelectDisease = false;
                diseaseId = data.getStringExtra("diseaseID");
                diseaseCategoryId = data.getStringExtra("diseaseCategoryID");
                isSame = TextUtils.equals(diseaseCategoryId, preDiseaseCategoryId);
                preDiseaseCategoryId = diseaseCategoryId;
                diseaseName = data.getStringExtra("selectionContext");
                // Disease id "0" is handled as a free-entry disease: no category lookup,
                // disease_type 1, and the confirmation row is hidden.
                if (diseaseId.equals("0")) {
                    disease_type = 1;
                    isSelectDisease = true;
                    rlIsConfirmed.setVisibility(View.GONE);
                    tvDiseaseSelection.setText(diseaseName);
                } else {

                    if (TextUtils.isEmpty(diseaseCategoryId)) {
                        ToastUtils.show("暂无该病种");
                        return;
                    }
                    // Passes the current isFirst, so the first ever selection always fetches on a
                    // local miss.
                    checkDiseaseCategoryInfo(isFirst);
                }
            }
        }
    }

    @Override
    public void sureButton(String strContent, int type, String arg1, String arg2) {
        // Callback from the city dialog; the chosen text becomes both the saved city and the
        // label.
        cityStr = strContent;
        tvSelectionClinicalPlaceItem.setText(String.format("%s", strContent + ""));
    }

    @Override
    public void cancelButton(String strContent, int type) {
    }

    @Override
    protected void onDestroy() {
        // The city dialog is a singleton holding this activity as its callback, so it is cleared
        // before the activity goes away.
        BottomSelectCityDialog.getInstance().clear();
        super.onDestroy();

    }

    @Override
    public void getData(final String data, int code, int type) {
        LogUtils.i("inff_info", "" + data);
        // Every reply closes the waiting dialog first, including type 5 replies, for which none
        // was opened.
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 is handled as a network failure for every request type before the type is
        // examined.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else if (type == 1) {
            if (code == 0) {
                try {
                    CreateHealthRecordsEntity cre = ParseJson.getPerson(CreateHealthRecordsEntity.class, data);
                    if (cre.getCode() == 0) {

                        CommonBusProvider.getInstance().post(new HealthRecordRefreshEvent());
                        // The new record id is passed to the next screen along with action_type so
                        // it can continue that record.
                        int emrId = cre.getDate().getEmr_main_id();
                        Bundle bundle = new Bundle();
                        bundle.putInt("emr_id", emrId);
                        bundle.putInt("action_type", actionType);

                        // Free-entry diseases go to the unstructured diagnosis screen; structured
                        // ones also carry the category id to the category screen.
                        if (disease_type == 1) {
                            IntentUtils.getIntentBundle(this, EditDiagnosisListUnstructuredActivity.class, bundle);
                        } else {
                            bundle.putInt("disease_category_id", Integer.parseInt(diseaseCategoryId));
                            IntentUtils.getIntentBundle(this, HealthRecordsNewCategoryActivity.class, bundle);
                        }
                        // 首页患者基本信息的更新
                        IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
                        finish();
                        return;
                    }
                } catch (Exception e) {
                }
            }

            // Reached on a non-zero code, a non-zero body code or any parse error; success returns
            // before this.
            ToastUtils.show("健康档案创建失败，请稍后重试!");
        } else if (type == 2) {
            if (code == 0) {
                final DbInfoEntity de = ParseJson.getPerson(DbInfoEntity.class, data);
                try {
                    if (de.getCode() == 0 && de.getDate() != null) {
                        LogUtils.i("inff_DB", de.getDate().getDisease_version_no() + "------");
                        // Set before saving so any later miss on a different category still
                        // fetches, while the message 3 check uses the same-category rule.
                        isFirst = false;
                        // Saving runs in an asynchronous session; the handler messages bring the
                        // result back to onMessage, where the screen is updated.
                        GreenDaoManagerUtils.getDaoSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    GreenDaoManagerUtils.addOrUpdateDB(de);
                                    handler.sendEmptyMessage(3);
                                } catch (Exception ignored) {
                                    LogUtils.i("inff_error_db", "" + ignored.toString());
                                    handler.sendEmptyMessage(4);
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                }
            }
            // Any reply that is not a usable success, including a non-zero code, ends as "not
            // available".
            handler.sendEmptyMessage(4);
        } else {
            if (type == 5) {
                if (code == 0) {
                    EmrCacheInfoEntity ecie = ParseJson.getPerson(EmrCacheInfoEntity.class, data);
                    try {
                        if (ecie.getCode() == 0 && ecie.getDate() != null) {
                            String doctorName = ecie.getDate().getDoct_name();
                            String hospitalName = ecie.getDate().getHospital_name();
                            // Each non-empty cached name is added to its history list and rebuilds
                            // the popup; with both names present the popup is created twice, and
                            // the second replaces the first.
                            if (!TextUtils.isEmpty(doctorName)) {
                                listDoctorName.add(doctorName);
                                showListPopupWindow();
                            }
                            if (!TextUtils.isEmpty(hospitalName)) {
                                listHospitalName.add(hospitalName);
                                showListPopupWindow();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }

        }
    }

    /**
     * ListPopupWindow展示历史记录
     */
    private void showListPopupWindow() {
        // Created without adapter or anchor; setClickCache supplies both when a field gains focus.
        listPopupWindow = new ListPopupWindow(this);
        // Non-modal, so the focused field keeps receiving touches and typing while the list is
        // open.
        listPopupWindow.setModal(false);//设置是否是模式
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (mEditText != null) {
                    // Copies the tapped history entry from listStr into the field that opened the
                    // popup.
                    mEditText.setText(listStr.get(position));
                }
                listPopupWindow.dismiss();
            }
        });
    }

    /**
     * 增加提示框
     */
    private void setTipContentAction() {
        // First guide step; it highlights the basic-information area, and dismissing it starts the
        // save-button step.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llHealthContent)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(15);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                setTipSaveAction();
            }
        });
        builder.addComponent(new SimpleComponent("在此处填写就诊基本信息",
                4, 32, 0, 10));
        builder.createGuide().show(this);
    }

    /**
     * 增加提示框
     */
    private void setTipSaveAction() {
        // Second and last guide step; it highlights the save button, and nothing follows its
        // dismissal.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(commentFreamentRight)
                .setAlpha(150)
                .setHighTargetCorner(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        builder.addComponent(new SimpleComponent("点击'保存'完成基本信息填写",
                4, 48, 0, 10));
        builder.createGuide().show(this);
    }
}
