/*
 * Shows the list of health-record categories for one record and sends the finished record to the
 * server. Rows come from the screen mode: the backfill flag adds one row, otherwise two rows are
 * added, then rows are built from a disease-category JSON stored in the local greenDAO database.
 * If that local read fails, the category data is fetched once from the server, written to the
 * database and read again; a second failure closes the screen. After the rows are shown, the
 * record's saved values are fetched, and rows are pruned or marked filled from them. Tapping a row
 * opens the matching editor screen, and the submit button posts the record and refresh events.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.syvonia.branedor.common.entity.DbInfoEntity;
import com.syvonia.branedor.common.events.HealthRecordCategoryRefreshEvent;
import com.syvonia.branedor.common.events.HealthRecordRefreshEvent;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.DBEngine;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.HealthRecordsCategoryAdapter;
import com.syvonia.branedor.personcenter.entity.EmrItemEntity;
import com.syvonia.branedor.personcenter.entity.EmrShowEntity;
import com.syvonia.branedor.personcenter.entity.ItemResultEntity;
import com.syvonia.branedor.personcenter.entity.RecordsCategoryEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Background work reports back through handler "what" codes 1, 2 and 3, which onMessage handles.
 * Network replies arrive in getData, where the request codes 1, 2 and 3 select the branch.
 */
public class HealthRecordsNewCategoryActivity extends BaseActivity implements IDialog {

    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;

    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;

    @BindView(R.id.lv_health_records_category)
    ListView lvHealthRecordsCategory;

    /**
     * Rows in display order. setListState gives meaning to some rows by their index, so the order
     * in which setData and getHealthDB append rows matters.
     */
    private List<RecordsCategoryEntity> list = new ArrayList<>();

    private HealthRecordsCategoryAdapter adapter;
    private Dialog waitingDialog;
    /**
     * Record id sent with every request and passed to every editor screen; stays -1 when the
     * intent has no "emr_id".
     */
    private int emrId = -1;
    private boolean isEdit = true;
    /**
     * In backfill mode the list starts with one "疾病" row and has no trailing fixed rows. Rows are
     * pruned against the server's item_info and their state is chosen by name, not by position.
     */
    private boolean isBackfill = false;
    private int diseaseCategoryId = -1;
    /**
     * Allows exactly one network fallback after a failed local read; the second failure ends the
     * screen.
     */
    private boolean isFirstCheck = true;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    private int patId = -1;
    private int userId = -1;
    /**
     * Any value other than -1 turns on the guide overlays, and it is also passed to the adapter.
     */
    private int actionType = -1;
    /**
     * Set once the first guide overlay has been posted, so later layout changes do not start the
     * tip chain again.
     */
    private boolean isHaveTip = false;
    private List<EmrItemEntity> listItemsContext;
    /**
     * These values are copied from the server's record reply in getData and read only by
     * setListState to decide whether the trailing rows count as filled.
     */
    private String remarkImg;
    private String disease_remark;
    private String treatmentImg;
    private List<String> reatmentRegimen;
    private String emrEventIdStr;
    private List<ItemResultEntity.DateBean.ItemInfoBean> itemInfos;

