/*
 * Shows a form for one examination category, titled with the name passed in the launching intent's
 * extras under TITLE_NAME. onCreate binds the views and reads that name. init then shows the back
 * button and a right-hand header text, labels the result field, sets its hint from resources, and
 * seeds the picture grid. The picture list starts with one entry whose URL is "no". That list goes
 * to PicAdapter together with this activity, which serves as its PicAction callback. Four bound
 * views route clicks to onClick, which acts only on the back button.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.personcenter.adapter.PicAdapter;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class AuxiliaryExaminationDetailActivity extends BaseActivity implements PicAdapter.PicAction {

    @BindView(value = R.id.comment_freament_back)
    ImageView commentFreamentBack;

    @BindView(value = R.id.comment_freament_text)
    TextView commentFreamentText;

    @BindView(value = R.id.comment_freament_right)
    TextView commentFreamentRight;

    @BindView(value = R.id.tv_selection_item)
    TextView tvSelectionItem;

    @BindView(value = R.id.rl_part_selection)
    RelativeLayout rlPartSelection;

    @BindView(value = R.id.tv_comment_name)
    TextView tvCommentName;

    @BindView(value = R.id.et_comment_content)
    EditText etCommentContent;

    @BindView(value = R.id.tv_selection_edit_name)
    TextView tvSelectionEditName;

    @BindView(value = R.id.tv_selection_item_check)
    TextView tvSelectionItemCheck;

    @BindView(value = R.id.ll_selection_item)
    LinearLayout llSelectionItem;

    @BindView(value = R.id.ngv_pic_list_item)
    NoScrollGridView ngvPicListItem;

    @BindView(value = R.id.tv_selection_name)
    TextView tvSelectionName;

    private String titleName;

    /**
     * Backs the picture grid; it is handed to PicAdapter in setContext.
     */
    private List<PicInfoEntity> listPic = new ArrayList<>();

    private PicAdapter adapterPic;

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auxiliary_examination_detail);
        ButterKnife.bind(this);
        // The launching intent must carry extras, since getExtras returns null when there are none
        // and the next line would then throw a NullPointerException.
        bundle = getIntent().getExtras();
        titleName = bundle.getString("TITLE_NAME");
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        // titleName comes from onCreate, so onCreate must have run before init for the title to be
        // set.
        commentFreamentText.setText(titleName);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("保存");
        tvCommentName.setText("结果报告");
        etCommentContent.setHint(getResources().getString(R.string.other_hint));
        setContext();
    }

    private void setContext() {
        PicInfoEntity pie = new PicInfoEntity();
        // Seeds the grid with exactly one entry, marked by the URL "no", before the adapter is
        // built.
        pie.setPicUrl("no");
        listPic.add(pie);
        // The activity is also passed as the PicAction, so the adapter's callbacks land in
        // picCallback below.
        adapterPic = new PicAdapter(this, listPic, this);
        ngvPicListItem.setAdapter(adapterPic);
    }

    @Override
    public void onMessage(Message msg) {
    }

    @OnClick({R.id.comment_freament_back, R.id.rl_part_selection, R.id.comment_freament_right, R.id.ll_selection_item})
    @Override
    public void onClick(View v) {
        // Clicks from the save text, the part-selection row and the selection item also reach this
        // method, but only the back button has an effect.
        if (v.getId() == R.id.comment_freament_back) {
            finish();
        }
    }

    @Override
    public void picCallback(int position, View view) {

    }
}
