/*
 * Lists ten fixed lab-test categories under a title passed in by the caller, and opens
 * CheckItemCommonActivity for the one the user taps. onCreate reads TITLE_NAME and fills the list.
 * init builds the adapter over that same list and registers the item click handler, which uses the
 * tapped position to pick the category name. The back button finishes the activity.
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

/**
 * 检验检查首页
 */

public class CommonCategoryActivity extends BaseActivity {


    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_health_records_category)
    ListView lvHealthRecordsCategory;

    private HealthRecordsCategoryAdapter adapter;
    /**
     * The adapter and the click handler share this list, so its order is both the display order
     * and the index mapping used on tap.
     */
    private List<RecordsCategoryEntity> list = new ArrayList<>();
    private Bundle bundle;
    private String titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records_category);
        ButterKnife.bind(this);

        bundle = this.getIntent().getExtras();
        // Expects the caller to supply TITLE_NAME; init shows it as the header text.
        titleName = bundle.getString("TITLE_NAME");

        // Filled here so that init finds the list already populated when it wraps it in the
        // adapter.
        setData();
    }


    /**
     * Appends the ten categories in display order. The list is appended to, not replaced, so
     * running this twice would show every category twice.
     */
    private void setData() {
        //固定的检验检查类别
        RecordsCategoryEntity rce = new RecordsCategoryEntity();
        rce.setCategoryName("血常规");
        list.add(rce);
        RecordsCategoryEntity rce2 = new RecordsCategoryEntity();
        rce2.setCategoryName("尿常规");
        list.add(rce2);
        RecordsCategoryEntity rce3 = new RecordsCategoryEntity();
        rce3.setCategoryName("大便潜血");
        list.add(rce3);
        RecordsCategoryEntity rce4 = new RecordsCategoryEntity();
        rce4.setCategoryName("血沉");
        list.add(rce4);
        RecordsCategoryEntity rce5 = new RecordsCategoryEntity();
        rce5.setCategoryName("肝功能");
        list.add(rce5);
        RecordsCategoryEntity rce6 = new RecordsCategoryEntity();
        rce6.setCategoryName("肾功能");
        list.add(rce6);
        RecordsCategoryEntity rce7 = new RecordsCategoryEntity();
        rce7.setCategoryName("血电解质");
        list.add(rce7);
        RecordsCategoryEntity rce8 = new RecordsCategoryEntity();
        rce8.setCategoryName("血脂");
        list.add(rce8);
        RecordsCategoryEntity rce9 = new RecordsCategoryEntity();
        rce9.setCategoryName("血糖");
        list.add(rce9);
        RecordsCategoryEntity rce10 = new RecordsCategoryEntity();
        rce10.setCategoryName("甲状腺功能");
        list.add(rce10);

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(titleName);

        // The adapter receives the list itself, so the entries added in setData are what it shows.
        adapter = new HealthRecordsCategoryAdapter(CommonCategoryActivity.this, list, -1, false);
        lvHealthRecordsCategory.setAdapter(adapter);

        addListeners();
    }


    private void addListeners() {
        lvHealthRecordsCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes directly into list. For example, tapping the third row
                // (position 2) yields 大便潜血, which becomes the next screen's title.
                String itemName = list.get(position).getCategoryName();
                // A new Bundle, separate from the field that holds this activity's own extras.
                Bundle bundle = new Bundle();
                bundle.putString("TITLE_NAME", itemName);
                IntentUtils.getIntentBundle(CommonCategoryActivity.this, CheckItemCommonActivity.class, bundle);
            }
        });
    }


    @Override
    public void onMessage(Message msg) {

    }

    @OnClick(R.id.comment_freament_back)
    @Override
    public void onClick(View view) {
        // The back button is the only click handled here; any other id does nothing.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            default:
                break;
        }
    }
}
