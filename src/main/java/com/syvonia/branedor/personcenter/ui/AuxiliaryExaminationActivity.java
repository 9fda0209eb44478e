/*
 * Shows a fixed list of examination categories and opens a detail screen for the one tapped.
 * onCreate sets the layout, binds the views, and fills list with one RecordsCategoryEntity per
 * built-in name. init sets the header, puts an AuxiliaryExaminationAdapter over that same list,
 * and installs the item click listener. The adapter and the listener read the same list object, so
 * a tapped position indexes straight into it.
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
import com.syvonia.branedor.personcenter.adapter.AuxiliaryExaminationAdapter;
import com.syvonia.branedor.personcenter.entity.RecordsCategoryEntity;
import com.syvonia.branedor.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class AuxiliaryExaminationActivity extends BaseActivity {

    @BindView(value = R.id.comment_freament_back)
    ImageView commentFreamentBack;

    @BindView(value = R.id.comment_freament_text)
    TextView commentFreamentText;

    @BindView(value = R.id.lv_selection_content)
    ListView lvSelectionContent;

    private AuxiliaryExaminationAdapter adapter;

    /**
     * Shared by the adapter and the click listener; entries are added only in setData.
     */
    private List<RecordsCategoryEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        setData();
    }

    private void setData() {
        // Each of the eleven names becomes one entry in array order, so list position i holds
        // strs[i].
        String[] strs = {"心电图", "胸部X线片", "超声检查", "血管彩超", "CT检查", "核磁检查", "核素显像", "血管造影", "肺功能", "内窥镜检查", "病理检查"};
        // Appends without clearing, so a second call would duplicate all eleven entries.
        for (int i = 0; i < strs.length; i++) {
            RecordsCategoryEntity rce = new RecordsCategoryEntity();
            rce.setCategoryName(strs[i]);
            list.add(rce);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("辅助检查");
        setList();
        setListener();
    }

    private void setListener() {
        lvSelectionContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The tapped entry's name goes under the key TITLE_NAME, which the detail screen
                // reads for its title; tapping position 0, for example, passes strs[0].
                bundle.putString("TITLE_NAME", list.get(position).getCategoryName());
                IntentUtils.getIntentBundle(AuxiliaryExaminationActivity.this, AuxiliaryExaminationDetailActivity.class, bundle);
            }
        });
    }

    private void setList() {
        adapter = new AuxiliaryExaminationAdapter(this, list);
        lvSelectionContent.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back})
    @Override
    public void onClick(View v) {
        // The back button is the only view bound to this handler, and it closes the screen.
        if (v.getId() == R.id.comment_freament_back) {
            finish();
        }
    }
}
