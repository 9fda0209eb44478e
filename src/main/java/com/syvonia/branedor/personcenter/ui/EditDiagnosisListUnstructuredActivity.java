/*
 * Edits the diagnoses of one medical record, together with a free-text remark capped at 350
 * characters and a grid of pictures. On start it shows one blank row, then loads the record's
 * saved data (request tag 4) and replaces the rows, remark and pictures with it. Swiping a row
 * deletes it, but rows that have a name or server id are kept for the upload with flag 2. Save or
 * submit builds an upload list from the live and deleted rows and posts it (tag 3). Both responses
 * come back through getData.
 */
package com.syvonia.branedor.personcenter.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.entity.UpDiseaseInfoEntity;
import com.syvonia.branedor.common.events.DiagnosisListUnstructuredEvent;
import com.syvonia.branedor.common.events.HealthRecordRefreshEvent;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.module.ImageUpLoadingAction;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.DiagnosisUnstructuredAdapter;
import com.syvonia.branedor.personcenter.adapter.PicAdapter;
import com.syvonia.branedor.personcenter.entity.DiagnosisEntity;
import com.syvonia.branedor.personcenter.entity.DiseaseInfoListEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑非结构化诊断
 */

@ActivityPermission
public class EditDiagnosisListUnstructuredActivity extends BaseActivity implements DiagnosisUnstructuredAdapter.Action, ImageUpLoadingAction.PermissionAction, IDialog {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.lv_diagnosis)
    SwipeMenuListView lvDiagnosis;
    private DiagnosisUnstructuredAdapter adapter;
    private PicAdapter adapterPic;
    /**
     * The rows the adapter shows. The first row is sent as the main disease.
     */
    private List<DiagnosisEntity> list = new ArrayList<>();
    /**
     * Rows swiped away that still have to be reported to the server as deleted.
     */
    private List<DiagnosisEntity> listDeletes = new ArrayList<>();
    /**
     * Pictures shared with the upload helper and the grid adapter. An entry whose picUrl is "no"
     * is the add-picture placeholder, not a real image.
     */
    private ArrayList<PicInfoEntity> listPic = new ArrayList<>();
    private Dialog waitingDialog;
    /**
     * Stays -1 when the intent has no extras or no emr_id.
     */
    private int emrId = -1;
    private int patId;
    private List<UpDiseaseInfoEntity> listUpDiseaseInfos;
    /**
     * 0 means save, which posts at once. 1 means submit, which first asks for confirmation. Set
     * just before setHealthRecordsData and read again when the response arrives.
     */
    private int submitState = -1;
    private int userId = -1;
    private String diseaseRemark = "";
    private String listUrls = "";
    private EditText etd;
    /**
     * Character cap for the remark, set when the footer is built.
     */
    private int num;
    private ImageUpLoadingAction imageUpLoadingAction;
    private int actionType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagmosis_list);
        ButterKnife.bind(this);
        // The helper is given listPic before the placeholder and footer exist, so it works on the
        // same list the grid adapter gets later.
        imageUpLoadingAction = new ImageUpLoadingAction(this, listPic, this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        patId = PreferencesUtil.getInt("pat_id", -1);
        userId = PreferencesUtil.getInt("user_id", -1);
        // Extras are optional. Without them emrId keeps its default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            emrId = bundle.getInt("emr_id", -1);
            actionType = bundle.getInt("action_type", -1);
        }
        LogUtils.i("inff_emrId", "" + emrId);
    }

    @Override
    protected void init() {
        // The steps run in order for a reason. setData adds the first row before setList hands
        // list to the adapter. setHeadView creates etd and adapterPic before getHealthRecords,
        // whose response writes into both.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("录入健康档案");
        addListeners();
        setData();
        setHeadView();
        setList();
        getHealthRecords(emrId);
    }

    private void setList() {
        adapter = new DiagnosisUnstructuredAdapter(this, list);
        adapter.setAction(this);
        lvDiagnosis.setAdapter(adapter);
    }

    private void setHeadView() {
        // The footer is attached in setHeadView before setList calls setAdapter, as older ListView
        // versions require.
        View footerView = View.inflate(this, R.layout.footer_diagnosis_unstructured, null);
        LinearLayout llAddDiagnosis = (LinearLayout) footerView.findViewById(R.id.ll_add_diagnosis);
        llAddDiagnosis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    // Id 0 and emr_disease_id 0 mark a row the server has not seen yet. Flag 1
                    // marks it as added.
                    DiagnosisEntity dse = new DiagnosisEntity();
                    dse.setId(0);
                    dse.setDelete(false);
                    dse.setEmr_disease_id(0);
                    dse.setDisease_flag(1);
                    dse.setDiagnosisItem("诊断");
                    dse.setType(1);
                    adapter.addItem(dse);
                }
            }
        });
        final TextView tvWordNum = (TextView) footerView.findViewById(R.id.tv_word_num);
        etd = (EditText) footerView.findViewById(R.id.et_diagnosis_description);
        num = 350;
        etd.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count shown under the box: with 340 characters it reads 10.
                int number = num - s.length();
                tvWordNum.setText("还可以输入" + number + "个字符");
                selectionStart = etd.getSelectionStart();
                selectionEnd = etd.getSelectionEnd();
                // When the text goes over the cap, the characters over it are removed before the
                // cursor and the text is set again with the cursor put back.
                if (wordNum.length() > num) {
                    // Example: cap 350, text of 353 with the cursor at 353. The excess is 3, so
                    // deleteStart is 350 and characters 350 to 353 are removed. If the cursor is
                    // near the start, the start is clamped at 0.
                    int excess = s.length() - num;
                    int deleteStart = Math.max(selectionEnd - excess, 0);
                    s.delete(deleteStart, deleteStart + excess);
                    int tempSelection = deleteStart;
                    // setText runs this watcher again, but the text is now at the cap, so nothing
                    // more is cut. The cursor is then put back where the cut began.
                    etd.setText(s);
                    etd.setSelection(tempSelection);
                }
            }
        });
        // The grid starts with only the placeholder, so it shows just the add tile.
        PicInfoEntity p = new PicInfoEntity();
        p.setPicUrl("no");
        listPic.add(p);
        footerView.findViewById(R.id.btn_diagnosis_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitState = 0;
                setHealthRecordsData(etd);
            }
        });
        footerView.findViewById(R.id.btn_diagnosis_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitState = 1;
                setHealthRecordsData(etd);
            }
        });
        NoScrollGridView ngvPic = (NoScrollGridView) footerView.findViewById(R.id.ngv_pic_list);
        adapterPic = new PicAdapter(this, listPic, imageUpLoadingAction);
        ngvPic.setAdapter(adapterPic);
        imageUpLoadingAction.setAdapter(adapterPic);
        lvDiagnosis.addFooterView(footerView);
    }

    private void setHealthRecordsData(EditText etd) {
        // Rebuilt on every press, so an earlier attempt that stopped at a validation toast leaves
        // no stale entries.
        listUpDiseaseInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DiagnosisEntity de = list.get(i);
            UpDiseaseInfoEntity udie = new UpDiseaseInfoEntity();
            // Any row without a name stops the whole build and nothing is sent.
            if (TextUtils.isEmpty(de.getDiagnosisName())) {
                ToastUtils.show("诊断内容不能为空!");
                return;
            }
            // Row order decides the main disease: only index 0 gets 1.
            if (i == 0) {
                udie.setIs_main_disease(1);
            } else {
                udie.setIs_main_disease(0);
            }
            // is_diag carries the row's type, which setIsSure changes. Disease type is always 1
            // here.
            udie.setDisease_id(de.getId());
            udie.setDiaease_name(de.getDiagnosisName());
            udie.setIs_diag(de.getType());
            udie.setDisease_type(1);
            udie.setEmr_disease_id(de.getEmr_disease_id());
            udie.setDisease_flag(de.getDisease_flag());
            listUpDiseaseInfos.add(udie);
        }
        // Deleted rows are appended after the live ones. They are never main and keep the flag 2
        // set when swiped.
        for (int i = 0; i < listDeletes.size(); i++) {
            DiagnosisEntity de = listDeletes.get(i);
            UpDiseaseInfoEntity udie = new UpDiseaseInfoEntity();
            udie.setIs_main_disease(0);
            udie.setDisease_id(de.getId());
            udie.setDiaease_name(de.getDiagnosisName());
            udie.setIs_diag(de.getType());
            udie.setDisease_type(1);
            udie.setEmr_disease_id(de.getEmr_disease_id());
            udie.setDisease_flag(de.getDisease_flag());
            listUpDiseaseInfos.add(udie);
        }
        // An empty remark also stops the build, after the rows have passed.
        if (etd.getText() != null && !TextUtils.isEmpty(etd.getText().toString())) {
            diseaseRemark = etd.getText().toString();
        } else {
            ToastUtils.show("病情描述不能为空");
            return;
        }
        listUrls = "";
        // Placeholders are skipped. Each real picture adds its upload name and a comma.
        for (PicInfoEntity pio : listPic) {
            if (!pio.getPicUrl().equals("no")) {
                listUrls += pio.getUpUrl() + ",";
            }
        }
        // Drops the trailing comma: "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
        if (listUrls.length() > 0) {
            listUrls = listUrls.substring(0, listUrls.length() - 1);
        } else {
            listUrls = "";
        }
        // Submit only shows the dialog. The post happens in sureButton, which reuses the fields
        // filled here.
        if (submitState == 0) {
            setHealthRecords(patId, emrId, listUpDiseaseInfos, submitState, diseaseRemark, listUrls);
        } else {
            DialogWindowUtils.showDialog(this, "取消", "确定", "提交后将不可修改，您确认要提交吗?", this, 1);
        }
    }

    private void addListeners() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(R.color.text_red);
                // set item width
                openItem.setWidth((ScreenUtil.getInstance(EditDiagnosisListUnstructuredActivity.this).getScreenWidth()) / 5);
                // set item title
                openItem.setTitle("删除");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        lvDiagnosis.setMenuCreator(creator);
        lvDiagnosis.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                if (index == 0) {
                    // At least one row must remain. A row is queued for deletion only if it has a
                    // name or a server id, so blank rows that were never filled in are just dropped.
                    if (adapter != null && list.size() > 1) {
                        DiagnosisEntity de = list.get(position);
                        // The flag and delete mark are set before the check, so an entry queued in
                        // listDeletes already carries flag 2.
                        de.setDisease_flag(2);
                        de.setDelete(true);
                        if (!TextUtils.isEmpty(de.getDiagnosisName()) || de.getId() != 0) {
                            listDeletes.add(de);
                        }
                        adapter.removeItem(position);
                    } else if (list.size() < 1 || list.size() == 1) {
                        ToastUtils.show("至少有一个诊断!");
                        lvDiagnosis.smoothCloseMenu();
                    }
                }
                return false;
            }
        });
        lvDiagnosis.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    private void setHealthRecords(int patient_id, int emr_main_id, List<UpDiseaseInfoEntity> listUpDI, int submit_state, String disease_remark, String listUrls) {
        // The waiting dialog stays open until getData handles tag 3.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tag 3 lets getData tell this save response from the load.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.addEmrDisease(patient_id, emr_main_id, listUpDI, submit_state, disease_remark, listUrls), 3, false);
    }

    private void getHealthRecords(int emr_main_id) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tag 4 marks the load. Its response fills the screen through setInitData.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrDisease(emr_main_id), 4, false);
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    @OnClick(R.id.comment_freament_back)
    public void onClick(final View view) {
        // Only the back arrow is bound. It closes the screen without saving.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

    private void setData() {
        // The starting blank row has no id set and is flagged 1 as new.
        DiagnosisEntity dge = new DiagnosisEntity();
        dge.setEmr_disease_id(0);
        dge.setDisease_flag(1);
        dge.setType(1);
        dge.setDiagnosisItem("诊断");
        list.add(dge);
    }

    @Override
    public void setIsSure(int position, DiagnosisEntity dge, int state) {
        dge.setType(state);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDiagnosisName(int position, DiagnosisEntity dge) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are passed on, with their request code, for the upload helper to
        // handle.
        if (resultCode == Activity.RESULT_OK) {
            imageUpLoadingAction.setPicUpLoading(requestCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The upload helper is cleared before the activity is torn down.
        if (imageUpLoadingAction != null) {
            imageUpLoadingAction.clearAction();
        }
        super.onDestroy();
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_user_info", "" + data);
        // Code -2 stands for a network failure on either request. It closes the dialog and stops.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            WaitingDialogUtils.closeDialog(waitingDialog);
            return;
        }
        if (type == 3) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            // Success posts three bus events so other screens refresh, then closes. A nonzero code
            // or a parse error falls through to the failure toast below.
            if (code == 0) {
                try {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    if (ce.getCode() == 0) {
                        // Only a submit clears the shared health-edit flag. A save leaves it as it
                        // was.
                        if (submitState == 1) {
                            DataManager.getInstance().setHealthIsEdit(false);
                        }
                        CommonBusProvider.getInstance().post(new DiagnosisListUnstructuredEvent());
                        CommonBusProvider.getInstance().post(new HealthRecordRefreshEvent());
                        IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
                        ToastUtils.show("操作成功");
                        finish();
                        return;
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("添加病历失败");
        } else if (type == 4) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            // A nonzero code or a missing disease_info leaves the blank screen as it is. Only a
            // parse error closes the activity.
            if (code == 0) {
                try {
                    DiseaseInfoListEntity dile = ParseJson.getPerson(DiseaseInfoListEntity.class, data);
                    if (dile.getCode() == 0) {
                        if (dile.getData() != null) {
                            if (dile.getData().getDisease_info() != null) {
                                setInitData(dile.getData());
                            }
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.show("加载病历失败");
                    finish();
                }
            }
        }
    }

    /**
     * The storage-only set opens picture selection. It is reached through the permission listener
     * or directly from setPermissionAction.
     */
    @OnGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void grantedP() {
        imageUpLoadingAction.selectPicAction(listPic, this);
    }

    @OnDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onDeniedP() {
        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnNeverAskP() {
        ToastUtils.show("请您手动设置相应权限");
        // Sends the user to set the permission by hand, passing 1000 to the base class.
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnShowRationaleP() {
    }

    /**
     * The camera-plus-storage set opens the camera. adapterPic is passed so the grid can be
     * updated.
     */
    @OnGranted({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void grantedC() {
        imageUpLoadingAction.selectCameraAction(listPic, this, adapterPic);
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

    private void setInitData(DiseaseInfoListEntity.DataBean data) {
        // Rows are replaced only when the server list is non-empty. Otherwise the blank starting
        // row stays.
        List<DiseaseInfoListEntity.DataBean.DiseaseInfoBean> listInits = data.getDisease_info();
        if (listInits != null && listInits.size() != 0) {
            list.clear();
            for (DiseaseInfoListEntity.DataBean.DiseaseInfoBean dib : listInits) {
                DiagnosisEntity de = new DiagnosisEntity();
                de.setType(dib.getIs_diag());
                de.setDiagnosisItem("诊断");
                de.setDiagnosisName(dib.getDiaease_name());
                de.setId(dib.getDisease_id());
                de.setEmr_disease_id(dib.getEmr_disease_id());
                // Flag 3 marks rows loaded from the server, as opposed to 1 for added and 2 for
                // deleted.
                de.setDisease_flag(3);
                list.add(de);
            }
        }
        // Both values overwrite the fields even when empty. Save rebuilds them from the screen
        // before sending.
        listUrls = data.getImg_url();
        diseaseRemark = data.getDisease_remark();
        if (!TextUtils.isEmpty(diseaseRemark)) {
            etd.setText(diseaseRemark);
        }
        if (!TextUtils.isEmpty(listUrls)) {
            try {
                String[] urls = listUrls.split(",");
                if (urls.length > 0) {
                    // Clearing removes the starting placeholder so the saved pictures take its
                    // place.
                    listPic.clear();
                }
                for (int i = 0; i < urls.length; i++) {
                    PicInfoEntity pie = new PicInfoEntity();
                    pie.setUpUrl(urls[i]);
                    pie.setPicId("" + i);
                    // The upload name is kept bare for sending back. The display and thumbnail
                    // URLs get server prefixes and, for thumbnails, a suffix.
                    pie.setPicUrl(NetAddress.img_show_url + urls[i]);
                    pie.setPicThumUrl(NetAddress.img_show_thum_url + urls[i] + NetAddress.img_param);
                    pie.setPicName(urls[i]);
                    listPic.add(pie);
                }
                // Example: "a.jpg,b.jpg" gives two pictures plus a placeholder, three tiles in
                // all. Nine or more pictures get no add tile.
                if (listPic.size() < 9) {
                    PicInfoEntity p = new PicInfoEntity();
                    p.setPicUrl("no");
                    listPic.add(p);
                }
            } catch (Exception e) {
            }
        }
        // Both adapters are refreshed because rows and pictures may have changed.
        adapterPic.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    private void setTipDiagnosticAction(View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(15);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new SimpleComponent("在此处填写就诊基本信息", 4, 32, 0, 10));
        Guide guide = builder.createGuide();
        guide.show(this);
    }

    @Override
    public void sureButton(int position) {
        setHealthRecords(patId, emrId, listUpDiseaseInfos, submitState, diseaseRemark, listUrls);
    }

    @Override
    public void cancelButton(int position) {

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
