/*
 * Shows a scrollable list of record entries that the user can mark; the list is built in memory,
 * not loaded. onCreate binds the views, reads the TITLE_NAME extra and fills listSRE through
 * setDate. init then sets the header and hands listSRE to a SelectionRecordsAdapter through
 * setList. The adapter reports row actions back through the Action callbacks implemented here.
 * Those callbacks change the tapped entity in place and call notifyDataSetChanged so the list
 * redraws from the same objects.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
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
import com.syvonia.branedor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectionRecordActivity extends BaseActivity implements SelectionRecordsAdapter.Action {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_selection_records)
    ListView lvSelectionRecords;

    private Bundle bundle;
    private String titleName;
    private SelectionRecordsAdapter adapter;
    private View footerView;
    private EditText etCommentContent;
    private TextView tvCommentName;
    /**
     * Backs the adapter; rows are edited by mutating these entities, so the list handed to the
     * adapter in setList is the one that must hold them.
     */
    private List<SelectionRecordsEntity> listSRE = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_records);
        ButterKnife.bind(this);
        // getExtras returns null when the starting intent carries no extras, so callers must pass
        // a TITLE_NAME extra or the next line throws.
        bundle = getIntent().getExtras();
        titleName = bundle.getString("TITLE_NAME");
        setDate();
    }

    /**
     * 设置数据
     */
    private void setDate() {
        // Entries of type 5 carry a name and a unit, type 6 only a name, and type 4 a title plus
        // an input hint instead of a name.
        SelectionRecordsEntity sre0 = new SelectionRecordsEntity();
        sre0.setType(5);
        sre0.setSelectionName("赛增");
        sre0.setUnit("U/日");

        SelectionRecordsEntity sre1 = new SelectionRecordsEntity();
        sre1.setType(5);
        sre1.setSelectionName("金赛增");
        sre1.setUnit("U/日");

        SelectionRecordsEntity sre2 = new SelectionRecordsEntity();
        sre2.setType(5);
        sre2.setSelectionName("珍怡");
        sre2.setUnit("U/日");

        SelectionRecordsEntity sre3 = new SelectionRecordsEntity();
        sre3.setType(5);
        sre3.setSelectionName("珍怡1");
        sre3.setUnit("U/日");

        SelectionRecordsEntity sre4 = new SelectionRecordsEntity();
        sre4.setType(5);
        sre4.setSelectionName("珍怡2");
        sre4.setUnit("U/日");

        SelectionRecordsEntity sre5 = new SelectionRecordsEntity();
        sre5.setType(5);
        sre5.setSelectionName("珍怡3");
        sre5.setUnit("U/日");

        SelectionRecordsEntity sre6 = new SelectionRecordsEntity();
        sre6.setType(5);
        sre6.setSelectionName("珍怡4");
        sre6.setUnit("U/日");

        SelectionRecordsEntity sre7 = new SelectionRecordsEntity();
        sre7.setType(5);
        sre7.setSelectionName("珍怡5");
        sre7.setUnit("U/日");

        SelectionRecordsEntity sre8 = new SelectionRecordsEntity();
        sre8.setType(5);
        sre8.setSelectionName("珍怡6");
        sre8.setUnit("U/日");

        SelectionRecordsEntity sre9 = new SelectionRecordsEntity();
        sre9.setType(6);
        sre9.setSelectionName("安特尔");

        SelectionRecordsEntity sre10 = new SelectionRecordsEntity();
        sre10.setType(6);
        sre10.setSelectionName("注射用绒促性素");

        SelectionRecordsEntity sre11 = new SelectionRecordsEntity();
        sre11.setType(4);
        sre11.setSelectionTitle("最近用什么药？");
        sre11.setSelectionTextHint("请输入药名、用量大小和用药时间。(不超过100字)");

        SelectionRecordsEntity sre12 = new SelectionRecordsEntity();
        sre12.setType(4);
        sre12.setSelectionTitle("其他");
        sre12.setSelectionTextHint("请在此处对其他的既往史进行简要说明。(不超过100字)");

        // Insertion order is display order: the nine named type 5 rows come first, then the
        // generated rows, then sre9 to sre12.
        listSRE.add(sre0);
        listSRE.add(sre1);
        listSRE.add(sre2);
        listSRE.add(sre3);
        listSRE.add(sre4);
        listSRE.add(sre5);
        listSRE.add(sre6);
        listSRE.add(sre7);
        listSRE.add(sre8);

        // Adds 20 more type 5 rows named with suffixes 0 to 19, so sre9 lands at index 29 and the
        // list ends with 33 entries (9 + 20 + 4).
        for (int i = 0; i < 20; i++) {
            SelectionRecordsEntity sre = new SelectionRecordsEntity();
            sre.setType(5);
            sre.setSelectionName("珍怡X" + i);
            sre.setUnit("U/日");
            listSRE.add(sre);
        }

        listSRE.add(sre9);
        listSRE.add(sre10);
        listSRE.add(sre11);
        listSRE.add(sre12);

    }

    @Override
    protected void init() {
        // Both the back icon and the right header text are shown; the right one is labelled as the
        // save action, and the title comes from the TITLE_NAME extra.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText(titleName);
        commentFreamentRight.setText("保存");

        setList();
    }

    /**
     * 设置列表
     */
    private void setList() {
        // The activity is passed as the Action listener, so each row callback below arrives here
        // with the row's position and entity.
        adapter = new SelectionRecordsAdapter(this, listSRE, this, false, lvSelectionRecords);
        lvSelectionRecords.setAdapter(adapter);
    }


    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View v) {
        // Only the back icon has a case; it closes the screen.
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }


    @Override
    public void setIsSure(int position, SelectionRecordsEntity dge, int state) {
        // Stores the state value reported by the adapter as the entity's selection type, then
        // redraws so the row reflects it.
        dge.setSelectionType(state);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectionOption(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setIsSelection(int position, SelectionRecordsEntity dge) {
        // Toggles the selection flag and keeps the text in step: an unselected row tapped once
        // becomes selected with text "1", and tapped again returns to false with an empty string.
        if (dge.isSelection()) {
            dge.setSelection(false);
            dge.setSelectionText("");
        } else {
            dge.setSelection(true);
            dge.setSelectionText("1");
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setDateTime(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setEditResult(int position, SelectionRecordsEntity dge, String context) {
        // Concatenating with an empty string turns a null value into the text "null" rather than
        // passing null to the toast.
        ToastUtils.show(context + "");
    }

    @Override
    public void setSelectionText(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setOnClickTip(String itemContentName) {

    }

}
