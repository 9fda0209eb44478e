/*
 * Shows one level of a dynamic medical-record form. Items for parentId come from the map cached in
 * DataManager, are filtered by the stored age and sex, and become SelectionRecordsEntity rows in a
 * ListView; an item of type 10 becomes a picture-grid footer instead of a row. setInitData fills
 * the rows from the saved result held in DataManager, and when backfilling it removes rows that
 * have no saved entry. Adapter callbacks and the bottom and date dialogs write the user's choices
 * into the rows, with actionSre holding the row a dialog is editing. saveData turns the rows back
 * into ItemValueEntity values, checks the rules on time and pictures, and posts them (request type
 * 3); every resume after the first reloads saved values (request type 4).
 */
package com.syvonia.branedor.personcenter.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.syvonia.branedor.common.dialog.BottomSelectOneEntityDialog;
import com.syvonia.branedor.common.dialog.DatePickerDialog;
import com.syvonia.branedor.common.entity.ItemValueEntity;
import com.syvonia.branedor.common.entity.OptionEntity;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.events.HealthRecordCategoryRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.module.ImageUpLoadingAction;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.PicAdapter;
import com.syvonia.branedor.personcenter.adapter.SelectionRecordsAdapter;
import com.syvonia.branedor.personcenter.entity.DynamicOptionEntity;
import com.syvonia.branedor.personcenter.entity.EmrItemEntity;
import com.syvonia.branedor.personcenter.entity.EmrOptionEntity;
import com.syvonia.branedor.personcenter.entity.ItemResultEntity;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能描述：动态的病历列表
 */
