/*
 * Shows one level of a saved medical record as a read-only list. onCreate reads the level key and
 * record ids from the extras, then init fills the title bar, builds the rows with getShowData and
 * attaches the row listener. getShowData reads two shared DataManager caches: the item tree keyed
 * by parent item id, and the current saved values. It filters items by the stored age and sex and
 * turns the picture item into a grid footer instead of a row. Tapping a navigation row starts this
 * screen again one level down, and tapping a picture opens the full-size viewer over every picture
 * in listPic.
 */
package com.syvonia.branedor.personcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.personcenter.adapter.PicShowAdapter;
import com.syvonia.branedor.personcenter.adapter.ShowRecordsAdapter;
import com.syvonia.branedor.personcenter.entity.EmrItemEntity;
import com.syvonia.branedor.personcenter.entity.EmrOptionEntity;
import com.syvonia.branedor.personcenter.entity.ItemResultEntity;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：动态的病历列表（只读）
 * Read-only twin of DynamicMedicalRecordsListActivity. It takes the same extras, builds the rows of
 * one item level from the cached item tree (DataManager.getMap) and shows the saved values
 * (DataManager.getCurrentIRED). Navigation rows open the next level, and the picture item becomes
 * a grid below the list.
 */
public class DynamicMedicalRecordsListShowActivity extends BaseActivity implements PicShowAdapter.PicAction {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_selection_content)
    ListView lvSelectionContent;

    /**
     * These ids default to -1 when there are no extras or a key is missing. parentId is the key
     * into the DataManager item map, so with -1 the screen gets rows only if the map has an entry
     * under -1; otherwise it closes.
     */
    private int emrId = -1;
    private int diseaseCategoryId = -1;
    private int parentId = -1;
    /**
     * Passed unchanged to every deeper level. When true, items without a saved value are dropped
     * and a non-empty saved name replaces the template name.
     */
    private boolean isBackfill;
    /**
     * Stays "" only when there are no extras at all; with extras but no TITLE_NAME,
     * Bundle.getString gives null.
     */
    private String title = "";
    /**
     * The click listener indexes this list by ListView position. That lines up because there are
     * no header views and the footer comes after every row.
     */
    private List<SelectionRecordsEntity> list = new ArrayList<>();
    /**
     * Filled by addFooterView and read by picCallback, so a grid position and a viewer position
     * refer to the same picture.
     */
    private List<PicInfoEntity> listPic = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            title = bundle.getString("TITLE_NAME");
            emrId = bundle.getInt("EMR_ID", -1);
            diseaseCategoryId = bundle.getInt("EMR_CATEGORY_ID", -1);
            isBackfill = bundle.getBoolean("IS_BACKFILL", false);
            parentId = bundle.getInt("KEY_ID", -1);
        }
    }

    @Override
    protected void init() {
        // The right button is hidden, so on this screen onClick only gets taps from the back
        // button.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        commentFreamentRight.setVisibility(View.GONE);
        // getShowData may call finish and return early; setListeners still runs afterwards, on an
        // empty list.
        getShowData();
        setListeners();
    }

    /**
     * Builds one row per item of this level, with the same age and sex filter as the edit screen.
     * Option items show the chosen option's name; the others show the saved text and unit. In
     * backfill mode only items with a saved entry are shown.
     */
    private void getShowData() {
        // A null map and a missing key both yield null here, and both take the toast-and-finish
        // path below.
        List<EmrItemEntity> listItems = null == DataManager.getInstance().getMap() ? null : DataManager.getInstance().getMap().get(parentId);
        if (null == listItems || listItems.size() == 0) {
            ToastUtils.show("数据异常，请稍后重试");
            finish();
            return;
        }
        // Saved values indexed by item id for lookup in the loop; if two entries share an item id,
        // the later one wins.
        SparseArray<ItemResultEntity.DateBean.ItemInfoBean> mapValue = new SparseArray<>();
        ItemResultEntity.DateBean ired = DataManager.getInstance().getCurrentIRED();
        if (null != ired && null != ired.getItem_info()) {
            for (ItemResultEntity.DateBean.ItemInfoBean iifb : ired.getItem_info()) {
                mapValue.put(iifb.getItem_id(), iifb);
            }
        }
        // Both come from preferences as strings. A missing or non-numeric age makes parseInt
        // throw, and the catch below swallows that, so the item is kept.
        String age = PreferencesUtil.getPreference("age");
        String sex = PreferencesUtil.getPreference("sex");
        String picItemName = null;
        String imgUrls = null;
        for (EmrItemEntity eie : listItems) {
            try {
                // The bounds are inclusive. For example, age "30" with bounds 18 and 60 keeps the
                // item, and age "70" skips it.
                if (Integer.parseInt(age) > eie.getAgeControlUpper() || Integer.parseInt(age) < eie.getAgeControlLower()) {
                    continue;
                }
            } catch (Exception e) {
            }
            try {
                // An item is skipped only when its sex control lacks the stored sex and that sex
                // is not "-1". A null control or a null sex throws, and the item is kept.
                if (!eie.getSexControl().contains(sex) && !sex.equals("-1")) {
                    continue;
                }
            } catch (Exception e) {
            }
            ItemResultEntity.DateBean.ItemInfoBean iifb = mapValue.get(eie.getItemId());
            // After this check iifb is non-null whenever isBackfill is true, which the name choice
            // below relies on.
            if (isBackfill && null == iifb) {
                continue;
            }
            String value = null == iifb ? null : iifb.getItem_value();
            // The picture item is shown as the grid below the list.
            if (eie.getItemTypeId() == 10) {
                // Concatenation turns a null name into the text "null". If several picture items
                // pass the filters, the last one supplies both the name and the paths.
                picItemName = "" + eie.getItemName();
                imgUrls = value;
                continue;
            }
            SelectionRecordsEntity sre = new SelectionRecordsEntity();
            sre.setKeyId(eie.getItemId());
            sre.setSelectionName(isBackfill && !TextUtils.isEmpty(iifb.getItem_name()) ? iifb.getItem_name() : eie.getItemName());
            // Type 1 items become navigation rows with no value text; every other type becomes a
            // value row of type 3.
            if (eie.getItemTypeId() == 1) {
                sre.setType(1);
            } else {
                sre.setType(3);
                int type = eie.getItemTypeId();
                // Types 3, 7 and 9 store an option id, which is compared as text: a saved "12"
                // matches option id 12 and shows that option's name. With no match the raw id
                // stays. The unit is set in every other case, including an option type with an
                // empty value or null options.
                if ((type == 3 || type == 7 || type == 9) && !TextUtils.isEmpty(value) && null != eie.getOptions()) {
                    for (EmrOptionEntity eoe : eie.getOptions()) {
                        if (value.equals("" + eoe.getOptionId())) {
                            value = eoe.getOptionName();
                            break;
                        }
                    }
                } else {
                    sre.setUnit(eie.getItemUnit());
                }
                sre.setSelectionText(value);
            }
            list.add(sre);
        }
        // The footer goes in before setAdapter, which older ListView versions require.
        if (!TextUtils.isEmpty(imgUrls)) {
            addFooterView(picItemName, imgUrls);
        }
        // The third argument tells the adapter whether a picture footer was added.
        lvSelectionContent.setAdapter(new ShowRecordsAdapter(this, list, !TextUtils.isEmpty(imgUrls)));
    }

    /**
     * imgUrls is the saved comma-joined list of upload paths, e.g. "a,b".
     */
    private void addFooterView(String picItemName, String imgUrls) {
        View footerView = View.inflate(this, R.layout.footer_diagnosis_unstructured_list, null);
        NoScrollGridView ngvPicListItem = (NoScrollGridView) footerView.findViewById(R.id.ngv_pic_list_item);
        TextView tvPicName = (TextView) footerView.findViewById(R.id.tv_update_pic);
        tvPicName.setText(picItemName);
        // Empty pieces are skipped, so "a,,b" gives two pictures. Each path is kept as the upload
        // url and also becomes a full image address and a thumbnail address with the extra
        // parameter appended.
        for (String url : imgUrls.split(",")) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            PicInfoEntity pic = new PicInfoEntity();
            pic.setUpUrl(url);
            pic.setPicUrl(NetAddress.img_show_url + url);
            pic.setPicThumUrl(NetAddress.img_show_thum_url + url + NetAddress.img_param);
            listPic.add(pic);
        }
        // The activity itself is the PicAction, so a tap in the grid reaches picCallback with the
        // grid position.
        ngvPicListItem.setAdapter(new PicShowAdapter(this, listPic, this));
        lvSelectionContent.addFooterView(footerView);
    }

    /**
     * Only navigation rows react to taps: they open the next level read-only, or the allergy
     * screen for "过敏史".
     */
    private void setListeners() {
        lvSelectionContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer sits at position list.size(), so this check ignores taps on it as
                // well as taps on value rows.
                if (position >= list.size() || list.get(position).getType() != 1) {
                    return;
                }
                // Concatenation keeps str non-null for the equals test and the title below.
                String str = "" + list.get(position).getSelectionName();
                Bundle bundle = new Bundle();
                bundle.putString("TITLE_NAME", str);
                // The row's item id becomes the next screen's KEY_ID, the key it reads from the
                // item map. This screen's title becomes its PARENT_NAME.
                bundle.putInt("KEY_ID", list.get(position).getKeyId());
                bundle.putInt("EMR_ID", emrId);
                bundle.putInt("EMR_CATEGORY_ID", diseaseCategoryId);
                bundle.putBoolean("IS_BACKFILL", isBackfill);
                bundle.putString("PARENT_NAME", title);
                // Only an exact match of the row name opens the allergy screen instead of another
                // level of this one.
                if (str.equals("过敏史"))
                    IntentUtils.getIntentBundle(DynamicMedicalRecordsListShowActivity.this, AllergyActivity.class, bundle);
                else
                    IntentUtils.getIntentBundle(DynamicMedicalRecordsListShowActivity.this, DynamicMedicalRecordsListShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void picCallback(int position, View view) {
        // Full-size addresses in listPic order, so the tapped grid position points at the same
        // picture in the viewer.
        List<String> listStr = new ArrayList<>();
        for (PicInfoEntity pie : listPic) {
            listStr.add(pie.getPicUrl());
        }
        Intent intent = new Intent();
        intent.setClass(this, Activity_ShowBigPhoto.class);
        // The cast holds because ArrayList is Serializable.
        intent.putExtra("plist", (Serializable) listStr);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        // The right button is listed in the annotation but has no branch, so taps on it do
        // nothing.
        if (view.getId() == R.id.comment_freament_back) {
            finish();
        }
    }
}
