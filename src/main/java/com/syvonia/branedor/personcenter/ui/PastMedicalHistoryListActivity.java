/*
 * Presents past history as a single list. onCreate binds the views and setData fills eleven
 * SelectionRecordsEntity rows. init sets the title bar, gives that list to a
 * SelectionRecordsAdapter and adds an item click listener. The activity is also the adapter's
 * Action callback, and setIsSure writes a new selection type into the entity it receives and
 * redraws the list. Rows of type 8 act as links: 既往病史 opens SelectionRecordActivity with only a
 * title, and 过敏史 opens AllergyActivity.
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
import com.syvonia.branedor.personcenter.adapter.SelectionRecordsAdapter;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 既往史
 */

public class PastMedicalHistoryListActivity extends BaseActivity implements SelectionRecordsAdapter.Action{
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
     * Shared row data: the adapter receives this same list and the click listener indexes it by
     * position, so row order and list order must match.
     */
    private List<SelectionRecordsEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        // setData fills the list here, and init's setList reads it, so the entries must exist
        // before init runs.
        setData();
    }

    private void setData() {
        SelectionRecordsEntity sre1 = new SelectionRecordsEntity();
        // 8 is the only type onItemClick acts on, so these six rows are the tappable ones.
        sre1.setType(8);
        sre1.setSelectionName("现在用什么药物？");
        SelectionRecordsEntity sre2 = new SelectionRecordsEntity();
        sre2.setType(8);
        sre2.setSelectionName("过敏史");
        SelectionRecordsEntity sre3 = new SelectionRecordsEntity();
        sre3.setType(8);
        sre3.setSelectionName("既往病史");
        SelectionRecordsEntity sre4 = new SelectionRecordsEntity();
        sre4.setType(8);
        sre4.setSelectionName("特殊用药史");
        SelectionRecordsEntity sre5 = new SelectionRecordsEntity();
        sre5.setType(8);
        sre5.setSelectionName("特殊治疗史");
        SelectionRecordsEntity sre6 = new SelectionRecordsEntity();
        sre6.setType(8);
        sre6.setSelectionName("家族史");
        SelectionRecordsEntity sre7 = new SelectionRecordsEntity();
        sre7.setType(0);
        sre7.setSelectionName("吸烟史");
        SelectionRecordsEntity sre8 = new SelectionRecordsEntity();
        sre8.setType(0);
        sre8.setSelectionName("饮酒史");
        SelectionRecordsEntity sre9 = new SelectionRecordsEntity();
        // This row shares the name 过敏史 with sre2 but has type 7, so tapping it does not open
        // AllergyActivity.
        sre9.setType(7);
        sre9.setSelectionName("过敏史");
        sre9.setParentName("其他");
        SelectionRecordsEntity sre10 = new SelectionRecordsEntity();
        // Type 4 rows set a title and hint instead of a selection name, so their name is left as
        // the entity's default.
        sre10.setType(4);
        sre10.setSelectionTitle("最近用什么药？");
        sre10.setSelectionTextHint("请输入药名、用量大小和用药时间。(不超过100字)");
        SelectionRecordsEntity sre11 = new SelectionRecordsEntity();
        sre11.setType(4);
        sre11.setSelectionTitle("其他");
        sre11.setSelectionTextHint("请在此处对其他的既往史进行简要说明。(不超过100字)");
        list.add(sre1);
        list.add(sre2);
        list.add(sre3);
        list.add(sre4);
        list.add(sre5);
        list.add(sre6);
        list.add(sre7);
        list.add(sre8);
        list.add(sre9);
        list.add(sre10);
        list.add(sre11);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("既往史");

        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("保存");
        setList();
        setListeners();
    }

    private void setListeners() {

        lvSelectionContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into list, which holds only while the
                // ListView shows list's rows with nothing placed before them.
                if (list.get(position).getType() == 8) {
                    // Prefixing an empty string turns a null name into "null", so the String
                    // switch cannot throw on null; unnamed rows match no case.
                    switch ("" + list.get(position).getSelectionName()) {
                        case "既往病史":
                            Bundle bundle = new Bundle();
                            // Only the title is sent here, with no SELECTION_ENTITY list or
                            // IS_FOOTER flag, unlike the 既往病史 row in PastMedicalHistoryActivity.
                            bundle.putString("TITLE_NAME", "既往病史");
                            IntentUtils.getIntentBundle(PastMedicalHistoryListActivity.this, SelectionRecordActivity.class, bundle);
                            break;
                        case "过敏史":
                            IntentUtils.getIntent(PastMedicalHistoryListActivity.this, AllergyActivity.class);
                            break;
                    }
                }
            }
        });
    }

    private void setList() {
        // The adapter receives the shared list and this activity as its Action callback, so row
        // events come back to the methods below.
        adapter = new SelectionRecordsAdapter(this,list,this,false,lvSelectionContent);
        lvSelectionContent.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:

                break;
        }
    }

    @Override
    public void setOnClickTip(String itemContentName) {

    }

    @Override
    public void setSelectionOption(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setEditResult(int position, SelectionRecordsEntity dge, String context) {

    }

    @Override
    public void setIsSelection(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setIsSure(int position,SelectionRecordsEntity dge,int state){
        // Writes the state into the entity the adapter passed back, then redraws all rows so the
        // new selection type is shown.
        dge.setSelectionType(state);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDateTime(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setSelectionText(int position, SelectionRecordsEntity dge) {

    }
}
