/*
 * Lets the user pick one disease from the locally stored EmrDisease table, or a fixed "其他" header
 * row, and returns the choice to the caller. onCreate reads the IS_SELECTION flag, which decides
 * whether the header row exists at all. init sets up the title bar, the header and the listeners,
 * then setData loads every row on a greenDAO async session, converts it to DiseaseInfoEntity with
 * pinyin initials and sends message 1. When onMessage receives message 1 it builds the sorted
 * list. Typing in the search box filters the list, tapping a row or the header records
 * selectionContext, selectionId and selectionCategoryId, and the confirm button returns them with
 * result code 100.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.db.EmrDisease;
import com.syvonia.branedor.personcenter.adapter.SortSelectionAdapter;
import com.syvonia.branedor.personcenter.entity.DiseaseInfoEntity;
import com.syvonia.branedor.utils.CharacterParser;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.PinyinComparator;
import com.syvonia.branedor.utils.StringUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择疾病
 */
public class DiseaseSelectionActivity extends BaseActivity implements ClearEditText.LayoutAction {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;//确定
    @BindView(R.id.et_search_member)
    ClearEditText etSearchMember;
    @BindView(R.id.listview_all_disease)
    ListView listviewAllDisease;
    /**
     * Full list built by setData. filterData uses it as the unfiltered source.
     */
    private List<DiseaseInfoEntity> listDate = new ArrayList<>();
    private List<EmrDisease> listEmrDisease;
    private PinyinComparator pinyinComparator;
    private SortSelectionAdapter adapter;//自定义的一个排序的Adapter
    private CharacterParser characterParser;//汉字转拼音
    /**
     * Selection state shared with the adapter. It is replaced by adapter.getMapMember after each
     * row tap and passed to every new adapter.
     */
    private Map<DiseaseInfoEntity, Boolean> map = new HashMap<>();
    private List<DiseaseInfoEntity> filterDateList = new ArrayList<>();
    private ImageView ivSelectionDisease;
    private View headView;
    /**
     * Index into filterDateList after the header offset has been removed.
     */
    private int mPosition;
    public String editStr = "";
    /**
     * True while the header row counts as list position 0, so row clicks must subtract one.
     */
    private boolean isOpenHead = true;
    private String selectionContext = "";
    private boolean isSelection = false;//是否是选择
    /**
     * "0" marks the "其他" header choice, and an empty string means nothing has been chosen yet.
     */
    private String selectionId = "";
    private String selectionCategoryId = "";
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_disease);
        ButterKnife.bind(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When true, the header is never added, so list positions map straight onto
            // filterDateList.
            isSelection = bundle.getBoolean("IS_SELECTION", false);
        }

        characterParser = CharacterParser.getInstance();
    }

    private void setData() {
        WaitingDialogUtils.openDialog(waitingDialog);
        //在子线程操作
        GreenDaoManagerUtils.getDaoSession().startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {
                // Runs inside a transaction on the async session. listDate is filled here and used
                // on the main side only after message 1 is handled.
                listEmrDisease = GreenDaoManagerUtils.getEmrDiseaseDao().loadAll();
                if (listEmrDisease != null) {
                    for (EmrDisease eds : listEmrDisease) {
                        DiseaseInfoEntity die = new DiseaseInfoEntity();
                        // Concatenating with "" turns a null value into the text "null", so these
                        // fields are never null afterwards.
                        die.setDisease_id("" + eds.getDisease_id());
                        die.setDisease_category_id("" + eds.getDisease_category_id());
                        die.setDisease_name("" + eds.getDisease_name());
                        final String diseaseName = die.getDisease_name();
                        if (!TextUtils.isEmpty(diseaseName)) {
                            StringBuilder sbi = new StringBuilder();
                            // For a three-character name, letter is the three per-character
                            // getFirstSpell results joined in order, and Fletter is the first of
                            // them.
                            for (int i = 0; i < diseaseName.length(); i++) {
                                String str = "" + diseaseName.charAt(i);
                                if (i == 0) {
                                    die.setFletter(StringUtils.getFirstSpell(str));
                                }
                                sbi.append(StringUtils.getFirstSpell(str));
                            }
                            die.setLetter("" + sbi.toString());

                        }
                        listDate.add(die);
                    }
                }
                // Sent even when loadAll returned null, so the dialog still closes and the list is
                // built from whatever listDate holds.
                handler.sendEmptyMessage(1);
            }
        });

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("选择疾病");
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("确认");
        //按拼音排序的比较器
        pinyinComparator = new PinyinComparator();

        // 添加head布局
        headView = View.inflate(this, R.layout.item_selection_disease, null);
        ivSelectionDisease = (ImageView) headView.findViewById(R.id.iv_selection_disease);
        TextView tvSelectionDisease = (TextView) headView.findViewById(R.id.tv_selection_disease);
        TextView tvAllItemCatalog = (TextView) headView.findViewById(R.id.tv_item_catalog);
        tvAllItemCatalog.setVisibility(View.GONE);
        tvSelectionDisease.setText("其他");
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any row selection in the adapter, then ticks the header and records id
                // "0" with an empty category, which the confirm check accepts.
                if (adapter != null) {
                    adapter.clearState();
                }
                ivSelectionDisease.setImageResource(R.mipmap.login_green_true);
                selectionContext = "其他";
                selectionId = "0";
                selectionCategoryId = "";
            }
        });
        if (!isSelection) {
            // Header added before the adapter is set, so it appears above the rows.
            listviewAllDisease.addHeaderView(headView);
        }
        setListeners();
        setData();
    }

    private void setListeners() {
        etSearchMember.setLayoutAction(this);

        // 根据输入框输入值的改变来过滤搜索
        etSearchMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editStr = s.toString();
                // Any text change, even one that empties the box, removes the header. Only
                // setLayout puts it back.
                isOpenHead = false;
                if (!isSelection) {
                    listviewAllDisease.removeHeaderView(headView);
                }
                // 过滤
                filterData(editStr);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        listviewAllDisease.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isOpenHead && !isSelection) {
                    // With the header at position 0, tapping position 3 selects filterDateList
                    // index 2.
                    mPosition = position - 1;
                } else {
                    mPosition = position;
                }
                DiseaseInfoEntity die = filterDateList.get(mPosition);
                // Unticks the header, because a real disease is now chosen.
                ivSelectionDisease.setImageResource(R.mipmap.login_false);
                adapter.setSelectionMap(mPosition);
                map = adapter.getMapMember();
                hideSystemKeyBoard(DiseaseSelectionActivity.this, view);
                selectionContext = die.getDisease_name();
                selectionId = die.getDisease_id();
                selectionCategoryId = die.getDisease_category_id();
            }
        });

    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 1) {
            // 设置数据
            setListData(listDate);
            WaitingDialogUtils.closeDialog(waitingDialog);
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
                // Rejects only an empty category paired with an id other than "0". The initial
                // empty id triggers the toast, while the header's id "0" passes.
                if (TextUtils.isEmpty(selectionCategoryId) && !selectionId.equals("0")) {
                    ToastUtils.show("请选择疾病");
                    break;
                }
                Intent data = new Intent();
                data.putExtra("selectionContext", selectionContext);
                data.putExtra("diseaseID", selectionId);
                data.putExtra("diseaseCategoryID", selectionCategoryId);
                // The caller reads the result under code 100 through the selectionContext,
                // diseaseID and diseaseCategoryID extras.
                setResult(100, data);
                finish();
                break;
        }
    }

    private void setListData(List<DiseaseInfoEntity> list) {
        // Only the array's length is used by filledData, to walk the list in step with it.
        String[] strs = new String[list.size()];
        // 元数据填充
        for (int i = 0; i < list.size(); i++) {
            strs[i] = list.get(i).getDisease_name();
        }
        filterDateList = filledData(strs, list);
        // With no matches, the list gets an empty adapter so earlier rows disappear, and a toast
        // is shown.
        if (filterDateList == null || filterDateList.size() == 0) {
            ToastUtils.show("无搜索结果");
            adapter = new SortSelectionAdapter(DiseaseSelectionActivity.this, new ArrayList<DiseaseInfoEntity>(), map);
            listviewAllDisease.setAdapter(adapter);
            return;
        }

        // 根据a-z进行排序源数据
        Collections.sort(filterDateList, pinyinComparator);
        adapter = new SortSelectionAdapter(DiseaseSelectionActivity.this, filterDateList, map);
        listviewAllDisease.setAdapter(adapter);

    }

    /**
     * 填充数据
     */
    private List<DiseaseInfoEntity> filledData(String[] date, List<DiseaseInfoEntity> oldList) {
        List<DiseaseInfoEntity> mSortList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            // The "" prefix keeps s non-null. An empty Fletter makes substring throw, the catch
            // leaves sortString empty, and the row is filed under "#".
            String s = "" + oldList.get(i).getFletter();
            String sortString = "";
            try {
                sortString = s.substring(0, 1).toUpperCase();
            } catch (Exception e) {
            }

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                oldList.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                oldList.get(i).setSortLetters("#");
            }

            mSortList.add(oldList.get(i));
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {

        // An empty filter shows the full list again.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = listDate;
        } else {
            filterDateList.clear();
            for (DiseaseInfoEntity die : listDate) {
                String name = die.getDisease_name();
                // A row matches when its name contains the text, when its initials string contains
                // it, or when its full pinyin starts with it.
                if (name.contains(filterStr)
                        || die.getLetter().contains(filterStr)
                        || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(die);
                }
            }
        }

        // 根据a-z进行排序
        setListData(filterDateList);
    }

    /**
     * 隐藏系统键盘
     */
    public static void hideSystemKeyBoard(Context mcontext, View v) {
        InputMethodManager imm = (InputMethodManager) mcontext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case the keyboard is left as it is.
        if (imm == null)
            return;
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void setLayout() {
        // The ClearEditText.LayoutAction callback. It restores the header and the one-position
        // click offset, except in IS_SELECTION mode, where no header exists.
        if (!isSelection) {
            isOpenHead = true;
            listviewAllDisease.addHeaderView(headView);
        }

    }
}
