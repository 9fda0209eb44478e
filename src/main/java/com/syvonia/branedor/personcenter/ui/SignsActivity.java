/*
 * Shows a vital-signs entry screen: a ListView of fixed measurement rows, followed by a footer
 * that holds a text box and a picture grid. onCreate sets the layout, binds the header views and
 * the list, fills the row data and attaches the footer. init sets the header title and buttons and
 * gives the rows to SelectionRecordsAdapter. That adapter and PicAdapter call back into this
 * activity through the Action and PicAction methods.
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
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.personcenter.adapter.PicAdapter;
import com.syvonia.branedor.personcenter.adapter.SelectionRecordsAdapter;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both adapter callback interfaces, so one activity instance serves as listener for the
 * rows and for the picture grid.
 */
public class SignsActivity extends BaseActivity implements SelectionRecordsAdapter.Action, PicAdapter.PicAction {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_selection_content)
    ListView lvSelectionContent;
    /**
     * Footer views are looked up by hand in setFooterView because they live in a separately
     * inflated layout that the binder never scans.
     */
    private View footerView;
    private TextView tvCommentName;
    private EditText etCommentContent;
    private NoScrollGridView ngvPic;
    private TextView tvUpdatePic;
    private PicAdapter adapterPic;
    private SelectionRecordsAdapter adapter;

    /**
     * Rows backing SelectionRecordsAdapter; setData fills it once, so insertion order is the
     * on-screen order.
     */
    private List<SelectionRecordsEntity> list = new ArrayList<>();
    /**
     * Backing list for the picture grid; PicAdapter receives this same reference, so adding to it
     * here changes what the grid holds.
     */
    private List<PicInfoEntity> listPic = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        // Binding must come before setFooterView, which calls addFooterView on lvSelectionContent;
        // running it earlier would hit a null field.
        ButterKnife.bind(this);
        setData();
        setFooterView();
    }

    private void setFooterView() {
        // Inflated with a null parent, so the footer takes its layout params from the ListView
        // once it is added as a footer.
        footerView = View.inflate(this, R.layout.footer_signs_context,null);
        tvCommentName = (TextView) footerView.findViewById(R.id.tv_comment_name);
        etCommentContent = (EditText) footerView.findViewById(R.id.et_comment_content);
        ngvPic = (NoScrollGridView) footerView.findViewById(R.id.ngv_pic_list_item);
        tvUpdatePic = (TextView) footerView.findViewById(R.id.tv_update_pic);
        tvCommentName.setText("异常描述");
        etCommentContent.setHint(getResources().getString(R.string.other_hint));
        tvUpdatePic.setText("上传图片");
        // Seeds the grid with one entry whose URL is the literal "no", so the grid has one cell
        // before any picture is added; how that entry is drawn is up to PicAdapter.
        PicInfoEntity pie = new PicInfoEntity();
        pie.setPicUrl("no");
        listPic.add(pie);
        adapterPic = new PicAdapter(this,listPic,this);
        ngvPic.setAdapter(adapterPic);
        // A footer follows all adapter rows, so the description and picture area sit below the
        // last measurement.
        lvSelectionContent.addFooterView(footerView);
    }

    //添加数据源
    private void setData() {
        // Builds twelve rows: the first nine use type 2 and each carries a unit, and the last
        // three use type 1 with no unit set.
        SelectionRecordsEntity sr1 = new SelectionRecordsEntity();
        sr1.setSelectionName("呼吸");
        sr1.setType(2);
        sr1.setUnit("次/分");
        list.add(sr1);
        SelectionRecordsEntity sr2 = new SelectionRecordsEntity();
        sr2.setSelectionName("心率");
        sr2.setType(2);
        sr2.setUnit("次/分");
        list.add(sr2);
        SelectionRecordsEntity sr3 = new SelectionRecordsEntity();
        sr3.setSelectionName("血压(高压)");
        sr3.setType(2);
        sr3.setUnit("mmHg");
        list.add(sr3);
        SelectionRecordsEntity sr4 = new SelectionRecordsEntity();
        sr4.setSelectionName("血压(低压)");
        sr4.setType(2);
        sr4.setUnit("mmHg");
        list.add(sr4);
        SelectionRecordsEntity sr5 = new SelectionRecordsEntity();
        sr5.setSelectionName("体温");
        sr5.setType(2);
        sr5.setUnit("摄氏度");
        list.add(sr5);
        SelectionRecordsEntity sr6 = new SelectionRecordsEntity();
        sr6.setSelectionName("身高");
        sr6.setType(2);
        sr6.setUnit("cm");
        list.add(sr6);
        SelectionRecordsEntity sr7 = new SelectionRecordsEntity();
        sr7.setSelectionName("体重");
        sr7.setType(2);
        sr7.setUnit("kg");
        list.add(sr7);
        SelectionRecordsEntity sr8 = new SelectionRecordsEntity();
        sr8.setSelectionName("体重指数");
        sr8.setType(2);
        sr8.setUnit("kg/m2");
        list.add(sr8);
        SelectionRecordsEntity sr9 = new SelectionRecordsEntity();
        sr9.setSelectionName("腰围");
        sr9.setType(2);
        sr9.setUnit("cm");
        list.add(sr9);
        SelectionRecordsEntity sr10 = new SelectionRecordsEntity();
        sr10.setSelectionName("发育");
        sr10.setType(1);
        list.add(sr10);
        SelectionRecordsEntity sr11 = new SelectionRecordsEntity();
        sr11.setSelectionName("营养");
        sr11.setType(1);
        list.add(sr11);
        SelectionRecordsEntity sr12 = new SelectionRecordsEntity();
        sr12.setSelectionName("皮肤、粘膜");
        sr12.setType(1);
        list.add(sr12);
    }

    /**
     * Makes the back and save header views visible, sets the title text, and then attaches the row
     * adapter.
     */
    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("体征");
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("保存");
        setList();
    }

    //为ListView设置适配器
    private void setList() {
        // Passes this as both Context and Action listener, so row events reach the callbacks
        // below; the false flag and the ListView are passed on as given.
        adapter = new SelectionRecordsAdapter(this,list,this, false, lvSelectionContent);
        lvSelectionContent.setAdapter(adapter);

    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * The binder routes both header views here; only the back view has a case, which ends the
     * activity, so a tap on the right view matches nothing.
     */
    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }

    }

    //是否异常确认
    @Override
    public void setIsSure(int position, SelectionRecordsEntity dge, int isSure) {
    }

    //多选点击
    @Override
    public void setIsSelection(int position, SelectionRecordsEntity dge) {

    }

    //设置选择项
    @Override
    public void setSelectionOption(int position, SelectionRecordsEntity dge) {
    }

    //设置日期
    @Override
    public void setDateTime(int position, SelectionRecordsEntity dge) {
    }

    //设置输入体征数值
    @Override
    public void setEditResult(int position, SelectionRecordsEntity dge, String context) {
    }

    //设置输入文字
    @Override
    public void setSelectionText(int position, SelectionRecordsEntity dge) {
    }

    //点击项目说明
    @Override
    public void setOnClickTip(String itemContentName) {

    }

    @Override
    public void picCallback(int position,View pic) {
    }


}
