/*
 * Shows the health-record categories for one record and opens the matching detail screen when a
 * row is tapped. onCreate resets shared DataManager state and seeds the header rows. getHealthDB
 * then appends one row per item parsed from the local disease-category entry, plus fixed trailing
 * rows, and posts message 1. onMessage handles 1 by snapshotting the rows into allRows, attaching
 * the adapter and requesting the saved item values; getData then decides which rows stay visible
 * through setListShow, setListState, setItemState and setDelete. A failed database read (message
 * 2) triggers a single server download of the category data, which reloads the database through
 * message 3; a second failure ends the screen.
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

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.db.EmrDiseaseCategory;
import com.syvonia.branedor.common.entity.DbInfoEntity;
import com.syvonia.branedor.common.events.HealthRecordCategoryRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.DBEngine;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.adapter.HealthRecordsCategoryAdapter;
import com.syvonia.branedor.personcenter.entity.EmrItemEntity;
import com.syvonia.branedor.personcenter.entity.EmrShowEntity;
import com.syvonia.branedor.personcenter.entity.ItemResultEntity;
import com.syvonia.branedor.personcenter.entity.RecordsCategoryEntity;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//健康档案分类列表  只做显示 点击后 跳转到指定界面
public class HealthRecordsCategoryShowActivity extends BaseActivity {
    @BindView(R.id.lv_health_records_category)
    ListView lvHealthRecordsCategory;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;//返回按钮
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;//标题栏标题
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    /**
     * The click listener indexes this list by position, and it is the list handed to the adapter.
     * setListShow, setListState and setDelete edit it in place, and setListState then calls
     * notifyDataSetChanged.
     */
    private List<RecordsCategoryEntity> list = new ArrayList<>();//健康档案list
    // Full row set as first shown; positional state rules are applied to this layout.
    private List<RecordsCategoryEntity> allRows = new ArrayList<>();
    /**
     * Stays -1 when no "emr_id" extra is given. It is sent as EMR_ID to every detail screen and in
     * the item-value request.
     */
    private int emrId = -1;
    /**
     * Both flags come from the extras and are copied to DataManager. Backfill replaces the header
     * rows, skips the four trailing rows and makes setListState match rows by name instead of by
     * position.
     */
    private boolean isEdit = true;
    private boolean isBackfill=false;
    private HealthRecordsCategoryAdapter adapter;
    private Dialog waitingDialog;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;//加载
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    /**
     * Fills the placeholder of the local database query and is part of the version string sent by
     * getDBInfo.
     */
    private int diseaseCategoryId=-1;
    /**
     * These fields are filled from the item-value response. They decide whether the trailing rows
     * at positions 8 to 10 are shown.
     */
    private String disease_remark;
    private String remarkImg;
    private String treatmentImg;
    private List<String> reatmentRegimen;
    private String emrEventIdStr;
    /**
     * Written inside the database transaction in getHealthDB; it holds the top-level items parsed
     * from the stored JSON.
     */
    private List<EmrItemEntity> listItemsContext;
    /**
     * Stays null when the response has no item_info. setListShow and setItemState then treat it as
     * "nothing saved".
     */
    private List<ItemResultEntity.DateBean.ItemInfoBean> itemInfos;//已录入数据
    /**
     * Lets only the first failure fetch the category data from the server; any later failure shows
     * a toast and closes the screen.
     */
    private boolean isFirstCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records_category);
        ButterKnife.bind(this);
        // Replaces the shared map, event options and current item result with empty ones.
        // setMapItem therefore fills a fresh map, and no values from an earlier record remain.
        DataManager.getInstance().setMap(new SparseArray<>());
        DataManager.getInstance().setListEventOption(new ArrayList<>());
        DataManager.getInstance().setCurrentIRED(new ItemResultEntity.DateBean());
        // Registration here is paired with the unregister call in onDestroy; refreshData receives
        // events only while registered.
        CommonBusProvider.getInstance().register(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.emrId = bundle.getInt("emr_id", -1);
            this.isEdit=bundle.getBoolean("is_edit",true);
            isBackfill=bundle.getBoolean("is_backfill",false);
            diseaseCategoryId=bundle.getInt("disease_category_id",-1);
        }
        // Stored in DataManager because init reads the edit flag back from there.
        DataManager.getInstance().setHealthIsEdit(isEdit);
        DataManager.getInstance().setBackfill(isBackfill);
        LogUtils.i("inff_emr_id",emrId+"");
        LogUtils.i("inff_emr_category_id",diseaseCategoryId+"");

        // The header rows must already be in list before getHealthDB appends item rows, because
        // outside backfill setListState assigns state by position.
        setData();
    }

    private void setData() {
        //子项标题信息
        if(isBackfill){
            RecordsCategoryEntity rce = new RecordsCategoryEntity();
            rce.setType(1);
            rce.setCategoryName("疾病");
            list.add(rce);
        }else{
            RecordsCategoryEntity rce = new RecordsCategoryEntity();
            rce.setType(1);
            rce.setCategoryName("就诊信息");
            list.add(rce);

            rce = new RecordsCategoryEntity();
            rce.setType(1);
            rce.setCategoryName("诊断");
            list.add(rce);

        }

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("录入健康档案");
        // The right-hand "提交" button is shown only in edit mode.
        if (DataManager.getInstance().isHealthIsEdit()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("提交");
        } else {
            commentFreamentRight.setVisibility(View.GONE);
        }
        addListeners();
        // The id is passed as a string because it fills the ? placeholder of the where clause.
        getHealthDB(diseaseCategoryId + "");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reads the category entry for params in a greenDAO transaction and reports through handler
     * messages. It posts 1 after rows are appended. It posts 2 when the entry is missing, the JSON
     * parses to null, the items are null, or anything throws. Rows are appended without clearing
     * list first.
     */
    private void getHealthDB(final String... params) {
        llCommonLoading.setVisibility(View.VISIBLE);
        // DaoSession.runInTx runs the Runnable on the calling thread. The results leave only as
        // handler message codes, which match the cases in onMessage.
        GreenDaoManagerUtils.getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    EmrDiseaseCategory edc = GreenDaoManagerUtils.getShowDiseaseDB("where disease_category_id=?", params);
                    if (edc != null) {
                        DataManager.getInstance().setEdc(edc);
                        EmrShowEntity ese = ParseJson.getPerson(EmrShowEntity.class, edc.getEmr_items());
                        if(ese==null){
                            handler.sendEmptyMessage(2);
                            return;
                        }
                        listItemsContext = ese.getItems();
                        // Event options are stored before the null check on the items, so a result
                        // with events but no items still replaces them.
                        DataManager.getInstance().setListEventOption(ese.getEvents());
                        if(listItemsContext ==null) {
                            handler.sendEmptyMessage(2);
                            return;
                        }
                        LogUtils.i("inff_num",listItemsContext.size()+"");
                        // Each top-level item becomes a row carrying its item id. setListShow
                        // compares that id with the saved item ids, and the click listener
                        // forwards it as KEY_ID.
                        for (EmrItemEntity eie : listItemsContext) {
                            RecordsCategoryEntity rce = new RecordsCategoryEntity();
                            rce.setId(eie.getItemId());
                            rce.setCategoryName(eie.getItemName());
                            list.add(rce);
                            setMapItem(eie);
                        }

                        // The four fixed rows are added only outside backfill, and their ids are
                        // never set. With five database items they land at positions 7 to 10,
                        // which are the indexes setListState handles with the fixed-row rules.
                        if(!isBackfill){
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

                LogUtils.i("inff_map",DataManager.getInstance().getMap().size()+"");
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } catch (Exception e) {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Walks the item tree and records each node that has children as node id → child list; leaf
     * nodes add nothing. For example, item 3 with children 31 and 32, where 31 has child 311,
     * yields 3→[31,32] and 31→[311]. A repeated id replaces the earlier entry, because
     * SparseArray.put overwrites.
     */
    private void setMapItem(EmrItemEntity eie) {
        if (eie.getChildNodes() == null || 0 == eie.getChildNodes().size()) {
            return;
        }
        DataManager.getInstance().getMap().put(eie.getItemId(), eie.getChildNodes());
        for (EmrItemEntity eiec : eie.getChildNodes()) {
            setMapItem(eiec);
        }
    }

    private void addListeners() {
        lvHealthRecordsCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up by its position in the current, possibly filtered list, but
                // routing goes by name. Names that match no case do nothing.
                String itemName = list.get(position).getCategoryName();
                int itemId=list.get(position).getId();
                try {
                 switch (itemName) {
                     case "就诊信息":
                         Bundle bundle = new Bundle();
                         bundle.putInt("EMR_ID", emrId);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, HealthRecordsInfoShowActivity.class, bundle);
                         break;
                     // "疾病" and "诊断" both open the backfill disease list, passing only EMR_ID.
                     case "疾病":
                         bundle = new Bundle();
                         bundle.putInt("EMR_ID", emrId);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, BackfillDiseaseListActivity.class, bundle);
                         break;
                     case "诊断":
                         bundle = new Bundle();
                         bundle.putInt("EMR_ID", emrId);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, BackfillDiseaseListActivity.class, bundle);
                         break;
                     // Passes the same title, key, record and category extras as the other item
                     // screens, without IS_BACKFILL.
                     case "既往史":
                         bundle = new Bundle();
                         bundle.putString("TITLE_NAME", "既往史");
                         bundle.putInt("KEY_ID",itemId);
                         bundle.putInt("EMR_ID", emrId);
                         bundle.putInt("EMR_CATEGORY_ID",diseaseCategoryId);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, DynamicMedicalRecordsListShowActivity.class, bundle);
                         break;
                     case "症状":
                         bundle = new Bundle();
                         bundle.putString("TITLE_NAME", "症状");
                         bundle.putInt("KEY_ID",itemId);
                         bundle.putInt("EMR_ID", emrId);
                         bundle.putInt("EMR_CATEGORY_ID",diseaseCategoryId);
                         bundle.putBoolean("IS_BACKFILL",isBackfill);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, DynamicMedicalRecordsListShowActivity.class, bundle);
                         break;
                     case "体征":
                         bundle = new Bundle();
                         bundle.putString("TITLE_NAME", "体征");
                         bundle.putInt("KEY_ID",itemId);
                         bundle.putInt("EMR_ID", emrId);
                         bundle.putInt("EMR_CATEGORY_ID",diseaseCategoryId);
                         bundle.putBoolean("IS_BACKFILL",isBackfill);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, DynamicMedicalRecordsListShowActivity.class, bundle);
                         break;
                     case "化验":
                         bundle = new Bundle();
                         bundle.putString("TITLE_NAME", "化验");
                         bundle.putInt("KEY_ID",itemId);
                         bundle.putInt("EMR_ID", emrId);
                         bundle.putInt("EMR_CATEGORY_ID",diseaseCategoryId);
                         bundle.putBoolean("IS_BACKFILL",isBackfill);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, DynamicMedicalRecordsListShowActivity.class, bundle);
                         break;
                     case "辅助检查":
                         bundle = new Bundle();
                         bundle.putString("TITLE_NAME", "辅助检查");
                         bundle.putInt("KEY_ID",itemId);
                         bundle.putInt("EMR_ID", emrId);
                         bundle.putInt("EMR_CATEGORY_ID",diseaseCategoryId);
                         bundle.putBoolean("IS_BACKFILL",isBackfill);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, DynamicMedicalRecordsListShowActivity.class, bundle);
                         break;
                     // "基因" opens nothing and only shows a toast.
                     case "基因":
                         ToastUtils.show("暂未开启");
                         break;
                     case "其他":
                         bundle = new Bundle();
                         bundle.putInt("EMR_ID", emrId);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, OtherContextShowActivity.class, bundle);
                         break;
                     case "建议诊疗方案":
                         bundle = new Bundle();
                         bundle.putInt("EMR_ID", emrId);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, SuggestedTreatmentPlanShowActivity.class, bundle);
                         break;
                     case "重大事件":
                         bundle = new Bundle();
                         bundle.putInt("EMR_ID", emrId);
                         IntentUtils.getIntentBundle(HealthRecordsCategoryShowActivity.this, SignificantEventsActivity.class, bundle);
                         break;
                 }
                }catch (Exception e){
                    ToastUtils.show("数据异常请稍后重试");
                }

            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The snapshot is taken before any filtering. It is a new list holding the same
                // row objects, so setListState can restore the full layout later, while type
                // values set on those objects are shared by both lists.
                allRows = new ArrayList<>(list);
                adapter = new HealthRecordsCategoryAdapter(this, list,-1,true);
                lvHealthRecordsCategory.setAdapter(adapter);
                // The item-value request starts only after the adapter exists, because
                // setListState ends with adapter.notifyDataSetChanged.
                getHealthRecordsData();
                break;
            case 2:
                // On the first failure the category data is downloaded from the server. A
                // successful save leads to message 3 and a second database read.
                if (isFirstCheck) {
                    //没有基本信息数据 重新获取后成功后再走一次
                    isFirstCheck = false;

                    getDBInfo();


                } else {
                    ToastUtils.show("数据获取失败，请稍后重试");
                    finish();
                }
                break;
            case 3:
                // Re-reads the local database after getData has saved the downloaded category
                // data.
                getHealthDB(diseaseCategoryId + "");
                break;
        }
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                break;
            // The retry button repeats the item-value request, which re-runs the row filtering
            // when it succeeds.
            case R.id.tv_rest_load:
                getHealthRecordsData();
                break;
        }
    }

    private void getHealthRecordsData() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 routes the response to the item-value branch of getData.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrItemValue(emrId), 1,true);
    }

    private void getDBInfo() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 3 routes the response to the database-update branch of getData.
        String version = "$" + diseaseCategoryId + "_1";
        sendHttpRequest.sendPost(url, DBEngine.getNewCategoryDBInfo(version), 3,true);
    }

    @Subscribe
    public void refreshData(HealthRecordCategoryRefreshEvent event) {
        // Reloads only while the bound back view is present, using the same request as the retry
        // button.
        if (commentFreamentBack!=null) {
            getHealthRecordsData();
        }
    }

    @Override
    protected void onDestroy() {
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
        // Clears the shared category entry that getHealthDB stored, after the bus registration is
        // removed.
        DataManager.getInstance().setEdc(null);

    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_category_data", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
        }
        switch (type) {
            case 1:
                if (code == 0) {
                    // A null parse result throws at ire.getCode(). The catch below logs it, and
                    // the rows stay unchanged.
                    ItemResultEntity ire = ParseJson.getPerson(ItemResultEntity.class,data);
                    try {
                        if(ire.getCode()==0) {
                            DataManager.getInstance().setCurrentIRED(ire.getDate());
                            // A null date returns before any row changes, so the list keeps its
                            // current state.
                            if (DataManager.getInstance().getCurrentIRED()==null) {
                                return;
                            }
                            disease_remark=DataManager.getInstance().getCurrentIRED().getDisease_remark();
                            remarkImg=DataManager.getInstance().getCurrentIRED().getRemark_img();
                            treatmentImg=DataManager.getInstance().getCurrentIRED().getTreatment_img();
                            reatmentRegimen=DataManager.getInstance().getCurrentIRED().getTreatment_regimen();
                            emrEventIdStr=DataManager.getInstance().getCurrentIRED().getEmr_main_event_id();
                            itemInfos=DataManager.getInstance().getCurrentIRED().getItem_info();
                            // In backfill, rows are first filtered by saved ids. setListState then
                            // applies the name rules to the rows that remain.
                            if(isBackfill) {
                                setListShow();
                            }
                            setListState();
                        }
                    } catch (Exception e) {
                        LogUtils.i("inff_e_h",e.toString());
                    }
                }
                break;
            case 3:
                if (code == 0) {
                    DbInfoEntity de = ParseJson.getPerson(DbInfoEntity.class, data);
                    try {
                        if (de.getCode() == 0 && de.getDate() != null) {
                            LogUtils.i("inff_DB", de.getDate().getDisease_version_no() + "------");
                            // The save runs in greenDAO's async session. Message 3 is posted only
                            // after addOrUpdateDB returns, and 2 is posted if it throws.
                            GreenDaoManagerUtils.getDaoSession().startAsyncSession().runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        GreenDaoManagerUtils.addOrUpdateDB(de);
                                        handler.sendEmptyMessage(3);
                                    } catch (Exception e) {
                                        handler.sendEmptyMessage(2);
                                    }

                                }
                            });
                        } else {
                            handler.sendEmptyMessage(2);
                        }

                    } catch (Exception e) {
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    // A non-zero code for the database request counts as a failure, so onMessage
                    // either retries once or closes the screen.
                    handler.sendEmptyMessage(2);
                }
                break;
        }
    }

    /**
     * Backfill only. Keeps rows whose id appears in the saved item_info, plus every row with id 0,
     * and drops the rest in a second pass. A null itemInfos is treated as empty.
     */
    private void setListShow() {
        LogUtils.i("inff_item_size",list.size()+"");
        for (RecordsCategoryEntity re : list) {
            // Rows with id 0 start out kept. For example, ids [0,12,15] with saved item ids [15]
            // mark only 12, so 0 and 15 stay.
            boolean isDelete = re.getId() != 0;
LogUtils.i("inff_item_id",re.getId()+"");
            for (ItemResultEntity.DateBean.ItemInfoBean iifb : itemInfos != null ? itemInfos : new ArrayList<ItemResultEntity.DateBean.ItemInfoBean>()) {
                if (re.getId() == iifb.getItem_id()||re.getId()==0){
                    isDelete = false;
                }
            }
            re.setDelete(isDelete);
        }
        // Marking and removal are separate passes; Iterator.remove is the way to delete while
        // iterating without a ConcurrentModificationException.
        for (Iterator<RecordsCategoryEntity> sListIterator = list.iterator(); sListIterator.hasNext(); ) {
            RecordsCategoryEntity re = sListIterator.next();
            if (re.isDelete()) {
                sListIterator.remove();
            }
        }
    }

    /**
     * Sets each row's type, where 0 means hidden, then lets setDelete remove the hidden rows and
     * refreshes the adapter.
     */
    private void setListState() {
        // Outside backfill the full snapshot is restored, because the position cases below assume
        // the original layout; rows removed by an earlier call come back and are judged again. In
        // backfill nothing is restored, so rows removed by setListShow stay gone.
        if (!isBackfill && !allRows.isEmpty()) {
            list.clear();
            list.addAll(allRows);
        }
        for (int i=0;i<list.size();i++) {
            RecordsCategoryEntity re=list.get(i);
            LogUtils.i("inff_cname","" + re.getCategoryName());
            if (isBackfill) {
                // A null name is mapped to "" because switching on a null String throws
                // NullPointerException. Names that match no case keep their previous type.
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
            }else {
                // Assumes two headers, five database items and then the four fixed rows. For
                // example, index 2 (the first item) gets categoryType 1 and index 6 gets 5. Rows
                // past index 10 keep whatever type they already had.
                switch (i) {
                    case 0:
                    case 1:
                        re.setType(1);
                        break;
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
                    // Position 7, the "基因" row in the five-item layout, is always hidden.
                    case 7:
                        re.setType(0);
                        break;
                    case 8:
                        // Shown when there is remark text or a remark image.
                        if (TextUtils.isEmpty(disease_remark) && TextUtils.isEmpty(remarkImg)) {
                            re.setType(0);
                        } else {
                            re.setType(1);
                        }
                        break;
                    case 9:
                        // Only a null regimen counts as absent, so an empty regimen list still
                        // shows the row.
                        if (TextUtils.isEmpty(treatmentImg) && reatmentRegimen == null) {
                            re.setType(0);
                        } else {
                            re.setType(1);
                        }
                        break;
                    case 10:
                        // Shown only when the response names a main event id.
                        if (TextUtils.isEmpty(emrEventIdStr)) {
                            re.setType(0);
                        } else {
                            re.setType(1);
                        }
                        break;
                }
            }
        }
        setDelete();
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes every row of type 0. The isDelete flag is only logged here; setListShow is what acts
     * on it.
     */
    private void setDelete() {
        for (Iterator<RecordsCategoryEntity> sListIterator = list.iterator(); sListIterator.hasNext(); ) {
            RecordsCategoryEntity re = sListIterator.next();
          LogUtils.i("inff_msg_delete",re.isDelete()+"——"+re.getCategoryName()+"--"+re.getId());
            if (re.getType()==0) {
                sListIterator.remove();
            }
        }
    }

    /**
     * Starts the row hidden, then copies emr_status from each level-1 info whose item_id equals
     * the row's categoryType, so the last match wins. For example, categoryType 3 with infos
     * (level 1, id 3, status 1) and (level 2, id 3, status 0) ends at type 1, because the level-2
     * entry is ignored. With null itemInfos the row stays hidden.
     */
    private void setItemState(RecordsCategoryEntity re) {
        re.setType(0);
        if(itemInfos!=null) {
            for (ItemResultEntity.DateBean.ItemInfoBean iifb : itemInfos) {
                if (iifb.getLevel() == 1) {
                    if (iifb.getItem_id() == re.getCategoryType()) {
                        re.setType(iifb.getEmr_status());
                    }
                }
            }
        }
    }
}
