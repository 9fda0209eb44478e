/*
 * Shows a form for creating or editing one significant event in a health record, with an event
 * type picked from a two-level list, a date, a summary text and pictures. onCreate reads the
 * record id, event id and title from the intent extras and loads the option tree from DataManager
 * into a bottom selection dialog. init then either starts an empty picture grid or requests the
 * stored event. The fields optionName, optionIdStr and dateStr are filled by the dialog callbacks,
 * the date picker or the loaded details. saveEvent checks those fields and posts a create or an
 * update, and every server reply returns through getData, which branches on the request tag.
 */
package com.syvonia.branedor.personcenter.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annotation.ActivityPermission;
import com.annotation.OnDenied;
import com.annotation.OnGranted;
import com.annotation.OnNeverAsk;
import com.annotation.OnShowRationale;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.BottomSelectTwoDialog;
import com.syvonia.branedor.common.dialog.DatePickerDialog;
import com.syvonia.branedor.common.entity.FirstItemEntity;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.entity.SecondItemEntity;
import com.syvonia.branedor.common.events.HealthRecordCategoryRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.module.ImageUpLoadingAction;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.PicAdapter;
import com.syvonia.branedor.personcenter.entity.EmrEventEntity;
import com.syvonia.branedor.personcenter.entity.EventsDetailEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.SelectionItemUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

