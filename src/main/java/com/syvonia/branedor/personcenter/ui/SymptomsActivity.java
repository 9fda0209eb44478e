/*
 * Lists five symptom categories and opens a matching screen for each one tapped. The category
 * names are filled into list in onCreate, and init() then wraps list in an adapter and attaches
 * the item-click handler. The first three categories open SymptomsDetailActivity with a Bundle
 * that sets its title, question and input hint. The remaining two open their own activities.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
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
import com.syvonia.branedor.personcenter.adapter.HealthRecordsCategoryAdapter;
import com.syvonia.branedor.personcenter.entity.RecordsCategoryEntity;
import com.syvonia.branedor.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class SymptomsActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.lv_records_category)
    ListView lvRecordsCategory;
    private List<RecordsCategoryEntity> list = new ArrayList<>();
    private HealthRecordsCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_category);
        ButterKnife.bind(this);
        // Filling list here, before init() creates the adapter, means the adapter sees all five
        // rows from the start.
        setData();
    }

    private void setData() {
        RecordsCategoryEntity re;
        // These strings are both the labels shown and the keys matched by the switch in
        // setListener. Renaming one here without the matching case label makes tapping that row do
        // nothing.
        String[] strs = new String[]{"主要问题", "其他问题", "病情变化", "一般情况", "诊治经过"};
        for (int i = 0; i < strs.length; i++) {
            re = new RecordsCategoryEntity();
            re.setCategoryName(strs[i]);
            re.setType(0);
            list.add(re);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("症状");
        setList();
        setListener();
    }

    private void setListener() {
        lvRecordsCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The ListView has no header rows, so position indexes list directly.
                String itemName = list.get(position).getCategoryName();
                // Switching on the displayed name means row order can change freely without
                // breaking navigation.
                switch (itemName) {
                    case "主要问题"://跳转到主要问题详情
                        // The keys TITLE_NAME, SYS_TITLE and SYS_TITLE_HINT must match those read
                        // in SymptomsDetailActivity.onCreate.
                        Bundle bundleMain = new Bundle();
                        bundleMain.putString("TITLE_NAME", "主要问题");
                        bundleMain.putString("SYS_TITLE", "您找医生的主要原因是什么?");
                        bundleMain.putString("SYS_TITLE_HINT", "比如有什么不舒服，或者有某种检查不正常，从什么时候开始有的?(不超过100字)");
                        IntentUtils.getIntentBundle(SymptomsActivity.this, SymptomsDetailActivity.class, bundleMain);
                        break;
                    case "其他问题"://跳转到其他问题详情
                        Bundle bundleOther = new Bundle();
                        bundleOther.putString("TITLE_NAME", "其他问题");
                        bundleOther.putString("SYS_TITLE", "还有其他什么不舒服?");
                        bundleOther.putString("SYS_TITLE_HINT", "在此输入其他报告信息...(不超过100字)");
                        IntentUtils.getIntentBundle(SymptomsActivity.this, SymptomsDetailActivity.class, bundleOther);
                        break;
                    case "病情变化"://跳转到病情变化详情
                        Bundle bundleConditionChange = new Bundle();
                        bundleConditionChange.putString("TITLE_NAME", "病情变化");
                        bundleConditionChange.putString("SYS_TITLE", "从什么时候开始加重?");
                        bundleConditionChange.putString("SYS_TITLE_HINT", "在此输入其他报告信息...(不超过100字)");
                        // This is the only case that sets IS_SHOW_SELECTION. For the other two
                        // detail screens, getBoolean finds no key and returns false, so their
                        // selection row stays hidden.
                        bundleConditionChange.putBoolean("IS_SHOW_SELECTION", true);
                        IntentUtils.getIntentBundle(SymptomsActivity.this, SymptomsDetailActivity.class, bundleConditionChange);
                        break;
                    case "一般情况"://跳转到一般情况详情
                        // These last two categories need no Bundle; they start their activities
                        // with no extras.
                        IntentUtils.getIntent(SymptomsActivity.this, GeneralSituationActivity.class);
                        break;
                    case "诊治经过"://跳转到诊治经过
                        IntentUtils.getIntent(SymptomsActivity.this, AfterTreatmentActivity.class);
                        break;
                }
            }
        });
    }

    private void setList() {
        // The adapter holds the same list instance that setData filled.
        adapter = new HealthRecordsCategoryAdapter(this, list, -1, false);
        lvRecordsCategory.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick(R.id.comment_freament_back)
    public void onClick(View view) {
        if (view.getId() == R.id.comment_freament_back) {
            finish();
        }
    }
}
