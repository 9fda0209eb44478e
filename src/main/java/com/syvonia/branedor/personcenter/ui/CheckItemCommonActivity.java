/*
 * Builds a form of lab-check rows for one of two check types, chosen by the TITLE_NAME extra, with
 * a picture grid added as a list footer. onCreate reads the title, fills listSRE through setData
 * and attaches the footer; init sets the header and gives listSRE to SelectionRecordsAdapter for
 * the ListView. The activity implements the callback interfaces of both adapters, but every
 * callback body is empty, so input in the rows or the picture grid causes no action here. The
 * header's right button gets a label and a click binding, while onClick handles only the back
 * button.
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
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.personcenter.adapter.PicAdapter;
import com.syvonia.branedor.personcenter.adapter.SelectionRecordsAdapter;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class CheckItemCommonActivity extends BaseActivity implements PicAdapter.PicAction,
        SelectionRecordsAdapter.Action {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_selection_content)
    ListView lvSelectionContent;
    /**
     * Read from the launching intent; it selects the rows in setData and becomes the header text.
     */
    private String titleName;
    private SelectionRecordsAdapter adapter;
    /**
     * Row models in display order; empty when the title matches neither known check type.
     */
    private List<SelectionRecordsEntity> listSRE = new ArrayList<>();
    private Bundle bundle;
    private NoScrollGridView ngvPic;
    private View footerView;
    /**
     * Backing list for the footer grid, which starts with one entry.
     */
    private List<PicInfoEntity> listPic = new ArrayList<>();
    private PicAdapter adapterPic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        // The intent must carry extras that include TITLE_NAME: a missing bundle fails at
        // getString, and a missing title fails at equals in setData.
        bundle = getIntent().getExtras();
        titleName = bundle.getString("TITLE_NAME");
        setData();
        setFooterView();

    }

    /**
     * Inflates the footer layout and gives its grid a PicAdapter over listPic, whose only entry
     * has its picture URL set to the literal "no".
     */
    private void setFooterView() {
        footerView = View.inflate(CheckItemCommonActivity.this, R.layout.footer_diagnosis_unstructured_list, null);
        ngvPic = (NoScrollGridView) footerView.findViewById(R.id.ngv_pic_list_item);
        PicInfoEntity pie = new PicInfoEntity();
        pie.setPicUrl("no");
        listPic.add(pie);
        adapterPic = new PicAdapter(CheckItemCommonActivity.this, listPic, this);
        ngvPic.setAdapter(adapterPic);
        // On older platform releases a ListView accepts footers only before setAdapter, so this
        // call must stay ahead of setList.
        lvSelectionContent.addFooterView(footerView);
    }

    /**
     * Fills listSRE from fixed definitions keyed by the exact title text. The first title yields
     * seven rows: six of type 2 with units and one type 3 row with no unit. The second title
     * yields three rows: two of type 2 and one of type 3. Any other title leaves the list empty.
     */
    private void setData() {
        if (titleName.equals("血常规")) {
            SelectionRecordsEntity sre1 = new SelectionRecordsEntity();
            sre1.setType(2);
            sre1.setSelectionName("白细胞(WBC(*10^9))");
            sre1.setUnit("10^9/L");
            listSRE.add(sre1);
            SelectionRecordsEntity sre2 = new SelectionRecordsEntity();
            sre2.setType(2);
            sre2.setSelectionName("中性粒细胞百分比(GR%)");
            sre2.setUnit("%");
            listSRE.add(sre2);
            SelectionRecordsEntity sre3 = new SelectionRecordsEntity();
            sre3.setType(2);
            sre3.setSelectionName("淋巴细胞百分比(LY%)");
            sre3.setUnit("%");
            listSRE.add(sre3);
            SelectionRecordsEntity sre4 = new SelectionRecordsEntity();
            sre4.setType(2);
            sre4.setSelectionName("红细胞(RBC(*10^12))");
            sre4.setUnit("10^12/L");
            listSRE.add(sre4);
            SelectionRecordsEntity sre5 = new SelectionRecordsEntity();
            sre5.setType(2);
            sre5.setSelectionName("血色素(Hgb)");
            sre5.setUnit("g/L");
            listSRE.add(sre5);
            SelectionRecordsEntity sre6 = new SelectionRecordsEntity();
            sre6.setType(2);
            sre6.setSelectionName("血小板(PLT(*10^9))");
            sre6.setUnit("10^9/L");
            listSRE.add(sre6);
            SelectionRecordsEntity sre7 = new SelectionRecordsEntity();
            sre7.setType(3);
            sre7.setSelectionName("检查时间");
            listSRE.add(sre7);
        } else if (titleName.equals("尿常规")) {
            SelectionRecordsEntity sre1 = new SelectionRecordsEntity();
            sre1.setType(2);
            sre1.setSelectionName("尿葡萄糖(GLU)");
            sre1.setUnit("mmol/L");
            listSRE.add(sre1);
            SelectionRecordsEntity sre2 = new SelectionRecordsEntity();
            sre2.setType(2);
            sre2.setSelectionName("尿蛋白(Pro)");
            sre2.setUnit("g/L");
            listSRE.add(sre2);
            SelectionRecordsEntity sre3 = new SelectionRecordsEntity();
            sre3.setType(3);
            sre3.setSelectionName("检查时间");
            listSRE.add(sre3);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(titleName);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("保存");
        setList();
    }

    private void setList() {
        // Passes this activity as the row Action callback, along with a false flag and the
        // ListView itself.
        adapter = new SelectionRecordsAdapter(CheckItemCommonActivity.this, listSRE, CheckItemCommonActivity.this, false, lvSelectionContent);
        lvSelectionContent.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

    @Override
    public void picCallback(int position, View view) {

    }

    @Override
    public void setIsSure(int position, SelectionRecordsEntity dge, int state) {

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
