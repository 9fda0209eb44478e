/*
 * Shows a read-only view of the current record's suggested treatment plan, with the title text set
 * to "建议诊疗方案". The plan comes from the record returned by DataManager.getCurrentIRED(). init()
 * builds the list adapter first and then fills the shared list and listPic collections from that
 * record. When the record has images, a footer grid is attached below the list. Tapping a
 * thumbnail goes through picCallback and opens the full-size photo viewer with every displayable
 * URL.
 */
package com.syvonia.branedor.personcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.syvonia.branedor.personcenter.adapter.ShowRecordsAdapter;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuggestedTreatmentPlanShowActivity extends BaseActivity implements PicShowAdapter.PicAction {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.lv_health_records_category)
    ListView lvDiagnosis;


    private ShowRecordsAdapter adapter;

    /**
     * Rows shown by the ShowRecordsAdapter; the adapter holds this same list instance, so
     * setInitDate adds to it in place and then notifies the adapter.
     */
    private List<SelectionRecordsEntity> list = new ArrayList<>();
    /**
     * Image entries shared by the footer grid's PicShowAdapter and by picCallback, which reads
     * them to build the viewer's URL list.
     */
    private List<PicInfoEntity> listPic = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records_category);
        ButterKnife.bind(this);
    }

    /**
     * Builds the image footer and hides its add-picture area, so the grid only displays images.
     * The grid adapter is given listPic itself, so it shows whatever setInitDate has put there.
     */
    private void setFooterView() {
        View footerView = View.inflate(this, R.layout.footer_plan_list, null);
        LinearLayout llAddPic = (LinearLayout) footerView.findViewById(R.id.ll_add_pic);
        llAddPic.setVisibility(View.GONE);
        NoScrollGridView ngvPicListItem = (NoScrollGridView) footerView.findViewById(R.id.ngv_pic_list_item);
        PicShowAdapter adapterPic = new PicShowAdapter(this, this.listPic, this);
        ngvPicListItem.setAdapter(adapterPic);
        lvDiagnosis.addFooterView(footerView);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("建议诊疗方案");
        commentFreamentRight.setVisibility(View.GONE);
        // setList must run before setInitDate: setInitDate ends with
        // adapter.notifyDataSetChanged(), and adapter is only assigned in setList.
        setList();
        setInitDate();
    }

    /**
     * Does nothing when there is no current record. Otherwise each treatment text becomes one row,
     * and the comma-separated image field becomes PicInfoEntity items.
     */
    private void setInitDate() {
        //设置基本数据
        if (DataManager.getInstance().getCurrentIRED() != null) {
            //设置List
            if (DataManager.getInstance().getCurrentIRED().getTreatment_regimen() != null) {
                List<String> listContext = DataManager.getInstance().getCurrentIRED().getTreatment_regimen();
                for (String str : listContext) {
                    SelectionRecordsEntity sre = new SelectionRecordsEntity();
                    sre.setType(16);
                    sre.setSelectionText(str);
                    list.add(sre);
                }
            }

            //设置图片
            listPic.clear();
            // isFooter stays false when the image field is null or empty, so no footer is added at
            // all in that case.
            boolean isFooter = false;
            if (!TextUtils.isEmpty(DataManager.getInstance().getCurrentIRED().getTreatment_img())) {
                isFooter = true;
                String imgUrls = DataManager.getInstance().getCurrentIRED().getTreatment_img();
                try {
                    // Example: "a.jpg,b.jpg" gives two entries, each with upUrl "a.jpg" (or
                    // "b.jpg"), picUrl img_show_url+"a.jpg" and thumbnail
                    // img_show_thum_url+"a.jpg"+img_param. String.split drops trailing empty
                    // pieces, so "a.jpg," yields just one entry.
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
            }

            // Adding the footer happens only here, after listPic is filled.
            if (isFooter) {
                setFooterView();
            }

            // Refreshes the list rows. The footer grid's adapter was created over the
            // already-filled listPic, so it needs no separate notify.
            adapter.notifyDataSetChanged();
        }
    }

    private void setList() {
        adapter = new ShowRecordsAdapter(this, list, false);
        lvDiagnosis.setAdapter(adapter);
    }


    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        if (view.getId() == R.id.comment_freament_back) {
            finish();
        }
    }

    /**
     * Clicks whose view id is R.id.imageView, or any id other than R.id.img_url, do nothing. An
     * img_url click opens the big-photo viewer.
     */
    @Override
    public void picCallback(int position, View picView) {
        int i = picView.getId();
        if (i != R.id.imageView) {
            if (i == R.id.img_url) {

                List<String> listStr = new ArrayList<String>();
                // Collects every picUrl except entries equal to "no", keeping the order of
                // listPic.
                for (int j = 0; j < listPic.size(); j++) {
                    if (!listPic.get(j).getPicUrl().equals("no")) {
                        listStr.add(listPic.get(j).getPicUrl());
                    }
                }

                Intent intent = new Intent();
                intent.setClass(this, Activity_ShowBigPhoto.class);
                // The viewer receives the URL list as "plist" and the tapped grid position as
                // "position".
                intent.putExtra("plist", (Serializable) listStr);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }
    }

}
