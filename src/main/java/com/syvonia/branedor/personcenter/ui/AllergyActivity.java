/*
 * Lets the user pick allergy options grouped by category, plus an optional free-text note, and
 * posts the choices for one record. onCreate reads the title, parent item id and record id from
 * the intent. getShowData then turns the item definitions cached in DataManager under that parent
 * id into categories and a footer, pre-selects stored answers with setInitData, and shows
 * everything in a fully expanded ExpandableListView. Child taps are passed to the adapter's
 * setSelectionItem. The save item gathers the selections in saveItemDate and sends them, and
 * getData closes the screen once the server reports success.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.db.EmrItem;
import com.syvonia.branedor.common.entity.ItemValueEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.AllergyAdapter;
import com.syvonia.branedor.personcenter.entity.AllergyCategoryEntity;
import com.syvonia.branedor.personcenter.entity.AllergyEntity;
import com.syvonia.branedor.personcenter.entity.EmrItemEntity;
import com.syvonia.branedor.personcenter.entity.EmrOptionEntity;
import com.syvonia.branedor.personcenter.entity.ItemResultEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllergyActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.elv_allergy_selection)
    ExpandableListView elvAllergySelection;

    private AllergyAdapter adapter;
    private Dialog waitingDialog;
    /**
     * One entry per type 4 item; the same objects back the adapter, so selection flags set on
     * them, for example by setInitData, are what saveItemDate later reads.
     */
    private List<AllergyCategoryEntity> listParent = new ArrayList<>();
    private String title = "过敏史";
    private Long selectionItemId = -1L;
    private List<ItemValueEntity> listIV = new ArrayList<>();
    /**
     * Set when the definitions contain a type 2 item; it decides whether the footer editor exists,
     * so etCommentContent is only created when this is true.
     */
    private boolean isFooter = false;
    /**
     * Item id of the free-text entry; stays -1 when there is none.
     */
    private Integer textFooterId = -1;

    private View footerView;
    private TextView tvCommentName;
    private EditText etCommentContent;

    /**
     * emrId falls back to -1 when EMR_ID is missing, while parentId gets Bundle's default of 0
     * when KEY_ID is missing; both go into the save request.
     */
    private int emrId = -1;
    private int parentId = -1;

    private List<EmrItem> listItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allergy_hosptial);
        ButterKnife.bind(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is loaded, so the list never gets an adapter.
        if (bundle != null) {
            title = bundle.getString("TITLE_NAME");
            parentId = bundle.getInt("KEY_ID");
            emrId = bundle.getInt("EMR_ID", -1);
            getShowData();
        }
    }

    private void getShowData() {
        // The cached definitions are keyed by parent item id; a missing or empty list shows an
        // error toast and closes the screen.
        List<EmrItemEntity> list = DataManager.getInstance().getMap().get(parentId);
        if (list != null && list.size() != 0) {
            for (EmrItemEntity eie : list) {
                // Item type 2 becomes the free-text footer and type 4 a category of options; other
                // types are ignored, and if several type 2 items exist the last one's id is kept.
                if (eie.getItemTypeId() == 2) {
                    isFooter = true;
                    textFooterId = eie.getItemId();
                } else if (eie.getItemTypeId() == 4) {
                    AllergyCategoryEntity ace = new AllergyCategoryEntity();
                    ace.setId(eie.getItemId());
                    ace.setAllergyCategoryName(eie.getItemName());
                    getOption(eie, ace);
                    listParent.add(ace);
                }
            }
            // The footer is inflated before setInitData so a stored note can be written into it,
            // and before setList, since older ListView versions only accept footers added before
            // the adapter.
            if (isFooter) {
                setFooterView();
            }
            setInitData();
            setList();
        } else {
            ToastUtils.show("数据异常，请稍后重试");
            finish();
        }
    }

    private void getOption(EmrItemEntity eie, AllergyCategoryEntity ace) {
        // Copies each option id and name into an AllergyEntity; a null option list leaves the
        // category's list unset, and any exception is logged and likewise leaves it unset.
        try {
            List<EmrOptionEntity> listOptions = eie.getOptions();
            if (listOptions != null) {
                List<AllergyEntity> listAE = new ArrayList<>();
                for (EmrOptionEntity eoe : listOptions) {
                    AllergyEntity ae = new AllergyEntity();
                    ae.setId(eoe.getOptionId());
                    ae.setAllergyName(eoe.getOptionName());
                    LogUtils.i("inff_option", eoe.getOptionName() + "");
                    listAE.add(ae);
                }
                ace.setListAllergy(listAE);
            }
        } catch (Exception e) {
            LogUtils.i("inff_e_option", e.toString());
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        commentFreamentRight.setText("保存");
        // The save item is shown only while DataManager reports that health records are editable.
        if (DataManager.getInstance().isHealthIsEdit()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
        } else {
            commentFreamentRight.setVisibility(View.GONE);
        }
        setListener();
    }

    private void setListener() {
        elvAllergySelection.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                if (adapter != null) {
                    adapter.setSelectionItem(groupPosition, childPosition);
                }
                // Returning false leaves the click unconsumed, so the list still runs its default
                // child-click handling.
                return false;
            }
        });
    }

    private void setList() {
        elvAllergySelection.setGroupIndicator(null);
        adapter = new AllergyAdapter(this, listParent);
        elvAllergySelection.setAdapter(adapter);
        // Expansion runs after the adapter is attached, so the positions refer to its groups.
        for (int i = 0; i < listParent.size(); i++) {
            elvAllergySelection.expandGroup(i);
        }
        elvAllergySelection.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // consume group clicks so the groups stay expanded
                return true;
            }
        });
    }


    private void setFooterView() {
        footerView = View.inflate(this, R.layout.footer_allergy_edit, null);
        tvCommentName = footerView.findViewById(R.id.tv_comment_name);
        etCommentContent = footerView.findViewById(R.id.et_comment_content);

        tvCommentName.setText("其它");
        etCommentContent.setHint("请在此处对有关过敏史的其他情况进行补充说明(不超过100字)");
        elvAllergySelection.addFooterView(footerView);
    }

    @Override
    public void onMessage(Message msg) {
        WaitingDialogUtils.closeDialog(waitingDialog);
        switch (msg.what) {
            case 1:
                break;
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                saveItemDate();
                break;
        }
    }

    private void saveItemDate() {
        // listIV is reused between saves, so it is cleared first to avoid sending the previous
        // save's values again.
        listIV.clear();
        for (AllergyCategoryEntity ace : listParent) {
            // Example: category 12 with options 3, 5 and 7, of which 3 and 7 are selected, builds
            // 3,7, and then has the trailing comma cut to give item 12 with value 3,7; a category
            // with nothing selected adds no entry.
            String optionIds = "";
            List<AllergyEntity> listChild = ace.getListAllergy();
            if (listChild == null || listChild.size() == 0) {
                continue;
            }
            LogUtils.i("inff_list", listChild.size() + "---");
            for (AllergyEntity ale : listChild) {
                if (ale.isSelection()) {
                    optionIds += ale.getId() + ",";
                }
            }
            try {
                if (optionIds.length() > 0) {
                    optionIds = optionIds.substring(0, optionIds.length() - 1);
                } else {
                    optionIds = "";
                }
            } catch (Exception e) {
                optionIds = "";
            }
            if (!TextUtils.isEmpty(optionIds)) {
                ItemValueEntity ive = new ItemValueEntity();
                ive.setItemId(ace.getId());
                ive.setItemValue(optionIds);
                listIV.add(ive);
            }
        }
        // The note is added under textFooterId only when the footer exists and its text is
        // non-empty.
        if (isFooter) {
            String otherContext = "";
            if (etCommentContent.getText() != null) {
                otherContext = etCommentContent.getText().toString();
            }
            if (!TextUtils.isEmpty(otherContext)) {
                ItemValueEntity ive = new ItemValueEntity();
                ive.setItemId(textFooterId);
                ive.setItemValue(otherContext);
                listIV.add(ive);
            }
        }
        setItemDate(listIV);
    }

    private void setItemDate(List<ItemValueEntity> listIV) {
        WaitingDialogUtils.openDialog(waitingDialog);
        // Request type 1 ties this post to the type 1 branch in getData, which handles its
        // response.
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, HealthRecordsEngine.setItemValue(emrId, listIV, parentId), 1, true);
    }

    private void setInitData() {
        // Stored answers come from the current result held in DataManager; without it or its item
        // list no option is pre-selected.
        if (DataManager.getInstance().getCurrentIRED() == null || DataManager.getInstance().getCurrentIRED().getItem_info() == null) {
            return;
        }
        List<ItemResultEntity.DateBean.ItemInfoBean> listData = DataManager.getInstance().getCurrentIRED().getItem_info();
        for (ItemResultEntity.DateBean.ItemInfoBean iif : listData) {
            for (AllergyCategoryEntity ace : listParent) {
                if (ace.getId() == iif.getItem_id() && !TextUtils.isEmpty(iif.getItem_value())) {
                    List<AllergyEntity> listA = ace.getListAllergy();
                    if (listA != null) {
                        // the stored value is a comma separated list of option ids
                        List<String> selectedIds = Arrays.asList(iif.getItem_value().split(","));
                        // Ids are compared as strings, so a stored value of 3,7 marks options 3
                        // and 7 as selected and ignores ids with no matching option.
                        for (AllergyEntity ae : listA) {
                            if (selectedIds.contains(ae.getId() + "")) {
                                ae.setSelection(true);
                            }
                        }
                    }
                }
                // The note is restored when a stored item matches the footer's item id.
                if (textFooterId == iif.getItem_id() && !TextUtils.isEmpty(iif.getItem_value())) {
                    etCommentContent.setText(iif.getItem_value());
                }
            }
        }
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_data_item", data + "");
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 signals a network failure; it also falls through to the switch, where for type 1
        // the generic failure toast follows.
        if (code == -2) {
            ToastUtils.show("保存失败，请检查网络");
        }
        switch (type) {
            case 1:
                // Success needs both a transport code of 0 and a parsed code of 0; a null parse
                // result throws inside the try and, like every other outcome, ends at the failure
                // toast.
                if (code == 0) {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    try {
                        if (ce.getCode() == 0) {
                            ToastUtils.show("保存成功");
                            finish();
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                ToastUtils.show("保存失败，请稍后重试");
                break;
        }
    }

}