@ActivityPermission
public class DynamicMedicalRecordsListActivity extends BaseActivity  implements SelectionRecordsAdapter.Action, ImageUpLoadingAction.PermissionAction, IButtomDialog, IDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_selection_content)
    ListView lvSelectionContent;

    private SelectionRecordsAdapter adapter;
    /**
     * Set when any shown item has a type other than 1. Together with DataManager's edit flag it
     * decides whether the save button appears, and setDelete may clear it.
     */
    private boolean isShowSave = false;
    /**
     * True when the items include a type-10 picture item. It controls the footer grid and whether
     * pictures are sent on save, and setDelete recomputes it when backfilling.
     */
    private boolean isFooter = false;

    private int emrId = -1;
    private int diseaseCategoryId = -1;
    /**
     * Set in onCreate for the parents "化验" and "辅助检查". It turns on the check-time and picture
     * rules in saveData.
     */
    private boolean isCheckPicSave = false;
    /**
     * Set inside saveData when the parent is "体征" and a row is named "测量时间". It turns on the
     * measure-time rules that follow in the same call.
     */
    private boolean isCheckSignsSave = false;
    /**
     * Makes the first onResume skip the reload, because init has already filled the rows from
     * cached data.
     */
    private boolean isFirst = true;

    /**
     * Key into DataManager's item map, also sent with each save. It is -1 when the intent does not
     * supply it.
     */
    private int parentId = -1;
    private List<SelectionRecordsEntity> list = new ArrayList<>();
    private ArrayList<PicInfoEntity> listPic = new ArrayList<>();
    /**
     * Item id of the type-10 picture item, or -1 when there is none. saveData only sends pictures
     * when it is not -1.
     */
    private Integer picItemId = -1;
    private String title = "";
    /**
     * Comma-separated upload paths. setInitData reads it from the saved value, and saveData
     * rebuilds it from listPic.
     */
    private String imgUpUrls = "";
    private String picItemName = "";
    private String parentName = "";
    private String age;
    private String sex;
    private PicAdapter adapterPic;
    private Dialog waitingDialog;
    private ImageUpLoadingAction imageUpLoadingAction;
    /**
     * Holds the options of every shown item, keyed by option id, so that saved option ids can be
     * turned back into names. An option from a later item replaces an earlier one that has the
     * same id.
     */
    private SparseArray<EmrOptionEntity> mapOption = new SparseArray<>();
    /**
     * Holds only the items that passed the age and sex filter, keyed by item id. setInitData
     * ignores saved values whose item is not in this map.
     */
    private SparseArray<EmrItemEntity> mapItem = new SparseArray<>();
    private BottomSelectOneEntityDialog bottomSelectOneDialog;
    /**
     * The row that the open bottom dialog is editing; sureButton and cancelButton write into it.
     * It is null until setSelectionOption or setSelectionText has run.
     */
    private SelectionRecordsEntity actionSre;
    private boolean isBackfill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        // The upload action gets the same listPic instance that the footer grid and saveData use,
        // so pictures it adds appear in both.
        imageUpLoadingAction = new ImageUpLoadingAction(this, listPic, this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            title = bundle.getString("TITLE_NAME");
            emrId = bundle.getInt("EMR_ID", -1);
            diseaseCategoryId = bundle.getInt("EMR_CATEGORY_ID", -1);
            isBackfill = bundle.getBoolean("IS_BACKFILL", false);
            parentId = bundle.getInt("KEY_ID", -1);
            // Concatenating with "" turns a missing PARENT_NAME into the text "null" instead of
            // null, so the equals calls below cannot throw.
            parentName = "" + bundle.getString("PARENT_NAME");
        }

        // Age and sex are read as strings; getShowData parses age separately for each item.
        age = PreferencesUtil.getPreference("age");
        sex = PreferencesUtil.getPreference("sex");

        LogUtils.i("inff_age_sex", age + ":" + sex);

        LogUtils.i("inff_key_parentId", "" + parentId);
        LogUtils.i("inff_disease_category_id", "" + diseaseCategoryId);

        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        bottomSelectOneDialog = BottomSelectOneEntityDialog.getInstance();
        bottomSelectOneDialog.setIDialog(this);
        if(parentName.equals("化验")||parentName.equals("辅助检查")){
            isCheckPicSave = true;
        }

    }

    /**
     * Turns the cached items under parentId into rows and then shows them. A missing map, an empty
     * item list or any exception shows a toast and finishes the activity.
     */
    private void getShowData() {
        try {
            if (null == DataManager.getInstance().getMap()) {
                ToastUtils.show("数据异常，请稍后重试");
                finish();
                return;
            }
            List<EmrItemEntity> listItems = DataManager.getInstance().getMap().get(parentId);

            if (null == listItems || listItems.size() == 0) {
                ToastUtils.show("数据异常，请稍后重试");
                finish();
                return;
            }


            for (EmrItemEntity eie : listItems) {
                LogUtils.i("inff_first", eie.getItemName());
                LogUtils.i("inff_age", "age:" + age + " ageU:" + eie.getAgeControlUpper() + " ageL:" + eie.getAgeControlLower());
                LogUtils.i("inff_sex", "sex:" + sex + " sexC:" + eie.getSexControl());
                // If age or sex is missing or not a number, the exception is swallowed and that
                // filter is skipped, so each filter applies when its own value is usable.
                try {
                    // For example, age "30" against limits 18 to 60 keeps the item, while age "10"
                    // skips it.
                    if (Integer.parseInt(age) > eie.getAgeControlUpper() || Integer.parseInt(age) < eie.getAgeControlLower()) {
                        continue;
                    }
                } catch (Exception e) {
                }
                try {
                    // The sex control is matched by substring. A stored sex of "-1" keeps every
                    // item.
                    if (!eie.getSexControl().contains(sex) && !sex.equals("-1")) {
                        continue;
                    }
                } catch (Exception e) {

                }

                LogUtils.i("inff_second", eie.getItemName() + ":" + eie.getItemId());


                // Registered before the type check so the type-10 item is also in mapItem, which
                // setInitData needs in order to find its saved picture value.
                mapItem.put(eie.getItemId(), eie);

                if (eie.getItemTypeId() != 1) {
                    isShowSave = true;
                }

                // Type-10 items are never added as rows. If there are several, only the last one's
                // name and id are kept.
                if (eie.getItemTypeId() == 10) {
                    isFooter = true;
                    picItemName = "" + eie.getItemName();
                    picItemId = eie.getItemId();
                    continue;
                }

                SelectionRecordsEntity sre = new SelectionRecordsEntity();
                sre.setKeyId(eie.getItemId());
                sre.setType(eie.getItemTypeId());
                sre.setSelectionName(eie.getItemName());
                setOptionAndAttr(sre, eie);

                list.add(sre);
            }

            setListShowData();
        } catch (Exception e) {
            ToastUtils.show("数据异常，请稍后重试");
            finish();
        }
    }

    /**
     * Copies options into DynamicOptionEntity objects and registers each in mapOption, then sets
     * the unit, limits, start value and hint. Any exception stops the work and leaves the row
     * partly filled.
     */
    private void setOptionAndAttr(SelectionRecordsEntity sre, EmrItemEntity eie) {
        try {
            List<DynamicOptionEntity> listDOE = new ArrayList<>();
            LongSparseArray<Integer> lsa = new LongSparseArray<>();
            if (null != eie.getOptions()) {

                for (EmrOptionEntity eoe : eie.getOptions()) {
                    DynamicOptionEntity doe = new DynamicOptionEntity();
                    doe.setOption_id(eoe.getOptionId());
                    doe.setOption_name(eoe.getOptionName());
                    mapOption.put(eoe.getOptionId(), eoe);
                    listDOE.add(doe);
                }
                sre.setListOptions(listDOE);

                // Only for type 7, each option id is mapped to its 1-based position. For example,
                // option ids 40 and 41 give 40→1 and 41→2. setInitData later turns a saved id into
                // this position.
                int i = 0;
                for (DynamicOptionEntity doe : listDOE) {
                    if (sre.getType() == 7) {
                        lsa.put(doe.getOption_id(), i + 1);
                        i++;
                    }
                }
                sre.setMapSelection(lsa);
            }

            //属性

            sre.setUnit(eie.getItemUnit());
            // The limits are kept as text for display; only types 13 and 14 also get numeric min,
            // max and step, for setSelectionText.
            sre.setSelectionValueLower("" + eie.getLowerLimit());
            sre.setSelectionValueUpper("" + eie.getUpperLimit());
            if (sre.getType() == 13 || sre.getType() == 14) {
                sre.setMinNum(eie.getLowerLimit());
                sre.setMaxNum(eie.getUpperLimit());
                sre.setStep(eie.getAdvance());
            }
            // For these types the start value is an option id, looked up in mapOption to preselect
            // an option. If the value is empty or not a number for types 3 or 7, or the id is
            // unknown, parsing fails or the lookup misses and the row gets no initial value.
            if (sre.getType() == 3 || sre.getType() == 7 || (sre.getType() == 9 && !TextUtils.isEmpty(eie.getDisplayStartValue()))) {
                try {
                    EmrOptionEntity eoe = mapOption.get(Integer.parseInt(eie.getDisplayStartValue()));
                    if (null != eoe) {
                        sre.setSelectionOptionId(eoe.getOptionId());
                        sre.setSelectionValueInit(eoe.getOptionName());
                    }
                } catch (Exception e) {
                }

            } else {
                // Every other type, including type 9 with an empty start value, uses the raw start
                // value as its initial value.
                sre.setSelectionValueInit(eie.getDisplayStartValue());
            }
            if (!TextUtils.isEmpty(eie.getPrecautions()))
                sre.setSelectionTextHint("" + eie.getPrecautions());
        } catch (Exception e) {

        }

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        commentFreamentRight.setVisibility(View.GONE);
        getShowData();
        setListeners();
    }

    private void setListeners() {
        // Clicking a type-1 row opens a child level for that item id and passes this screen's
        // title as PARENT_NAME; "过敏史" opens AllergyActivity instead. A click on the footer gives a
        // position past the end of list, and the resulting exception is caught.
        lvSelectionContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (list.get(position).getType() == 1) {
                        String str = "" + list.get(position).getSelectionName();

                        Bundle bundle = new Bundle();
                        bundle.putString("TITLE_NAME", str);
                        bundle.putInt("KEY_ID", list.get(position).getKeyId());
                        bundle.putInt("EMR_ID", emrId);
                        bundle.putInt("EMR_CATEGORY_ID", diseaseCategoryId);
                        bundle.putBoolean("IS_BACKFILL", isBackfill);

                        bundle.putString("PARENT_NAME", title);
                        if (str.equals("过敏史"))
                            IntentUtils.getIntentBundle(DynamicMedicalRecordsListActivity.this, AllergyActivity.class, bundle);
                        else
                            IntentUtils.getIntentBundle(DynamicMedicalRecordsListActivity.this, DynamicMedicalRecordsListActivity.class, bundle);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void setList() {
        // isFooter is passed in when the adapter is built, so the adapter must be rebuilt for a
        // change to it to take effect.
        adapter = new SelectionRecordsAdapter(this, list, this, isFooter, lvSelectionContent);
        lvSelectionContent.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {
        // what 1 repeats the steps of setListShowData after closing the waiting dialog; what 2
        // reports a failure and finishes.
        switch (msg.what) {
            case 1:
                WaitingDialogUtils.closeDialog(waitingDialog);
                setList();
                setInitData();
                if (isFooter) {
                    addFooterView();
                    setImgData(imgUpUrls);
                }
                if (isShowSave && DataManager.getInstance().isHealthIsEdit()) {
                    commentFreamentRight.setVisibility(View.VISIBLE);
                    commentFreamentRight.setText("保存");
                }
                break;
            case 2:
                WaitingDialogUtils.closeDialog(waitingDialog);
                ToastUtils.show("数据获取失败，请稍后重试");
                finish();
                break;

        }
    }


    /**
     * The adapter must exist before setInitData, which calls notifyDataSetChanged on it.
     * setInitData can set imgUpUrls and, when backfilling, isFooter, so the footer is added after
     * it. addFooterView creates adapterPic, which setImgData then refreshes.
     */
    private void setListShowData() {
        setList();

        setInitData();
        if (isFooter) {
            addFooterView();
            setImgData(imgUpUrls);
        }
        if (isShowSave && DataManager.getInstance().isHealthIsEdit()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("保存");
        }
    }


    /**
     * Marks each row against the saved result and, when backfilling, takes saved names and removes
     * unmatched rows. It then copies saved values into the rows by type. With no saved result it
     * only refreshes the adapter.
     */
    private void setInitData() {

        if (null != DataManager.getInstance().getCurrentIRED() && null != DataManager.getInstance().getCurrentIRED().getItem_info()) {
            List<ItemResultEntity.DateBean.ItemInfoBean> listData = DataManager.getInstance().getCurrentIRED().getItem_info();

            for (SelectionRecordsEntity sre : list) {
                boolean isDelete;
                // Type-1 rows take their edit state from the saved entry with the same item id,
                // and 0 otherwise.
                if (sre.getType() == 1) {
                    LogUtils.i("inff_sre_info", sre.getSelectionName() + ":" + sre.getKeyId());
                    sre.setEditState(0);
                    isDelete = true;
                    for (ItemResultEntity.DateBean.ItemInfoBean iifb : listData) {
                        LogUtils.i("inff_sre_item", iifb.getParent_id() + ":" + sre.getKeyId());
                        if (iifb.getItem_id() == sre.getKeyId()) {
                            isDelete = false;
                            sre.setEditState(iifb.getEmr_status());
                        }

                        // This runs for every entry, but isDelete only ever changes to false, so
                        // the final flag says whether any entry matched. With no entries it never
                        // runs, and the row keeps its previous flag.
                        sre.setDelete(isDelete);
                    }
                } else {
                    // Other rows are marked for deletion unless some saved entry has their id.
                    isDelete = true;
                    for (ItemResultEntity.DateBean.ItemInfoBean iifb : listData) {
                        if (iifb.getItem_id() == sre.getKeyId())
                            isDelete = false;
                        //回填
                        if (isBackfill && !TextUtils.isEmpty(iifb.getItem_name()) && sre.getKeyId() == iifb.getItem_id()) {
                            sre.setSelectionName(iifb.getItem_name());
                        }
                    }
                    sre.setDelete(isDelete);
                }


            }
            // Only when backfilling are rows without a saved entry removed and the footer and save
            // flags recomputed.
            if (isBackfill)
                setDelete();


            //初始化数据
            for (ItemResultEntity.DateBean.ItemInfoBean iifb : listData) {
                LogUtils.i("inff_emr_item_id", "" + iifb.getItem_id());
                // Saved entries for items outside this level, or for items removed by the age and
                // sex filter, are skipped.
                EmrItemEntity eie = mapItem.get(iifb.getItem_id());
                if (null == eie)
                    continue;

                // The saved picture value is kept for setImgData, which addFooterView's caller
                // runs afterwards.
                if (isFooter && eie.getItemTypeId() == 10 && !TextUtils.isEmpty(iifb.getItem_value()) && picItemId == iifb.getItem_id()) {
                    imgUpUrls = iifb.getItem_value();
                }
                // A row is filled only if its saved value is not empty and the row has not been
                // filled yet: empty text for types 2, 3, 6, 8, 9, 11, 13 and 14, or selectionType
                // 0 for type 7. A reload on resume therefore keeps what the user has entered.
                for (SelectionRecordsEntity sre : list) {
                    //遍历list
                    if (sre.getKeyId() == iifb.getItem_id() && !TextUtils.isEmpty(iifb.getItem_value())
                            && ((sre.getType() == 2 || sre.getType() == 3 || sre.getType() == 6 || sre.getType() == 8 || sre.getType() == 9 || sre.getType() == 11 || sre.getType() == 13 || sre.getType() == 14) && TextUtils.isEmpty(sre.getSelectionText())
                            || sre.getType() == 7 && sre.getSelectionType() == 0)) {

                        try {
                            // If the saved value of a type-3, 7 or 9 row is not a number, parseInt
                            // throws before anything is set, and the row is left as it was.
                            switch (sre.getType()) {
                                case 3:
                                    sre.setSelectionOptionId(Integer.parseInt(iifb.getItem_value()));
                                    EmrOptionEntity option = mapOption.get(sre.getSelectionOptionId());
                                    if (null != option) {
                                        sre.setSelection(true);
                                        sre.setSelectionText("" + option.getOptionName());
                                    }
                                    break;
                                case 2:
                                    sre.setSelectionText("" + iifb.getItem_value());
                                    break;
                                case 6:
                                    sre.setSelectionText("" + iifb.getItem_value());
                                    sre.setSelection(true);
                                    break;
                                case 7:
                                    LogUtils.i("inff_item_value", "" + iifb.getItem_value());
                                    // The saved option id becomes its 1-based position. With the
                                    // 40→1, 41→2 example above, a saved "41" gives selectionType
                                    // 2.
                                    sre.setSelectionOptionId(Integer.parseInt(iifb.getItem_value()));
                                    LongSparseArray lsa = sre.getMapSelection();
                                    if (null != lsa) {
                                        LogUtils.i("inff_item_value_type", "" + (Integer) lsa.get(Long.parseLong(iifb.getItem_value())));
                                        sre.setSelectionType((Integer) lsa.get(Long.parseLong(iifb.getItem_value())));
                                    }
                                    break;
                                case 9:
                                    sre.setSelectionOptionId(Integer.parseInt(iifb.getItem_value()));
                                    EmrOptionEntity eoe = mapOption.get(sre.getSelectionOptionId());
                                    if (null != eoe) {
                                        sre.setSelectionText("" + eoe.getOptionName());
                                    }
                                    break;
                                case 11:
                                    sre.setSelectionText("" + iifb.getItem_value());
                                    break;
                                case 13:
                                    sre.setSelectionText("" + iifb.getItem_value());
                                    break;
                                case 14:
                                    sre.setSelectionText("" + iifb.getItem_value());
                                    break;
                                case 8:
                                    sre.setSelectionText("" + iifb.getItem_value());
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }
                }

            }
        }
        // This needs the adapter that setList creates.
        adapter.notifyDataSetChanged();
    }


    /**
     * Removes rows marked for deletion, then keeps the footer only if a saved entry has picItemId.
     * The save button is hidden if neither the footer nor any non-type-1 row is left.
     */
    private void setDelete() {
        isFooter = false;
        boolean isEditItem = false;
        Iterator<SelectionRecordsEntity> sListIterator = list.iterator();
        // Removing through the iterator avoids a ConcurrentModificationException while walking
        // list.
        while (sListIterator.hasNext()) {
            SelectionRecordsEntity re = sListIterator.next();
            LogUtils.i("inff_msg_delete", re.isDelete() + "——" + re.getSelectionName() + "--" + re.getKeyId());
            if (re.isDelete()) {
                sListIterator.remove();
            }
        }
        // Callers reach this only after checking that the current result and its item list are not
        // null.
        for (ItemResultEntity.DateBean.ItemInfoBean iifb : DataManager.getInstance().getCurrentIRED().getItem_info()) {
            if (iifb.getItem_id() == picItemId) {
                isFooter = true;
            }
        }
        for (SelectionRecordsEntity sre : list) {
            if (sre.getType() != 1) {
                isEditItem = true;
            }
        }
        if (!isFooter && !isEditItem) {
            isShowSave = false;
        }
    }


    /**
     * Rebuilds listPic from the comma list. For example, "a.jpg,b.jpg" gives two pictures plus the
     * "no" add slot. split drops trailing empty parts, so "a.jpg," gives one picture.
     */
    private void setImgData(String imgUpUrls) {
        listPic.clear();
        LogUtils.i("inff_urls", "" + imgUpUrls);
        if (!TextUtils.isEmpty(imgUpUrls)) {
            try {
                if (imgUpUrls.contains(",")) {
                    String[] urls = imgUpUrls.split(",");
                    for (String url : urls)
                        listPic.add(getPicInfoEntity(url));
                } else
                    listPic.add(getPicInfoEntity(imgUpUrls));
            } catch (Exception e) {

            }
        }
        // The "no" entry is the add slot. It is appended only while there are fewer than 9
        // pictures, and saveData skips it.
        if (listPic.size() < 9) {
            PicInfoEntity p = new PicInfoEntity();
            p.setPicUrl("no");
            listPic.add(p);
        }

        adapterPic.notifyDataSetChanged();
    }

    /**
     * upUrl keeps the raw path that saveData sends; the display URL and the thumbnail URL get the
     * NetAddress prefixes, and the thumbnail also gets a suffix.
     */
    private PicInfoEntity getPicInfoEntity(String url) {
        PicInfoEntity pic = new PicInfoEntity();
        pic.setUpUrl(url);
        pic.setPicUrl(NetAddress.img_show_url + url);
        pic.setPicThumUrl(NetAddress.img_show_thum_url + url + NetAddress.img_param);
        return pic;
    }

    private void addFooterView() {
        View footerView = View.inflate(this, R.layout.footer_diagnosis_unstructured_list, null);
        NoScrollGridView ngvPicListItem = (NoScrollGridView) footerView.findViewById(R.id.ngv_pic_list_item);
        TextView tvPicName = (TextView) footerView.findViewById(R.id.tv_update_pic);
        tvPicName.setText(picItemName);

        // The list is reset to just the add slot until setImgData loads any saved pictures.
        listPic.clear();
        PicInfoEntity pie = new PicInfoEntity();
        pie.setPicUrl("no");
        listPic.add(pie);

        adapterPic = new PicAdapter(this, listPic, imageUpLoadingAction);
        ngvPicListItem.setAdapter(adapterPic);
        // The upload action refreshes this same grid adapter when pictures change.
        imageUpLoadingAction.setAdapter(adapterPic);
        lvSelectionContent.addFooterView(footerView);
    }


    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                saveData();
                break;
        }
    }

    /**
     * Collects the value of each editable row, adds the picture paths, checks the time and picture
     * rules and, only if they all pass, posts the values.
     */
    private void saveData() {
        List<ItemValueEntity> listUpItem = new ArrayList<>();
        boolean isHaveData = false;
        boolean isDateTime = false;
        for (SelectionRecordsEntity sre : list) {
            if (sre.getType() == 1 || sre.getType() == 10)
                continue;

            // A type-11 row named "检查时间" or "测量时间" with text counts as a chosen time.
            if (sre.getType() == 11 && (sre.getSelectionName().equals("检查时间") || sre.getSelectionName().equals("测量时间")) && !TextUtils.isEmpty(sre.getSelectionText()))
                isDateTime = true;

            if(parentName.equals("体征")&&sre.getSelectionName().equals("测量时间")){
               isCheckSignsSave = true;
            }

            LogUtils.i("inff_item_id_name", sre.getSelectionName() + "---" + sre.getType());
            ItemValueEntity ive = new ItemValueEntity();
            ive.setItemId(sre.getKeyId());
            ive.setItemName(sre.getSelectionName());

            // Option rows send their option id, or an empty value when nothing is chosen or the id
            // is null or -1, which is what cancelButton sets.
            if (sre.getType() == 3 || sre.getType() == 7 || sre.getType() == 9 ) {
                if (!sre.isSelection() && TextUtils.isEmpty(sre.getSelectionText()) && sre.getSelectionType() == 0){
                    ive.setItemValue("");
                }else if(null == sre.getSelectionOptionId()){
                    ive.setItemValue("");
                }else {
                    ive.setItemValue(sre.getSelectionOptionId() == -1 ? "" : ""+sre.getSelectionOptionId());
                }

            } else {
                // A body-mass-index value of "0" or "0.0" is sent as empty.
                if(sre.getSelectionName().equals("体重指数")){
                    ive.setItemValue(null == sre.getSelectionText()||sre.getSelectionText().equals("0")||sre.getSelectionText().equals("0.0")?"":sre.getSelectionText());
                }else {
                    ive.setItemValue(null == sre.getSelectionText() ? "" : sre.getSelectionText());
                }
            }

            // Empty values are dropped unless backfilling; when backfilling they are kept.
            if (TextUtils.isEmpty(ive.getItemValue()) && !isBackfill)
                continue;

            listUpItem.add(ive);
        }

        // Any non-empty value counts as data except one named "测量时间". A filled "检查时间" row
        // therefore counts both as data and as a chosen time.
        for(ItemValueEntity ivec:listUpItem){
            if(!TextUtils.isEmpty(ivec.getItemValue())&&!"测量时间".equals(ivec.getItemName())){
                isHaveData = true;
                break;
            }
        }



        // Joins the uploaded paths, leaving out the add slot. For example, pictures "a" and "b"
        // build "a,b," and the last comma is trimmed to give "a,b".
        if (picItemId != -1 && isFooter) {
            imgUpUrls = "";
            try {
                for (PicInfoEntity pie : listPic) {
                    if (pie.getPicUrl().equals("no"))
                        continue;
                    imgUpUrls += pie.getUpUrl() + ",";
                }
                if (imgUpUrls.length() > 0)
                    imgUpUrls = imgUpUrls.substring(0, imgUpUrls.length() - 1);
                else
                    imgUpUrls = "";

            } catch (Exception e) {

            }
            if (!TextUtils.isEmpty(imgUpUrls) || isBackfill) {
                ItemValueEntity ive = new ItemValueEntity();
                ive.setItemId(picItemId);
                ive.setItemValue(imgUpUrls);
                listUpItem.add(ive);
            }
        }


        // For "化验" and "辅助检查": if there is data, a time is required, and a picture too when the
        // footer exists. Without data, a picture with no time requires a time, and a time with no
        // picture requires a picture when the footer exists.
        if(isCheckPicSave){
            if(isHaveData){
                if(!isDateTime){
                    ToastUtils.show("请选择检查时间");
                    return;
                }
                if(TextUtils.isEmpty(imgUpUrls)&&isFooter){
                    ToastUtils.show("请上传图片");
                    return;
                }
            }else {
                if(!isDateTime&&!TextUtils.isEmpty(imgUpUrls)){
                    ToastUtils.show("请选择检查时间");
                    return;
                }
                if(isDateTime&&TextUtils.isEmpty(imgUpUrls)&&isFooter){
                    ToastUtils.show("请上传图片");
                    return;
                }
            }
        }

        // For signs, data without a measure time, or a measure time without data, blocks the save.
        if(isCheckSignsSave){
            if(isHaveData&&!isDateTime){
                ToastUtils.show("请选择测量时间");
                return;
            }

            if(!isHaveData&&isDateTime){
                ToastUtils.show("请填写体征信息");
                return;
            }
        }

        setItemData(listUpItem);

    }

    @Override
    public void setIsSure(int position, SelectionRecordsEntity dge, int state) {
        try {
            // The state is stored as selectionType, the same 1-based option position that
            // setInitData restores for type 7.
            dge.setSelectionType(state);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void setIsSelection(int position, SelectionRecordsEntity dge) {
        try {
            // Turning a row off clears its text. Turning it on fills in the start value only when
            // the row has no text yet.
            if (dge.isSelection()) {
                dge.setSelectionText("");
                dge.setSelection(false);
            } else {

                if (!TextUtils.isEmpty(dge.getSelectionValueInit()) && TextUtils.isEmpty(dge.getSelectionText()))
                    dge.setSelectionText("" + dge.getSelectionValueInit());
                dge.setSelection(true);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void setSelectionOption(int position, SelectionRecordsEntity dge) {
        // The row is marked selected before the dialog opens; cancelButton clears the mark if the
        // user backs out.
        actionSre = dge;
        actionSre.setSelection(true);
        List<OptionEntity> listOE = new ArrayList<>();
        for (DynamicOptionEntity doe : dge.getListOptions()) {
            OptionEntity oe = new OptionEntity();
            oe.setOptionId(doe.getOption_id());
            oe.setOptionName(doe.getOption_name());
            listOE.add(oe);
        }
        bottomSelectOneDialog.firstDialog(this, dge.getType(), "请选择", listOE);
    }

    @Override
    public void setDateTime(int position, SelectionRecordsEntity dge) {
        // Dates are built as year-month-day. A date later than the dialog's current date is
        // rejected by comparing the times in milliseconds.
        final DatePickerDialog mChangeBirthDialog = new DatePickerDialog(this);
        mChangeBirthDialog.setDialogMode(1);
        mChangeBirthDialog.show();
        mChangeBirthDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onClick(String year, String month, String day) {
                String dateTime = year + "-" + month + "-" + day;

                int currentY = mChangeBirthDialog.getYear();
                int currentM = mChangeBirthDialog.getMonth();
                int currentD = mChangeBirthDialog.getDay();



                if(Utils.getMillis(currentY+"-"+currentM+"-"+currentD,"yyyy-MM-dd")<Utils.getMillis(dateTime,"yyyy-MM-dd")){
                    ToastUtils.show("不能超过当前日期");
                    return;
                }
                dge.setSelectionText(dateTime);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void clearDate() {
                dge.setSelectionText("");
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setEditResult(int position, SelectionRecordsEntity dge, String context) {

    }

    @Override
    public void setSelectionText(int position, SelectionRecordsEntity dge) {
        // Returns early when both limits are 0 or the step is 0, since a step of 0 would never
        // reach max.
        if (null == dge)
            return;
        if (dge.getMaxNum() == 0 && dge.getMinNum() == 0)
            return;
        if (dge.getStep() == 0)
            return;

        actionSre = dge;
        List<OptionEntity> listOption = new ArrayList<>();
        // BigDecimal built from strings adds the step without floating-point drift. For example,
        // min 1.5, max 2.5 and step 0.5 give 1.5, 2.0 and 2.5, each followed by the unit.
        BigDecimal max = new BigDecimal(String.valueOf(dge.getMaxNum()));
        BigDecimal step = new BigDecimal(String.valueOf(dge.getStep()));
        for (BigDecimal i = new BigDecimal(String.valueOf(dge.getMinNum())); i.compareTo(max) <= 0; i = i.add(step)) {
            OptionEntity ope = new OptionEntity();
            ope.setOptionId(0);
            ope.setOptionName(Utils.formatDouble3(i.doubleValue()) + dge.getUnit());
            listOption.add(ope);
        }
        bottomSelectOneDialog.firstDialog(this, 2, "请选择", listOption);

    }

    @Override
    public void setOnClickTip(String itemContentName) {
        String content;
        // Shows measuring instructions only for "身高", "体重" and "腰围"; other names show nothing. The
        // IDialog callbacks sureButton(int) and cancelButton(int) do nothing with the number
        // passed.
        switch (itemContentName) {
            case "身高":
                content = "有身高测量仪，测量身高为净身高（需脱鞋），双足并拢，直立目视前方后测量并记录，单位为cm；如无身高测量仪可用皮尺或卷尺代替（需脱鞋），背靠墙站直，双手平放于身体两侧，平视前方，用硬纸板放置头顶，与墙面垂直，测量纸板到地面的距离，记录数值，单位为cm；小儿身高：（准备两个硬的薄板）将小儿平放在桌上，脱去鞋袜，仅穿单裤，然后仰卧于桌上，固定小儿头部，两耳在同一水平上，与桌面垂直，握住小儿两膝，使两下肢并拢，并贴紧桌面，再用2个硬的薄板，分别垂直于桌面，放在头和足底部，与其紧贴。然后将小儿抱开，用尺测量二薄板内缘之间的距离，记录数值，单位为cm。";
                DialogWindowUtils.showDialogPromptNoTitle(this, "确定", content, this, 1);
                break;
            case "体重":
                content = "为净身体重（需脱鞋、脱厚重外衣、以及取下随身物品），待数据平稳后记录，单位为kg。";
                DialogWindowUtils.showDialogPromptNoTitle(this, "确定", content, this, 2);
                break;
            case "腰围":
                content = "将上衣卷起，腰带松开，露出肚脐一周，放松、不吸腹，用皮尺测量肚脐一周，记录，单位为cm，如上下腹围差距较大（例：肚脐一周比较细，上或下腹围较粗），则需测量肚脐一周腰围，以及最大腹围值，单位为cm。";
                DialogWindowUtils.showDialogPromptNoTitle(this, "确定", content, this, 3);
                break;
        }
    }

    @Override
    public void sureButton(String strContent, int type, String arg1, String arg2) {
        LogUtils.i("inff_strContent", type + "---" + strContent);
        try {
            if (null != actionSre) {
                // The text is set before arg1 is parsed, so a value that is not a number keeps the
                // new text but leaves the option id unchanged.
                actionSre.setSelectionText("" + strContent);
                if(!TextUtils.isEmpty(arg1))
                    actionSre.setSelectionOptionId(Integer.parseInt(arg1));
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void cancelButton(String strId, int type) {
        if (null != actionSre) {
            actionSre.setSelection(false);
            actionSre.setSelectionText("");
            // Sets the id to -1, which saveData sends as an empty value.
            actionSre.setSelectionOptionId(-1);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        // Detaches this activity from the dialog obtained through getInstance and clears the
        // dialog, so it no longer calls back here.
        bottomSelectOneDialog.setIDialog(null);
        bottomSelectOneDialog.clear();
        if (null != imageUpLoadingAction)
            imageUpLoadingAction.clearAction();
        if (null != adapter)
            adapter.clearWatcher();
        super.onDestroy();
    }


    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnShowRationaleP() {

    }

    @OnGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void grantedP() {
        // Once storage is granted, picture picking starts, writing into the shared listPic.
        imageUpLoadingAction.selectPicAction(listPic, this);
    }

    @OnDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onDeniedP() {
        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnNeverAskP() {
        ToastUtils.show("请您手动设置相应权限");
        // When the permission can no longer be requested, the user is sent to settings with
        // request code 1000.
        starSettingActivityForPermission(1000);
    }


    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnShowRationaleC() {

    }

    @OnGranted({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void grantedC() {
        // Camera capture also gets adapterPic so the grid refreshes after a photo.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are passed to the upload action, which decides what to do
        // from the request code.
        if (resultCode == RESULT_OK)
            imageUpLoadingAction.setPicUpLoading(requestCode, data);
    }

    private void setItemData(List<ItemValueEntity> listIV) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 3; getData handles the reply.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.setItemValue(emrId, listIV, parentId), 3, true);

    }

    private void getHealthRecordsData() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 4, which reloads the saved values; getData handles the reply.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrItemValue(emrId), 4, true);
    }

    @Override
    public void sureButton(int position) {

    }

    @Override
    public void cancelButton(int position) {

    }


    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_user_info", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 is treated as a network failure and stops processing the reply.
        if (code == -2) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }

        if (type == 3) {
            // A save succeeds only when both the transport code and the body code are 0. On
            // success it posts a refresh event and finishes; every other path shows the
            // save-failed toast. A parse that returns null is caught.
            if (code == 0) {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                try {
                    if (ce.getCode() == 0) {
                        ToastUtils.show("保存成功");
                        CommonBusProvider.getInstance().post(new HealthRecordCategoryRefreshEvent());
                        finish();
                        return;
                    }
                } catch (Exception e) {

                }
            }

            ToastUtils.show("保存失败，请稍后重试");

        } else if (type == 4) {
            if (code == 0) {
                ItemResultEntity ire = ParseJson.getPerson(ItemResultEntity.class, data);
                try {
                    // Stores the new result in DataManager and reapplies it, filling only rows the
                    // user has not filled.
                    if (ire.getCode() == 0) {
                        DataManager.getInstance().setCurrentIRED(ire.getDate());
                        setInitData();
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume after the first reloads, for example when returning from a child level that
        // may have saved changes.
        if (!isFirst) {
            getHealthRecordsData();
        }
        isFirst = false;
    }

    @Override
    public void setPermissionAction(int type) {
        // Calls the granted handlers directly, bypassing the permission flow: 0 for camera, 1 for
        // picture picking. Other values do nothing.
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