@ActivityPermission
public class SignificantEventsDetailsActivity extends BaseActivity implements ImageUpLoadingAction.PermissionAction, IButtomDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_selection_name)
    TextView tvSelectionName;
    @BindView(R.id.tv_selection_name_one)
    TextView tvSelectionNameOne;
    @BindView(R.id.ll_selection_type_one)
    LinearLayout llSelectionTypeOne;
    @BindView(R.id.tv_selection_time)
    TextView tvSelectionTime;
    @BindView(R.id.tv_selection_item_time)
    TextView tvSelectionItemTime;
    @BindView(R.id.tv_selection_item)
    TextView tvSelectionItem;
    @BindView(R.id.ll_selection_item)
    LinearLayout llSelectionItem;
    @BindView(R.id.tv_selection_events_type)
    TextView tvSelectionEventsType;
    @BindView(R.id.tv_selection_item_one)
    TextView tvSelectionItemOne;
    @BindView(R.id.ll_selection_type_two)
    LinearLayout llSelectionTypeTwo;
    @BindView(R.id.tv_selection_edit_name)
    TextView tvSelectionEditName;
    @BindView(R.id.ngv_pic_list_item)
    NoScrollGridView ngvPicListItem;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    /**
     * Shared by reference with imageUpLoadingAction and adapterPic. An entry whose picUrl is "no"
     * is the add-picture slot and is skipped when the upload list is built.
     */
    private ArrayList<PicInfoEntity> listPic = new ArrayList<>();
    private ImageUpLoadingAction imageUpLoadingAction;
    private PicAdapter adapterPic;
    private BottomSelectTwoDialog bottomSelectTwoDialog;
    private String optionName;
    /**
     * Holds the id of the chosen second-level option as text. It is parsed into optionId only in
     * saveEvent.
     */
    private String optionIdStr;
    private String dateStr;
    private Dialog waitingDialog;
    /**
     * Stays -1 until saveEvent parses optionIdStr successfully, and -1 blocks saving.
     */
    private int optionId = -1;
    /**
     * Keeps -1 when the extra is absent. For emrEventId, -1 means a new event with nothing to
     * load.
     */
    private int emrId = -1;
    private int emrEventId = -1;
    private List<FirstItemEntity> listFirstItems = new ArrayList<>();
    /**
     * Replaced by the "Title" extra. saveEvent creates a new event while the title still equals
     * this initial value and updates one otherwise.
     */
    private String title = "新建事件";
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_significant_events_details);
        ButterKnife.bind(this);
        // Receives the same listPic instance that the grid adapter built in init shows, so both
        // work on one list.
        imageUpLoadingAction = new ImageUpLoadingAction(this, listPic, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("Title");
            emrId = bundle.getInt("EMR_ID", -1);
            emrEventId = bundle.getInt("EMR_EVENT_ID", -1);
        }

        // 等待框
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        // The dialog comes from getInstance and takes this activity as its listener. onDestroy
        // removes that listener again.
        bottomSelectTwoDialog = BottomSelectTwoDialog.getInstance();
        bottomSelectTwoDialog.setIDialog(this);
        getEventOption();
    }

    /**
     * Converts the cached event options into FirstItemEntity and SecondItemEntity entries for the
     * bottom dialog. If the cache is null, a toast is shown and the screen closes. Values are
     * prefixed with "", so a null turns into the text "null".
     */
    private void getEventOption() {
        List<EmrEventEntity> listEventOptions = DataManager.getInstance().getListEventOption();
        if (listEventOptions == null) {
            ToastUtils.show("数据异常,请稍后重试");
            finish();
        } else {
            for (EmrEventEntity eeo : listEventOptions
                    ) {
                FirstItemEntity fie = new FirstItemEntity();
                fie.setOptionName("" + eeo.getOptionValue());
                fie.setOptionId("" + eeo.getOptionId());
                List<EmrEventEntity> listEventOptionsSecond = eeo.getChildNodes();
                List<SecondItemEntity> listSeconds = new ArrayList<>();
                if (listEventOptionsSecond != null && listEventOptionsSecond.size() != 0) {
                    for (EmrEventEntity eeos : listEventOptionsSecond
                            ) {
                        SecondItemEntity sie = new SecondItemEntity();
                        sie.setOptionId("" + eeos.getOptionId());
                        sie.setOptionName("" + eeos.getOptionValue());
                        listSeconds.add(sie);
                    }
                } else {
                    // A first-level option without children gets one second-level item that copies
                    // its own id and name, so each entry offers at least one choice. For example,
                    // a parent with id 7 and no children yields one child with id "7".
                    SecondItemEntity sie = new SecondItemEntity();
                    sie.setOptionId("" + fie.getOptionId());
                    sie.setOptionName("" + fie.getOptionName());
                    listSeconds.add(sie);
                }
                fie.setListSecondItems(listSeconds);
                listFirstItems.add(fie);
            }
            bottomSelectTwoDialog.initData(listFirstItems);
            WaitingDialogUtils.closeDialog(waitingDialog);
        }


    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        // The save button is shown only when DataManager reports the health record as editable.
        // Otherwise this screen offers no way to submit.
        if (DataManager.getInstance().isHealthIsEdit()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("保存");
        } else {
            commentFreamentRight.setVisibility(View.GONE);
        }
        tvCommentName.setText(getResources().getString(R.string.summary_on));
        etCommentContent.setHint(getResources().getString(R.string.summary_on_hint));

        adapterPic = new PicAdapter(this, listPic, imageUpLoadingAction);
        ngvPicListItem.setAdapter(adapterPic);
        imageUpLoadingAction.setAdapter(adapterPic);
        // With no event id, the grid starts with only the add slot. Otherwise the stored event is
        // requested and setDetail fills the grid.
        if (emrEventId == -1) {
            setPic();
        } else {
            getEventDetails();
        }

    }

    /**
     * Appends the add-picture placeholder, marked by picUrl "no", and redraws the grid.
     */
    private void setPic() {
        PicInfoEntity pie = new PicInfoEntity();
        pie.setPicUrl("no");
        listPic.add(pie);
        adapterPic.notifyDataSetChanged();
    }

    @Override
    public void onMessage(Message msg) {
        // Message 1 repeats the dialog setup from getEventOption using the listFirstItems already
        // built.
        if (msg.what == 1) {
            bottomSelectTwoDialog.initData(listFirstItems);
            WaitingDialogUtils.closeDialog(waitingDialog);
        }
    }
    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.ll_selection_item,
            R.id.ll_selection_type_one, R.id.ll_selection_type_two, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                saveEvent();
                break;
            case R.id.ll_selection_item:
                setSelectionDate();
                break;
            case R.id.ll_selection_type_one:
                // The dialog was given this activity as its listener. The choice lands in
                // sureButton, and cancelling lands in cancelButton.
                bottomSelectTwoDialog.twoInitDialog(this, 1);
                break;
            case R.id.tv_rest_load:
                // Retry button inside the failure view that getData shows when loading the details
                // fails.
                getEventDetails();
                break;
        }
    }

    /**
     * Checks the event type, its numeric id, the date and the summary, in that order, and stops at
     * the first missing value with a toast. It then joins the picture paths and posts either a
     * create or an update.
     */
    private void saveEvent() {
        if (TextUtils.isEmpty(optionName)) {
            ToastUtils.show("请选择事件类型");
            return;
        }
        try {
            // A parse failure, for example an empty or null optionIdStr, leaves optionId at its
            // previous value. On a fresh form that value is -1, which the next check rejects.
            optionId = Integer.parseInt(optionIdStr);
        } catch (Exception e) {
        }
        if (optionId == -1) {
            ToastUtils.show("请重新选择事件类型");
            return;
        }
        if (TextUtils.isEmpty(dateStr)) {
            ToastUtils.show("请选择事件时间");
            return;
        }
        if (etCommentContent.getText() == null) {
            ToastUtils.show("请填写概述说明");
            return;
        }
        if (TextUtils.isEmpty(etCommentContent.getText().toString())) {
            ToastUtils.show("请填写概述说明");
            return;
        }
        String listUrls = "";
        // Appends the upUrl of each real picture followed by a comma and skips the placeholder.
        // For example, "a.jpg", the placeholder and "b.jpg" give "a.jpg,b.jpg,".
        for (PicInfoEntity pio : listPic
                ) {
            if (pio.getPicUrl().equals("no")) {
                continue;
            }
            listUrls += pio.getUpUrl() + ",";
        }

        // Cuts the trailing comma, so "a.jpg,b.jpg," becomes "a.jpg,b.jpg". With no pictures the
        // string stays empty.
        if (listUrls.length() > 0) {
            listUrls = listUrls.substring(0, listUrls.length() - 1);
        } else {
            listUrls = "";
        }
        if (title.equals("新建事件")) {
            setEmrEvent(listUrls, optionId, dateStr, etCommentContent.getText().toString());
        } else {
            upDateEventDetails(listUrls, optionId, dateStr, etCommentContent.getText().toString());

        }

    }

    /**
     * Called from SignificantEventsDetailsActivity$OnGrantedListener once storage is granted, and
     * from setPermissionAction type 1. It starts picture selection into listPic.
     */
    @OnGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void grantedP() {
        imageUpLoadingAction.selectPicAction(listPic, SignificantEventsDetailsActivity.this);
    }

    @OnDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onDeniedP() {
        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnNeverAskP() {
        ToastUtils.show("请您手动设置相应权限");
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnShowRationaleP() {

    }

    @OnGranted({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void grantedC() {
        imageUpLoadingAction.selectCameraAction(listPic, SignificantEventsDetailsActivity.this, adapterPic);
    }

    @OnDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onDeniedC() {
        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnNeverAskC() {
        ToastUtils.show("请您手动设置相应权限");
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnShowRationaleC() {

    }

    /**
     * Receives each reply to the requests sent here, with type being the tag passed to sendPost: 3
     * for create, 4 for details and 5 for update. A code of -2 is reported as a network error and
     * ends handling. Any other nonzero code falls through to the failure handling of its branch.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_user_info", "" + data);
        // Hides both the loading view and the waiting dialog before branching, so they close
        // whatever the outcome.
        llCommonLoading.setVisibility(View.GONE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            WaitingDialogUtils.closeDialog(waitingDialog);
            return;
        }
        if (type == 3) {
            // Success needs both a transport code of 0 and a body code of 0. A parse exception is
            // swallowed and ends at the same failure toast.
            if (code == 0) {
                try {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    if (ce.getCode() == 0) {
                        ToastUtils.show("创建成功");
                        // Posts HealthRecordCategoryRefreshEvent on the common bus so that
                        // subscribers can reload, then closes the screen.
                        CommonBusProvider.getInstance().post(new HealthRecordCategoryRefreshEvent());
                        finish();
                        return;
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("操作失败");
        } else if (type == 4) {
            if (code == 0) {
                try {
                    EventsDetailEntity ede = ParseJson.getPerson(EventsDetailEntity.class, data);
                    // A details reply succeeds only with body code 0 and a non-null date.
                    // Otherwise the failure view appears.
                    if (ede.getCode() == 0 && ede.getDate()!=null) {
                        llCommonTransition.setVisibility(View.GONE);
                        setDetail(ede.getDate());
                        return;
                    }
                } catch (Exception e) {
                }
            }
            // Shows the failure view, whose tv_rest_load button calls getEventDetails again.
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (type == 5) {
            if (code == 0) {
                try {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    if (ce.getCode() == 0) {
                        ToastUtils.show("修改成功");
                        finish();
                        return;
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("操作失败");
        }
    }

    /**
     * Fills the form from a loaded event. The type label is the option value alone when it equals
     * the parent value, and "parent-option" otherwise. For example, "A" and "B" give "A-B", while
     * "A" and "A" give "A".
     */
    private void setDetail(EventsDetailEntity.DateBean date) {
        String parentOptionName = "" + date.getEvent_parent_value();
        String optionNameSecond = "" + date.getEvent_option_value();
        optionName = "";
        if (parentOptionName.equals(optionNameSecond)) {
            optionName = optionNameSecond;
        } else {
            optionName = parentOptionName + "-" + optionNameSecond;
        }
        dateStr = "" + date.getEvent_date();
        optionIdStr = "" + date.getEvent_option_id();
        String contextStr = "" + date.getEvent_remark();
        tvSelectionNameOne.setText(optionName);
        tvSelectionTime.setText(dateStr);
        etCommentContent.setText(contextStr);
        String imgUrls = date.getImg_url();
        // An empty path list or the literal text "null" leaves only the add slot.
        if (TextUtils.isEmpty(imgUrls) || imgUrls.equals("null")) {
            setPic();
        } else {
            if (!imgUrls.contains(",")) {
                // Each path is kept as upUrl for saving and prefixed with img_show_url for
                // display. The thumbnail URL is img_show_thum_url, then the path, then img_param.
                PicInfoEntity pe = new PicInfoEntity();
                pe.setPicUrl(NetAddress.img_show_url + imgUrls);
                pe.setPicThumUrl(NetAddress.img_show_thum_url + imgUrls + NetAddress.img_param);
                pe.setUpUrl(imgUrls);
                listPic.add(pe);
                adapterPic.notifyDataSetChanged();
            } else {
                try {
                    String[] urls = imgUrls.split(",");
                    for (String url : urls
                            ) {
                        PicInfoEntity pe = new PicInfoEntity();
                        pe.setPicUrl(NetAddress.img_show_url + url);
                        pe.setPicThumUrl(NetAddress.img_show_thum_url + url + NetAddress.img_param);
                        pe.setUpUrl(url);
                        listPic.add(pe);
                    }
                    adapterPic.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
            // The add slot is appended only while fewer than 9 entries exist. For example, 3 paths
            // give 4 entries, and 9 paths give no slot.
            if (listPic.size() < 9) {
                PicInfoEntity p = new PicInfoEntity();
                p.setPicUrl("no");
                listPic.add(p);
                adapterPic.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded to imageUpLoadingAction, together with their
        // request code. Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            imageUpLoadingAction.setPicUpLoading(requestCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageUpLoadingAction != null) {
            imageUpLoadingAction.clearAction();
        }
        // Detaches this activity from the dialog obtained through getInstance and clears the
        // dialog's data, so the dialog stops calling into the destroyed screen.
        bottomSelectTwoDialog.setIDialog(null);
        bottomSelectTwoDialog.clear();
    }


    @Override
    public void sureButton(String strContent, int type, String arg1, String arg2) {
        // The label comes from strContent. The id is read from the static
        // SelectionItemUtils.mCurrentSecondId rather than from the arguments.
        optionName = "" + strContent;
        optionIdStr = SelectionItemUtils.mCurrentSecondId;
        tvSelectionNameOne.setText("" + strContent);
    }

    @Override
    public void cancelButton(String strContent, int type) {
        // Clears the selection, so saveEvent then asks the user to pick a type.
        optionName = "";
        optionIdStr = "";
        tvSelectionNameOne.setText("");
    }

    private void setEmrEvent(String urls, int optionId, String eventDate, String eventRemark) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tagged 3, so getData handles the reply as a create.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.insertEmrEvent(emrId, urls, optionId, eventDate, eventRemark), 3, false);
    }

    private void getEventDetails() {
        // Shows the loading view and sends a request tagged 4. On failure, getData shows the retry
        // view.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrEventDetail(emrId, emrEventId), 4, false);
    }

    private void upDateEventDetails(String urls, int optionId, String eventDate, String eventRemark) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tagged 5 and carries emrEventId, so the stored event is changed rather than a new one
        // added.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.updateEmrEvent(emrId, emrEventId, urls, optionId, eventDate, eventRemark), 5, false);
    }

    private void setSelectionDate() {
        DatePickerDialog mChangeBirthDialog = new DatePickerDialog(this);
        mChangeBirthDialog.setDialogMode(1);
        mChangeBirthDialog.show();
        // A picked date is stored as year, month and day joined by hyphens, exactly as the picker
        // supplies them. Clearing sets dateStr to empty, which saveEvent rejects.
        mChangeBirthDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {

            @Override
            public void onClick(String year, String month, String day) {
                dateStr = year + "-" + month + "-" + day;
                tvSelectionTime.setText(dateStr);
            }

            @Override
            public void clearDate() {
                dateStr = "";
                tvSelectionTime.setText(dateStr);
            }
        });
    }

    @Override
    public void setPermissionAction(int type) {
        switch (type) {
            case 0:
                grantedC();
                break;
            case 1:
                grantedP();
                break;
        }
    }
}