    /**
     * Resets the shared DataManager state and reads the launch extras. It also fills the fixed
     * leading rows before the category rows are loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records_category);
        ButterKnife.bind(this);
        // The singleton map, event options and current record hold data for one record. They are
        // replaced with empty values here so nothing from a record opened earlier carries over.
        DataManager.getInstance().setMap(new SparseArray<>());
        DataManager.getInstance().setListEventOption(new ArrayList<>());
        DataManager.getInstance().setCurrentIRED(new ItemResultEntity.DateBean());
        CommonBusProvider.getInstance().register(this);
        // Built once and reused: submitHealthRecordsData opens it and getData closes it on every
        // reply.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        // Both ids come from stored preferences and are only used for the IndexEvent posted after
        // a successful submit.
        patId = PreferencesUtil.getInt("pat_id", -1);
        userId = PreferencesUtil.getInt("user_id", -1);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            emrId = bundle.getInt("emr_id", -1);
            isEdit = bundle.getBoolean("is_edit", true);
            actionType = bundle.getInt("action_type", -1);
            isBackfill = bundle.getBoolean("is_backfill", false);
            diseaseCategoryId = bundle.getInt("disease_category_id", -1);
        }
        // Published before init runs, because init reads the edit flag back from DataManager to
        // decide whether the submit button is shown.
        DataManager.getInstance().setHealthIsEdit(isEdit);
        DataManager.getInstance().setBackfill(isBackfill);
        LogUtils.i("inff_emr_id", "" + emrId);
        LogUtils.i("inff_emr_category_id", "" + diseaseCategoryId);
        // Adds only the fixed leading rows. The category rows are appended later by getHealthDB,
        // after these rows.
        setData();
    }

    private void setData() {
        // Backfill mode gets one fixed row. Other modes get two rows, which become indexes 0 and 1
        // that setListState always marks with type 1.
        if (isBackfill) {
            RecordsCategoryEntity rce1 = new RecordsCategoryEntity();
            rce1.setType(1);
            rce1.setCategoryName("疾病");
            list.add(rce1);
        } else {
            RecordsCategoryEntity rce1 = new RecordsCategoryEntity();
            rce1.setType(1);
            rce1.setCategoryName("就诊信息");
            list.add(rce1);
            RecordsCategoryEntity rce2 = new RecordsCategoryEntity();
            rce2.setType(1);
            rce2.setCategoryName("诊断");
            list.add(rce2);
        }
    }

    /**
     * Sets the title bar and shows the submit button only in edit mode. It then wires the list
     * listeners and starts the local load of the disease category named by diseaseCategoryId.
     */
    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("录入健康档案");
        if (DataManager.getInstance().isHealthIsEdit()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("提交");
        } else {
            commentFreamentRight.setVisibility(View.GONE);
        }
        addListeners();
        getHealthDB("" + diseaseCategoryId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the disease category from the local database and appends one row per top-level item.
     * It sends what 1 on success and what 2 on any failure.
     */
    private void getHealthDB(final String... params) {
        LogUtils.i("inff_init_db", "init_db");
        // The loading layout stays visible until getData hides it after the next network reply.
        llCommonLoading.setVisibility(View.VISIBLE);
        // greenDAO's session runInTx runs the block inside a database transaction on the calling
        // thread. Results still go through the handler so that they are handled the same way as
        // the asynchronous reload path in getData.
        GreenDaoManagerUtils.getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    // The params are bound to the placeholder, for example "12" becomes
                    // disease_category_id=12. A null result means the category is not stored
                    // locally yet.
                    EmrDiseaseCategory edc = GreenDaoManagerUtils.getShowDiseaseDB("where disease_category_id=?", params);
                    if (edc != null) {
                        // Stored in the shared DataManager so other code can reach the category,
                        // and cleared again in onDestroy.
                        DataManager.getInstance().setEdc(edc);
                        EmrShowEntity ese = ParseJson.getPerson(EmrShowEntity.class, edc.getEmr_items());
                        // A category row whose emr_items JSON does not parse is treated like a
                        // missing row, which triggers the network fallback.
                        if (ese == null) {
                            LogUtils.i("inff_db_error", "ese is null");
                            handler.sendEmptyMessage(2);
                            return;
                        }
                        listItemsContext = ese.getItems();
                        // Event options are published before items are checked, so they are set
                        // even when the item list turns out to be null.
                        DataManager.getInstance().setListEventOption(ese.getEvents());
                        if (listItemsContext == null) {
                            LogUtils.i("inff_db_error", "listItemContext is null");
                            handler.sendEmptyMessage(2);
                            return;
                        }
                        LogUtils.i("inff_num", "" + listItemsContext.size());
                        // Each top-level item becomes a row that keeps the server item id.
                        // onItemClick passes that id on as KEY_ID, and setListShow prunes rows
                        // against it.
                        for (EmrItemEntity eie : listItemsContext) {
                            RecordsCategoryEntity rce = new RecordsCategoryEntity();
                            rce.setId(eie.getItemId());
                            rce.setCategoryName(eie.getItemName());
                            list.add(rce);
                            // Walks the item's whole child tree so every nested level is in the
                            // shared map.
                            setMapItem(eie);
                        }
                        // Outside backfill mode, four fixed rows are appended after the item rows.
                        // They are created without an id, so setListShow would not match them by
                        // id.
                        if (!isBackfill) {
                            List<String> listStr = new ArrayList<>();
                            listStr.add("基因");
                            listStr.add("其他");
                            listStr.add("建议诊疗方案");
                            listStr.add("重大事件");
                            for (String str : listStr) {
                                RecordsCategoryEntity rce = new RecordsCategoryEntity();
                                rce.setCategoryName(str);
                                list.add(rce);
                            }
                        }
                        LogUtils.i("inff_map", DataManager.getInstance().getMap().size() + "");
                        // Only sent after every row is in place, so the adapter built in onMessage
                        // sees the complete list.
                        handler.sendEmptyMessage(1);
                    } else {
                        LogUtils.i("inff_db_error", "edc is null");
                        handler.sendEmptyMessage(2);
                    }
                } catch (Exception e) {
                    // Any exception in the read or parse is reported as what 2, which means a
                    // failed load.
                    LogUtils.i("inff_db_error", e.toString() + "");
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Adds depth-first into the shared map, keyed by item id, with the list of direct children as
     * the value. Leaf items add no entry, so the map only has keys for items that have children.
     * If two items have the same id, the later one replaces the earlier entry.
     */
    private void setMapItem(EmrItemEntity eie) {
        if (eie.getChildNodes() == null || eie.getChildNodes().size() == 0) {
            return;
        } else {
            DataManager.getInstance().getMap().put(eie.getItemId(), eie.getChildNodes());
            for (EmrItemEntity eiec : eie.getChildNodes()) {
                setMapItem(eiec);
            }
        }
    }

    /**
     * Adds a layout listener that starts the one-time guide overlays and a click listener that
     * routes each row to its editor screen.
     */
    private void addListeners() {
        // Layout changes fire repeatedly. The guards below ensure the tip chain starts only after
        // the adapter exists, only when actionType is set, and only while no tip has been shown.
        lvHealthRecordsCategory.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The adapter hands out the views it marked as first, second and third. The chain
                // starts at the earliest one that exists, and each tip then moves on to the next
                // one when dismissed.
                if (adapter != null && actionType != -1 && !isHaveTip) {
                    // The overlay is posted to the target view so that it runs after the view has
                    // been laid out and its position on screen is known.
                    if (adapter.getFirstView() != null) {
                        adapter.getFirstView().post(new Runnable() {
                            @Override
                            public void run() {
                                setTipFirstAction();
                                isHaveTip = true;
                            }
                        });
                    } else if (adapter.getSecondView() != null) {
                        // If there is no first target, the chain starts at the second tip. Its
                        // dismiss handler still continues to the third tip or to the save tip.
                        adapter.getSecondView().post(new Runnable() {
                            @Override
                            public void run() {
                                setTipSecondAction(adapter.getSecondView());
                                isHaveTip = true;
                            }
                        });
                    } else if (adapter.getThirdView() != null) {
                        adapter.getThirdView().post(new Runnable() {
                            @Override
                            public void run() {
                                setTipThirdAction(adapter.getThirdView());
                                isHaveTip = true;
                            }
                        });
                    }
                }
            }
        });
        // Maps the tapped row's name to a category code, then the code to a screen and its extras.
        // Every screen gets EMR_ID. The dynamic list screen also gets the title, the item id and
        // the category id, and codes 4 to 7 also pass the backfill flag.
        lvHealthRecordsCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is found by its position in list, so list must stay in the same order as
                // the rows the adapter shows.
                String itemName = list.get(position).getCategoryName();
                int itemId = list.get(position).getId();
                // A name that is not in the switch leaves -1, and the second switch then does
                // nothing. Examples are a server item with another name, or a row without a name.
                int categoryCode = -1;
                try {
                    // Switching on a null name throws a NullPointerException. The catch below
                    // turns it into a toast.
                    switch (itemName) {
                        case "诊断":
                            categoryCode = 1;
                            break;
                        case "疾病":
                            categoryCode = 2;
                            break;
                        case "既往史":
                            categoryCode = 3;
                            break;
                        case "症状":
                            categoryCode = 4;
                            break;
                        case "体征":
                            categoryCode = 5;
                            break;
                        case "化验":
                            categoryCode = 6;
                            break;
                        case "辅助检查":
                            categoryCode = 7;
                            break;
                        case "基因":
                            categoryCode = 8;
                            break;
                        case "其他":
                            categoryCode = 9;
                            break;
                        case "就诊信息":
                            categoryCode = 0;
                            break;
                        case "建议诊疗方案":
                            categoryCode = 10;
                            break;
                        case "重大事件":
                            categoryCode = 11;
                            break;
                    }
                    // Codes 3 to 7 all open DynamicMedicalRecordsListActivity and differ only in
                    // title and extras. Only code 5 adds PARENT_NAME, and code 3 leaves out
                    // IS_BACKFILL.
                    switch (categoryCode) {
                        case 0:
                            Bundle bundle0 = new Bundle();
                            bundle0.putInt("EMR_ID", emrId);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, HealthRecordsInfoActivity.class, bundle0);
                            break;
                        case 1:
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("EMR_ID", emrId);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, EditDiagnosisListActivity.class, bundle1);
                            break;
                        case 2:
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("EMR_ID", emrId);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, BackfillDiseaseListActivity.class, bundle2);
                            break;
                        case 3:
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("TITLE_NAME", "既往史");
                            bundle3.putInt("KEY_ID", itemId);
                            bundle3.putInt("EMR_ID", emrId);
                            bundle3.putInt("EMR_CATEGORY_ID", diseaseCategoryId);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, DynamicMedicalRecordsListActivity.class, bundle3);
                            break;
                        case 4:
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("TITLE_NAME", "症状");
                            bundle4.putInt("KEY_ID", itemId);
                            bundle4.putInt("EMR_ID", emrId);
                            bundle4.putInt("EMR_CATEGORY_ID", diseaseCategoryId);
                            bundle4.putBoolean("IS_BACKFILL", isBackfill);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, DynamicMedicalRecordsListActivity.class, bundle4);
                            break;
                        case 5:
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("TITLE_NAME", "体征");
                            bundle5.putInt("KEY_ID", itemId);
                            bundle5.putInt("EMR_ID", emrId);
                            bundle5.putString("PARENT_NAME","体征");
                            bundle5.putInt("EMR_CATEGORY_ID", diseaseCategoryId);
                            bundle5.putBoolean("IS_BACKFILL", isBackfill);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, DynamicMedicalRecordsListActivity.class, bundle5);
                            break;
                        case 6:
                            Bundle bundle6 = new Bundle();
                            bundle6.putString("TITLE_NAME", "化验");
                            bundle6.putInt("KEY_ID", itemId);
                            bundle6.putInt("EMR_ID", emrId);
                            bundle6.putInt("EMR_CATEGORY_ID", diseaseCategoryId);
                            bundle6.putBoolean("IS_BACKFILL", isBackfill);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, DynamicMedicalRecordsListActivity.class, bundle6);
                            break;
                        case 7:
                            Bundle bundle7 = new Bundle();
                            bundle7.putString("TITLE_NAME", "辅助检查");
                            bundle7.putInt("KEY_ID", itemId);
                            bundle7.putInt("EMR_ID", emrId);
                            bundle7.putInt("EMR_CATEGORY_ID", diseaseCategoryId);
                            bundle7.putBoolean("IS_BACKFILL", isBackfill);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, DynamicMedicalRecordsListActivity.class, bundle7);
                            break;
                        // Code 8 ("基因") opens no screen and only shows a toast.
                        case 8:
                            ToastUtils.show("暂未开启");
                            break;
                        case 9:
                            Bundle bundle9 = new Bundle();
                            bundle9.putInt("EMR_ID", emrId);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, OtherContextActivity.class, bundle9);
                            break;
                        case 10:
                            Bundle bundle10 = new Bundle();
                            bundle10.putInt("EMR_ID", emrId);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, SuggestedTreatmentPlanActivity.class, bundle10);
                            break;
                        case 11:
                            Bundle bundle11 = new Bundle();
                            bundle11.putInt("EMR_ID", emrId);
                            IntentUtils.getIntentBundle(HealthRecordsNewCategoryActivity.this, SignificantEventsActivity.class, bundle11);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while building the bundle or starting the screen is shown as a
                    // generic data error toast.
                    ToastUtils.show("数据异常请稍后重试");
                }
            }
        });
    }

    /**
     * Handles the handler codes. 1 means the rows are ready, 2 means a load failed, and 3 means
     * fresh category data was saved and should be read again.
     */
    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The adapter is created only here, after every row is in the list. setItemState
                // relies on it when it calls notifyDataSetChanged.
                adapter = new HealthRecordsCategoryAdapter(this, list, actionType, false);
                lvHealthRecordsCategory.setAdapter(adapter);
                // The record's saved values are requested only after the adapter exists, because
                // the reply updates row states through the adapter.
                getHealthRecordsData();
                break;
            case 2:
                LogUtils.i("inff_second_db", "in");
                // The first failure switches to a server fetch. The second failure ends the
                // screen, so at most two local reads happen.
                if (!isFirstCheck) {
                    ToastUtils.show("数据获取失败，请稍后重试");
                    finish();
                } else {
                    isFirstCheck = false;
                    getDBInfo();
                }
                break;
            // Sent after the downloaded category was written to the database. This reads it again,
            // and a second failure ends the screen through case 2.
            case 3:
                getHealthDB("" + diseaseCategoryId);
                break;
        }

    }

    /**
     * Handles the title-bar buttons and the reload button. Submitting needs the confirm dialog,
     * whose positive button reaches sureButton.
     */
    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // The dialog is built with this activity as the IDialog and position 1, so the
                // confirm button calls sureButton.
                DialogWindowUtils.showDialog(HealthRecordsNewCategoryActivity.this, "取消", "确定", "提交后将不可修改，您确认要提交吗?", this, 1);
                break;
            case R.id.tv_rest_load:
                // Asks for the record values again; getData hides the loading and transition
                // layouts when the reply arrives.
                getHealthRecordsData();
                break;
        }
    }

    /**
     * Requests the saved item values for emrId as request 1. The reply is handled in the type 1
     * branch of getData.
     */
    private void getHealthRecordsData() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrItemValue(emrId), 1, true);
    }

    /**
     * Opens the waiting dialog and posts the submit request as request 2. getData closes the
     * dialog for any reply.
     */
    private void submitHealthRecordsData() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, HealthRecordsEngine.submitHealthRecords(emrId), 2, true);
    }

    /**
     * Falls back to the server for the category's data, as request 3. A reply with code 0 is
     * written to the local database.
     */
    private void getDBInfo() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The version key is "$", the category id and "_1". For example, category 12 gives
        // "$12_1".
        String version = "$" + diseaseCategoryId + "_" + 1;
        sendHttpRequest.sendPost(url, DBEngine.getNewCategoryDBInfo(version), 3, true);
    }

    /**
     * Reloads the record values when another screen posts HealthRecordCategoryRefreshEvent on the
     * common bus, for example after an edit.
     */
    @Subscribe
    public void refreshData(HealthRecordCategoryRefreshEvent event) {
        // A null bound view means the views are not bound, so the reload is skipped rather than
        // touching the loading layout.
        if (commentFreamentBack != null) {
            getHealthRecordsData();
        }
    }

    /**
     * Unregisters from the bus before teardown so no refresh event reaches a destroyed screen. It
     * then clears the shared category set in getHealthDB.
     */
    @Override
    protected void onDestroy() {
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
        DataManager.getInstance().setEdc(null);
    }

    /**
     * Handles every network reply. type is the request code given to sendPost: 1 is record values,
     * 2 is submit and 3 is category data. code 0 means the request succeeded at the transport
     * level.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_category_data", data + "");
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Code -2 shows the transition layout. The loading layouts were already hidden above,
        // whatever the outcome.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
        }
        // Record values: the reply is stored as the shared current record and copied into fields,
        // then rows are pruned in backfill mode and every row state is set.
        if (type == 1) {
            if (code == 0) {
                // If parsing returns null, the getCode call below throws, and the catch only logs
                // it. The rows then keep their current state.
                ItemResultEntity ire = ParseJson.getPerson(ItemResultEntity.class, data);
                try {
                    if (ire.getCode() == 0) {
                        // Stored in DataManager, so the editor screens opened from this list can
                        // read the same reply; the null check below covers a reply without date.
                        DataManager.getInstance().setCurrentIRED(ire.getDate());
                        if (DataManager.getInstance().getCurrentIRED() != null) {
                            disease_remark = DataManager.getInstance().getCurrentIRED().getDisease_remark();
                            remarkImg = DataManager.getInstance().getCurrentIRED().getRemark_img();
                            treatmentImg = DataManager.getInstance().getCurrentIRED().getTreatment_img();
                            reatmentRegimen = DataManager.getInstance().getCurrentIRED().getTreatment_regimen();
                            emrEventIdStr = DataManager.getInstance().getCurrentIRED().getEmr_main_event_id();
                            itemInfos = DataManager.getInstance().getCurrentIRED().getItem_info();
                            // Pruning must run before setListState, because backfill state is set
                            // by row name on whatever rows remain.
                            if (isBackfill) {
                                setListShow();
                            }
                            // Example for a non-backfill list: if disease_remark and remarkImg are
                            // both empty, the row at index 8 gets type 0.
                            setListState();
                        }
                    }
                } catch (Exception e) {
                    // Parse or shape errors are only logged, so the list stays usable with its
                    // current states.
                    LogUtils.i("inff_e_h", e.toString() + "");
                }

            }
        } else if (type == 2) {
            // Submit reply. A code other than 0 only closes the dialog, which getData already did,
            // and the screen stays open.
            if (code == 0) {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                try {
                    // On success, refresh events are posted before finish so other screens can
                    // reload. A non-zero code stays silent and keeps the screen open. A parse
                    // failure shows a toast and keeps the screen open.
                    if (ce.getCode() == 0) {
                        ToastUtils.show("提交成功");
                        CommonBusProvider.getInstance().post(new HealthRecordRefreshEvent());
                        IndexBusProvider.getInstance().post(new IndexEvent(userId,patId));
                        finish();
                    }
                } catch (Exception e) {
                    ToastUtils.show("提交失败，请稍后重试");
                }
            }
        } else if (type == 3) {
            // Category data reply. Any failure path sends what 2, which ends the screen because
            // isFirstCheck was already cleared.
            if (code == 0) {
                // final so the background runnable below can read it.
                final DbInfoEntity de = ParseJson.getPerson(DbInfoEntity.class, data);
                try {
                    // A missing date counts as a failure, so an empty success reply cannot lead to
                    // reading a database that is still empty.
                    if (de.getCode() == 0 && de.getDate() != null) {
                        LogUtils.i("inff_DB", de.getDate().getDisease_version_no() + "------");
                        // greenDAO's AsyncSession runs the write on its own worker thread. The
                        // result comes back through the handler, so onMessage and getHealthDB run
                        // after the write finishes.
                        GreenDaoManagerUtils.getDaoSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    GreenDaoManagerUtils.addOrUpdateDB(de);
                                    // what 3 reads the category again from the database that was
                                    // just written.
                                    handler.sendEmptyMessage(3);
                                } catch (Exception e) {
                                    LogUtils.i("inff_db_error_thread", e.toString() + "");
                                    // A failed write is treated like a failed load.
                                    handler.sendEmptyMessage(2);
                                }
                            }
                        });
                    } else {
                        LogUtils.i("inff_db_error_db", "net_data_null");
                        // A server code other than 0, or a missing date, is handled like a parse
                        // failure.
                        handler.sendEmptyMessage(2);
                    }
                } catch (Exception e) {
                    LogUtils.i("inff_db_error_db", e.toString() + "");
                    handler.sendEmptyMessage(2);
                }
            } else {
                LogUtils.i("inff_db_error_db", "code_error");
                // A transport failure for request 3 also ends the screen through what 2.
                handler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * 移除item_info中没有对应记录的条目（id为0的条目保留）
     */
    private void setListShow() {
        LogUtils.i("inff_item_size", list.size() + "");
        // First marks every row, then removes the marked ones in a second pass. Removing inside
        // the for-each loop would throw ConcurrentModificationException.
        for (RecordsCategoryEntity re : list) {
            // Starts as "delete" for every row with a non-zero id. For example, a row with id 7
            // survives only if item_info has item_id 7.
            boolean isDelete = re.getId() != 0;
            LogUtils.i("inff_item_id", re.getId() + "");
            for (ItemResultEntity.DateBean.ItemInfoBean iifb : itemInfos != null ? itemInfos : new ArrayList<ItemResultEntity.DateBean.ItemInfoBean>()) {
                // Id-0 rows are always kept. Other rows are kept only when itemInfos has an entry
                // with the same id, and a null itemInfos is treated as empty.
                if (re.getId() == iifb.getItem_id() || re.getId() == 0) {
                    isDelete = false;
                }
            }
            re.setDelete(isDelete);
        }
        // The iterator's remove is the only way to drop rows while walking the list.
        Iterator<RecordsCategoryEntity> sListIterator = list.iterator();
        while (sListIterator.hasNext()) {
            RecordsCategoryEntity re = sListIterator.next();
            if (re.isDelete()) {
                sListIterator.remove();
            }
        }
    }

    /**
     * 设置listview中每个model状态
     */
    private void setListState() {
        // In backfill mode the state is chosen by row name. Otherwise it is chosen by index, which
        // assumes the fixed rows at 0 and 1 are followed by five item rows and then the four
        // trailing rows.
        for (int i = 0; i < list.size(); i++) {
            RecordsCategoryEntity re = list.get(i);
            LogUtils.i("inff_cname", "" + re.getCategoryName());
            // Names other than the five listed keep their current type.
            if (isBackfill) {
                // A null name is switched as "" so it falls through without throwing.
                switch (re.getCategoryName() == null ? "" : re.getCategoryName()) {
                    case "疾病":
                        re.setType(1);
                        break;
                    case "症状":
                        re.setCategoryType(2);
                        setItemState(re);
                        break;
                    case "体征":
                        re.setCategoryType(3);
                        setItemState(re);
                        break;
                    case "化验":
                        re.setCategoryType(4);
                        setItemState(re);
                        break;
                    case "辅助检查":
                        re.setCategoryType(5);
                        setItemState(re);
                        break;
                }
            } else {
                // With five item rows, index 2 is the first item and gets category type 1, up to
                // index 6 with type 5. Index 7 is "基因", 8 is "其他", 9 is "建议诊疗方案" and 10 is "重大事件".
                switch (i) {
                    case 0:
                    case 1:
                        re.setType(1);
                        break;
                    // The category type is the level-1 item_id that setItemState looks up in
                    // item_info.
                    case 2:
                        re.setCategoryType(1);
                        setItemState(re);
                        break;
                    case 3:
                        re.setCategoryType(2);
                        setItemState(re);
                        break;
                    case 4:
                        re.setCategoryType(3);
                        setItemState(re);
                        break;
                    case 5:
                        re.setCategoryType(4);
                        setItemState(re);
                        break;
                    case 6:
                        re.setCategoryType(5);
                        setItemState(re);
                        break;
                    // The gene row is always shown with type 0.
                    case 7:
                        re.setType(0);
                        break;
                    // The row counts as filled (type 1) if either the remark text or the remark
                    // image is non-empty.
                    case 8:
                        if (TextUtils.isEmpty(disease_remark) && TextUtils.isEmpty(remarkImg)) {
                            re.setType(0);
                        } else {
                            re.setType(1);
                        }
                        break;
                    // A regimen list that is present but empty still counts as filled. Only a null
                    // list together with an empty image gives type 0.
                    case 9:
                        if (TextUtils.isEmpty(treatmentImg) && reatmentRegimen == null) {
                            re.setType(0);
                        } else {
                            re.setType(1);
                        }
                        break;
                    // Filled only when a main event id string is present.
                    case 10:
                        if (TextUtils.isEmpty(emrEventIdStr)) {
                            re.setType(0);
                        } else {
                            re.setType(1);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Resets the row to type 0, then copies emr_status from the level-1 item_info entry whose
     * item_id equals the row's category type. For example, category type 3 with an entry {level 1,
     * item_id 3, emr_status 2} gives type 2.
     */
    private void setItemState(RecordsCategoryEntity re) {
        re.setType(0);
        if (itemInfos != null) {
            for (ItemResultEntity.DateBean.ItemInfoBean iifb : itemInfos) {
                // Deeper levels are ignored. If several level-1 entries have the same id, the last
                // one wins.
                if (iifb.getLevel() == 1) {
                    if (iifb.getItem_id() == re.getCategoryType()) {
                        re.setType(iifb.getEmr_status());
                    }
                }
            }
        }
        // Refreshes the adapter after each row update, so it must already exist; onMessage creates
        // it before the record values are requested.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the first tip over the adapter's first view. Dismissing it moves on to the next tip
     * whose target exists, ending at the submit button.
     */
    private void setTipFirstAction() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(adapter.getFirstView())
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(15);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // The adapter check keeps the chain from running on a screen without a list.
                if (adapter != null) {
                    if (adapter.getSecondView() != null) {
                        setTipSecondAction(adapter.getSecondView());
                    } else if (adapter.getThirdView() != null) {
                        setTipThirdAction(adapter.getThirdView());
                    } else {
                        setTipSaveAction();
                    }
                }
            }
        });
        builder.addComponent(new SimpleComponent("身高、体重、腰围等在此处填写", 4, 32, 0, 10));
        builder.createGuide().show(HealthRecordsNewCategoryActivity.this);
    }

    /**
     * Second tip; the target is passed in so the caller decides which view is highlighted.
     * Dismissing it moves on to the third tip if its view exists, otherwise to the save tip.
     */
    private void setTipSecondAction(View view) {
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
                if (adapter != null) {
                    if (adapter.getThirdView() != null) {
                        setTipThirdAction(adapter.getThirdView());
                    } else {
                        setTipSaveAction();
                    }
                }
            }
        });
        builder.addComponent(new SimpleComponent("实验室检测（血、尿）在此处填写并上传图片", 4, 32, 0, 10));
        builder.createGuide().show(HealthRecordsNewCategoryActivity.this);
    }

    /**
     * Third tip; dismissing it always ends the chain on the save tip.
     */
    private void setTipThirdAction(View view) {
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
                setTipSaveAction();
            }
        });
        builder.addComponent(new SimpleComponent("影像资料在此处上传图片", 4, 32, 0, 10));
        builder.createGuide().show(HealthRecordsNewCategoryActivity.this);
    }

    /**
     * Last tip, over the submit button. Its dismiss handler does nothing, so the chain stops here.
     */
    private void setTipSaveAction() {
        GuideBuilder builder = new GuideBuilder();
        // Uses no target padding, unlike the list tips, and a larger component offset.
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
        builder.addComponent(new SimpleComponent("点击'提交'上传病例", 4, 48, 0, 10));
        builder.createGuide().show(HealthRecordsNewCategoryActivity.this);
    }

    /**
     * Confirm button of the submit dialog; position is ignored because this screen opens only one
     * dialog.
     */
    @Override
    public void sureButton(int position) {
        submitHealthRecordsData();
    }

    /**
     * Cancel only closes the dialog; nothing is submitted and the rows are left unchanged.
     */
    @Override
    public void cancelButton(int position) {

    }
}
