/*
 * Read-only display of the current health record's "other" remark and images. onCreate inflates
 * the layout and binds views. init hides the right header button, sets the labels, creates a
 * PicShowAdapter over listPic and then fills the text and image list from DataManager. The picture
 * section is hidden when the record has no image names. Tapping an image opens
 * Activity_ShowBigPhoto with the full-size URLs and the tapped position.
 */
package com.syvonia.branedor.personcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.personcenter.adapter.PicShowAdapter;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 其他说明
 */
public class OtherContextShowActivity extends BaseActivity implements PicShowAdapter.PicAction {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    /**
     * A TextView in this layout, unlike the editor's EditText, so the remark cannot be edited.
     */
    @BindView(R.id.et_comment_content)
    TextView etCommentContent;
    @BindView(R.id.tv_update_pic)
    TextView tvUpdatePic;
    @BindView(R.id.ngv_pic_list_item)
    NoScrollGridView ngvPicListItem;
    @BindView(R.id.ll_pic_show)
    LinearLayout llPicShow;

    /**
     * Holds only real images; unlike the editor, no add-picture tile is ever added.
     */
    private List<PicInfoEntity> listPic = new ArrayList<>();
    private PicShowAdapter adaptercPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_context_show);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("其他");
        commentFreamentRight.setVisibility(View.GONE);
        tvCommentName.setText("其他说明");
        etCommentContent.setHint("请在此处对其他信息进行补充说明(不超过100字)");
        tvUpdatePic.setText("上传图片");
        // setContext must run first, because setInitData calls notifyDataSetChanged on the adapter
        // it creates.
        setContext();
        setInitData();
    }

    private void setInitData() {
        if (DataManager.getInstance().getCurrentIRED() != null) {
            if (DataManager.getInstance().getCurrentIRED().getDisease_remark() != null) {
                etCommentContent.setText(DataManager.getInstance().getCurrentIRED().getDisease_remark());
            }
            listPic.clear();
            // Shown first and hidden below only when remark_img is empty; with no current record
            // the section keeps its layout default.
            llPicShow.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(DataManager.getInstance().getCurrentIRED().getRemark_img())) {
                String imgUrls = DataManager.getInstance().getCurrentIRED().getRemark_img();
                try {
                    // Same parsing as the editor: "a.jpg,b.jpg" gives two entries, each with the
                    // name, img_show_url plus the name, and img_show_thum_url plus the name plus
                    // img_param.
                    if (imgUrls.contains(",")) {
                        String[] urls = imgUrls.split(",");
                        for (String url : urls) {
                            PicInfoEntity pic = new PicInfoEntity();
                            pic.setUpUrl(url);
                            pic.setPicUrl(NetAddress.img_show_url + url);
                            pic.setPicThumUrl(NetAddress.img_show_thum_url + url + NetAddress.img_param);
                            listPic.add(pic);
                        }
                    } else {
                        PicInfoEntity pic = new PicInfoEntity();
                        pic.setUpUrl(imgUrls);
                        pic.setPicUrl(NetAddress.img_show_url + imgUrls);
                        pic.setPicThumUrl(NetAddress.img_show_thum_url + imgUrls + NetAddress.img_param);
                        listPic.add(pic);
                    }
                } catch (Exception e) {

                }

            } else {
                llPicShow.setVisibility(View.GONE);
            }
            adaptercPic.notifyDataSetChanged();
        }
    }

    private void setContext() {

        adaptercPic = new PicShowAdapter(this, listPic, this);
        ngvPicListItem.setAdapter(adaptercPic);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View view) {
        // Only back is handled; the right button is hidden in init.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

    /**
     * 点击照片处理
     */
    @Override
    public void picCallback(int positiom, View view) {
        switch (view.getId()) {
            // The delete control does nothing here because this screen is read-only.
            case R.id.imageView://删除
                break;
            case R.id.img_url://图片显示
                List<String> listStr = new ArrayList<>();
                // The "no" filter removes nothing in this list, so positiom indexes listStr
                // directly; e.g. tapping the second image opens at position 1.
                for (int i = 0; i < listPic.size(); i++) {
                    if (listPic.get(i).getPicUrl().equals("no")) {
                        continue;
                    } else {
                        listStr.add(listPic.get(i).getPicUrl());
                    }
                }
                Intent intent = new Intent();
                intent.setClass(OtherContextShowActivity.this, Activity_ShowBigPhoto.class);
                // The cast is needed because putExtra has no List overload; ArrayList implements
                // Serializable.
                intent.putExtra("plist", (Serializable) listStr);
                intent.putExtra("position", positiom);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getData(String data, int code, int type) {
        // This screen sends no requests, so any response is only logged.
        LogUtils.i("inff_user_info", "" + data);
    }
}
