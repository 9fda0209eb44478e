/*
 * Shows a fixed questionnaire of six questions in a ListView. onCreate binds the views and builds
 * one SelectionRecordsEntity per question into the shared list. init sets up the title bar and
 * attaches a SelectionRecordsAdapter over that same list. The adapter reports user actions back
 * through the Action callbacks, and setIsSure stores the chosen state on the tapped entity and
 * refreshes the list.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 一般情况
 */
public class GeneralSituationActivity extends BaseActivity implements SelectionRecordsAdapter.Action {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_general_situation)
    ListView lvGeneralSituation;
    /**
     * Created once and filled by setData; the adapter receives this same list, so later edits to
     * its entries show up after a refresh.
     */
    private List<SelectionRecordsEntity> list = new ArrayList<>();
    private SelectionRecordsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_situation);
        ButterKnife.bind(this);
        setData();
    }

    /**
     * Each entry starts with selection type -1 until setIsSure writes a state. Only the first
     * entry (i == 0) gets type 1; the other five keep the entity's default type.
     */
    private void setData() {
        String[] strs = new String[]{"精神状态如何?", "晚上睡眠好吗?", "觉得全身没劲吗?", "吃东西胃口好吗?", "大便是否正常?", "小便是否正常?"};
        for (int i = 0; i < strs.length; i++) {
            SelectionRecordsEntity sre = new SelectionRecordsEntity();
            sre.setSelectionName(strs[i]);
            sre.setSelectionType(-1);
            if (i == 0) {
                sre.setType(1);
            }
            list.add(sre);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("一般情况");
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("保存");
        setList();
    }

    private void setList() {
        // The activity is passed twice, once as the context and once as the Action callback, which
        // is why the answer callbacks land in this class.
        adapter = new SelectionRecordsAdapter(this, list, this, false, lvGeneralSituation);
        lvGeneralSituation.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View view) {
        // The back arrow closes the screen; the right-hand button is matched here but has no
        // action attached.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                break;
        }
    }

    @Override
    public void setIsSure(int position, SelectionRecordsEntity dge, int state) {
        dge.setSelectionType(state);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setIsSelection(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setSelectionOption(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setDateTime(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setEditResult(int position, SelectionRecordsEntity dge, String context) {

    }

    @Override
    public void setSelectionText(int position, SelectionRecordsEntity dge) {

    }

    @Override
    public void setOnClickTip(String itemContentName) {

    }
}
