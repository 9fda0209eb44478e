/*
 * Shows the diagnosis entries of one medical record in a swipe list and lets the user add, rename,
 * mark, delete and save them. init fetches the record's entries as request type 1, and setInitData
 * turns them into DiagnosisEntity rows with the first row marked as main. Edits change the shared
 * list in place, and swipe deletions move entries into listDeletes with flag 2. Saving merges both
 * lists into UpDiseaseInfoEntity objects and posts them as request type 2. getData handles both
 * replies by type and closes the screen after a successful save.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.entity.UpDiseaseInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.DiagnosisAdapter;
import com.syvonia.branedor.personcenter.entity.DiagnosisEntity;
import com.syvonia.branedor.personcenter.entity.DiseaseInfoListEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 诊断——编辑
 */
public class EditDiagnosisListActivity extends BaseActivity implements DiagnosisAdapter.Action {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_diagnosis)
    SwipeMenuListView lvDiagnosis;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    private DiagnosisAdapter adapter;
    /**
     * The adapter receives this list in setList, and onMenuItemClick indexes it directly with the
     * swipe position.
     */
    private List<DiagnosisEntity> list = new ArrayList<>();
    /**
     * Holds rows removed by swiping, flagged 2, so that the save request still reports them.
     */
    private List<DiagnosisEntity> listDeletes = new ArrayList<>();
    /**
     * emrId and patId stay -1 when no extra or stored preference is present, and they are sent in
     * the requests unchanged.
     */
    private int emrId = -1;
    private int patId = -1;
    private Dialog waitingDialog;
    /**
     * Holds the entry that is waiting for a name from DiseaseSelectionActivity. setDiagnosisName
     * sets it and onActivityResult reads it.
     */
    private DiagnosisEntity dge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagmosis_list);
        ButterKnife.bind(this);
        // The dialog is created once here. setHealthRecords opens it, and getData closes it on
        // every reply.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            emrId = bundle.getInt("EMR_ID", -1);
        }
        patId = PreferencesUtil.getInt("pat_id", -1);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("诊断");
        // The save button is shown only while DataManager reports that editing is on and backfill
        // is off.
        if (DataManager.getInstance().isHealthIsEdit() && !DataManager.getInstance().isBackfill()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("保存");
        } else {
            commentFreamentRight.setVisibility(View.GONE);
        }
        // setList must create the adapter before the footer click or the fetch reply uses it, so
        // the fetch comes last.
        addListeners();
        setHeadView();
        setList();
        getHealthRecords(emrId);
    }

    @Override
    public void onMessage(Message msg) {

    }


    /**
     * 添加健康档案入口
     *
     * @param patient_id
     * @param emr_main_id
     * @param listUpDI
     */
    private void setHealthRecords(int patient_id, int emr_main_id, List<UpDiseaseInfoEntity> listUpDI) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Each listed entry carries its own flag (1 added, 2 deleted, 3 loaded from the server),
        // so one call covers every change. The remaining arguments are fixed here.
        JSONObject data = HealthRecordsEngine.addEmrDisease(patient_id, emr_main_id, listUpDI, 0, null, "0");
        // getData recognises the save reply by request type 2.
        sendHttpRequest.sendPost(url, data, 2, false);
    }

    /**
     * 获取某人健康档案入口
     *
     * @param emr_main_id
     */
    private void getHealthRecords(int emr_main_id) {
        // The loading panel stays visible until getData hides it on any reply.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        JSONObject data = HealthRecordsEngine.getEmrDisease(emr_main_id);
        sendHttpRequest.sendPost(url, data, 1, false);
    }

    private void setHeadView() {
        // The inflated layout is added with addFooterView, so it sits below the entries. Tapping
        // it appends a new entry that is not the main one.
        View headview = View.inflate(this, R.layout.headview_list_diagnosis, null);
        headview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    // A new entry gets emr_disease_id 0, flag 1 and type 1, which separates it
                    // from loaded rows, which carry flag 3.
                    DiagnosisEntity dge = new DiagnosisEntity();
                    dge.setDiagnosisItem("诊断");
                    dge.setEmr_disease_id(0);
                    dge.setDisease_flag(1);
                    dge.setType(1);
                    dge.setMain(false);
                    adapter.addItem(dge);
                }
            }
        });
        lvDiagnosis.addFooterView(headview);
    }

    /**
     * 设置list
     */
    private void setList() {
        adapter = new DiagnosisAdapter(this, list);
        adapter.setAction(this);
        lvDiagnosis.setAdapter(adapter);
    }

    /**
     * 添加监听
     */
    private void addListeners() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                openItem.setBackground(R.color.text_red);
                // There is a single delete button, one fifth of the screen width wide. For
                // example, a width of 1080 gives 216.
                openItem.setWidth(ScreenUtil.getInstance(EditDiagnosisListActivity.this).getScreenWidth() / 5);
                openItem.setTitle("删除");
                openItem.setTitleSize(18);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        lvDiagnosis.setMenuCreator(creator);
        lvDiagnosis.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the delete button built in create.
                switch (index) {
                    case 0:
                        try {
                            // A row that is not the main one is flagged 2 and copied to
                            // listDeletes before removal. The main row stays and only closes its
                            // menu. Any exception, such as a stale position, just shows a failure
                            // toast.
                            if (adapter != null && !list.get(position).isMain()) {
                                DiagnosisEntity de = list.get(position);
                                de.setDisease_flag(2);
                                listDeletes.add(de);
                                adapter.removeItem(position);
                            } else if (list.get(position).isMain()) {
                                ToastUtils.show("主诉不能删除");
                                lvDiagnosis.smoothCloseMenu();
                            }
                        } catch (Exception e) {
                            ToastUtils.show("删除失败");
                        }
                        break;
                }
                return false;
            }
        });
        lvDiagnosis.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        // Taps on the three views listed in @OnClick arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                setHealthRecordsData();
                break;
            case R.id.tv_rest_load:
                getHealthRecords(emrId);
                break;
        }
    }

    /**
     * 封装数据提交
     */
    private void setHealthRecordsData() {
        List<UpDiseaseInfoEntity> listUpDiseaseInfos = new ArrayList<>();
        // submit the shown entries together with the deleted ones without changing the shown list
        List<DiagnosisEntity> listAll = new ArrayList<>(list);
        listAll.addAll(listDeletes);
        // Index 0 of the combined list is sent as the main disease. For example, with two shown
        // rows and one deleted row, row 0 gets is_main_disease 1, and rows 1 and 2 get 0, with the
        // deleted row keeping flag 2.
        for (int i = 0; i < listAll.size(); i++) {
            DiagnosisEntity de = listAll.get(i);
            UpDiseaseInfoEntity udie = new UpDiseaseInfoEntity();
            // The first empty name stops the loop and cancels the whole save, with nothing sent.
            // Rows flagged 2 are exempt from this check.
            if (TextUtils.isEmpty(de.getDiagnosisName()) && de.getDisease_flag() != 2) {
                ToastUtils.show("诊断内容不能为空!");
                return;
            }
            if (i == 0) {
                udie.setIs_main_disease(1);
            } else {
                udie.setIs_main_disease(0);
            }
            udie.setDisease_id(de.getId());
            udie.setDiaease_name(de.getDiagnosisName());
            udie.setIs_diag(de.getType());
            udie.setDisease_type(0);
            udie.setEmr_disease_id(de.getEmr_disease_id());
            udie.setDisease_flag(de.getDisease_flag());
            listUpDiseaseInfos.add(udie);
        }
        setHealthRecords(patId, emrId, listUpDiseaseInfos);
    }

    @Override
    public void setIsSure(int position, DiagnosisEntity dge, int state) {
        // state is stored as the entry's type, which setHealthRecordsData later sends as is_diag.
        dge.setType(state);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDiagnosisName(int position, DiagnosisEntity dge) {
        // The main entry's name cannot be changed here.
        if (dge.isMain()) {
            ToastUtils.show("主诉不能修改");
            return;
        }
        this.dge = dge;
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_SELECTION", true);
        // IS_SELECTION opens the picker in selection mode. The picked value comes back through
        // onActivityResult.
        IntentUtils.getIntentForResultAndBundle(this, DiseaseSelectionActivity.class, 100, 100, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 with data present is handled, whatever the request code. A cancelled
        // pick leaves the entry unchanged.
        if (data != null && resultCode == 100) {
            String diseaseName = data.getStringExtra("selectionContext");
            String diseaseId = data.getStringExtra("diseaseID");
            // The id is replaced only when one is returned, so a result with only a name keeps the
            // old id. A non-numeric id makes parseInt throw.
            if (!TextUtils.isEmpty(diseaseId)) {
                dge.setId(Integer.parseInt(diseaseId));
            }
            dge.setDiagnosisName(diseaseName);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_data", "" + data);
        // Every reply first closes the dialog and hides the loading panel. It then sets the
        // transition panel to a load-failed state with retry, which the branches below adjust.
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        // Code -2 is treated as a network failure for either request type and leaves the retry
        // panel visible.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            if (code == 0) {
                try {
                    DiseaseInfoListEntity dile = ParseJson.getPerson(DiseaseInfoListEntity.class, data);
                    // Success needs code 0 from both the transport and the parsed body, plus a
                    // non-null disease list. Any other outcome, including a parse exception, falls
                    // through to the no-data panel with retry hidden.
                    if (dile.getCode() == 0 && dile.getData() != null && dile.getData().getDisease_info() != null) {
                        setInitData(dile.getData());
                        return;
                    }
                } catch (Exception e) {

                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
            tvRestLoad.setVisibility(View.GONE);
            tvShowTransitionContext.setText("暂无数据");
        } else if (type == 2) {
            if (code == 0) {
                try {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    // A save succeeds only when the body code is 0, and the screen then closes.
                    // Otherwise a failure toast is shown and the transition panel stays hidden.
                    if (ce.getCode() == 0) {
                        ToastUtils.show("保存成功");
                        finish();
                        return;
                    }
                } catch (Exception e) {

                }
            }
            ToastUtils.show("保存失败");
        }
    }

    /**
     * 实例化数据
     * @param data
     */
    private void setInitData(DiseaseInfoListEntity.DataBean data) {
        List<DiseaseInfoListEntity.DataBean.DiseaseInfoBean> listInits = data.getDisease_info();
        // An empty or missing server list leaves the current rows as they are. Otherwise the rows
        // are replaced, and the first server row becomes the main entry.
        if (listInits != null && listInits.size() != 0) {
            list.clear();
            int i = 0;
            for (DiseaseInfoListEntity.DataBean.DiseaseInfoBean dib : listInits) {
                DiagnosisEntity de = new DiagnosisEntity();
                de.setType(dib.getIs_diag());
                if (i == 0) {
                    de.setDiagnosisItem("疾病名称");
                    de.setMain(true);
                } else {
                    de.setDiagnosisItem("诊断");
                    de.setMain(false);
                }
                de.setDiagnosisName(dib.getDiaease_name());
                de.setId(dib.getDisease_id());
                de.setEmr_disease_id(dib.getEmr_disease_id());
                // Flag 3 marks rows loaded from the server, as opposed to 1 for added rows and 2
                // for deleted ones.
                de.setDisease_flag(3);
                list.add(de);
                i++;
            }
        }
        adapter.notifyDataSetChanged();
    }

}
