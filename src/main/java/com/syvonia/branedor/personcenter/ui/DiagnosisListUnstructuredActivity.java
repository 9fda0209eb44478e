/*
 * Shows one health record, fetched from the server by its record id: a list of diagnoses plus a
 * footer with an optional illness description and a picture grid. onCreate reads emr_id and
 * is_edit, saves the edit flag in DataManager, registers on the event bus and builds the hidden
 * footer. init sets the header and adapter and sends the request; the reply arrives in getData
 * and, if it carries diagnoses, setInitData copies it into the shared lists. Tapping a picture
 * opens the full-size viewer, the edit button opens the edit screen, and a
 * DiagnosisListUnstructuredEvent triggers a reload, with the bus registration undone in onDestroy.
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
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.events.DiagnosisListUnstructuredEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.personcenter.adapter.DiagnosisListUnstructuredAdapter;
import com.syvonia.branedor.personcenter.adapter.PicShowAdapter;
import com.syvonia.branedor.personcenter.entity.DiseaseInfoListEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.NoScrollGridView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案（1、诊断列表单位 2、无结构化时的健康档案详情）
 */

public class DiagnosisListUnstructuredActivity extends BaseActivity implements PicShowAdapter.PicAction {


    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_diagnosis_unstructured)
    ListView lvDiagnosisUnstructured;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;


    private DiagnosisListUnstructuredAdapter adapter;
    /**
     * Filled by setInitData with full and thumbnail URLs; picCallback reads it to build the
     * viewer's list.
     */
    private List<PicInfoEntity> listPic = new ArrayList<>();
    private PicShowAdapter adapterPic;

    private TextView tvIllnessDescription, tvIllnessDescriptionContext;
    private NoScrollGridView ngvPic;
    private TextView tvUpdate;

    private View lineOne;

    /**
     * Stays -1 when no extras are passed, and that value is then sent as the record id.
     */
    private int emrId = -1;  //emrId

    /**
     * The same list instance backs the diagnosis adapter, so it is cleared and refilled rather
     * than replaced.
     */
    private List<DiseaseInfoListEntity.DataBean.DiseaseInfoBean> listDIL = new ArrayList<>();

    /**
     * Defaults to true when the extras are absent or lack is_edit.
     */
    private boolean isEdit = true;//判断是否显示编辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis_list_unstructured);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so getDataEvent can fire only while the
        // activity exists.
        CommonBusProvider.getInstance().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            emrId = bundle.getInt("emr_id", -1);
            isEdit = bundle.getBoolean("is_edit", true);
        }

        // init and getDataEvent read the flag back from DataManager, not from this field.
        DataManager.getInstance().setHealthIsEdit(isEdit);


        setFooterView();
    }

    /**
     * Inflates the footer and hides all of its parts. setInitData shows the description and
     * picture rows only when the reply has content for them.
     */
    private void setFooterView() {
        View footerView = View.inflate(this, R.layout.footer_diagnosis_unstructured_list, null);

        ngvPic = (NoScrollGridView) footerView.findViewById(R.id.ngv_pic_list_item);
        tvIllnessDescription = (TextView) footerView.findViewById(R.id.tv_illness_description);
        tvIllnessDescriptionContext = (TextView) footerView.findViewById(R.id.tv_illness_description_context);
        tvUpdate = (TextView) footerView.findViewById(R.id.tv_update_pic);
        lineOne = footerView.findViewById(R.id.line_one);

        tvIllnessDescription.setVisibility(View.GONE);
        tvIllnessDescriptionContext.setVisibility(View.GONE);
        lineOne.setVisibility(View.GONE);
        ngvPic.setVisibility(View.GONE);
        tvUpdate.setVisibility(View.GONE);

        // The activity passes itself as the PicAction, so picture taps come back to picCallback.
        adapterPic = new PicShowAdapter(this, listPic, this);
        ngvPic.setAdapter(adapterPic);

        lvDiagnosisUnstructured.addFooterView(footerView);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("健康档案详情");

        // The edit button is shown only when the stored flag is true.
        if (DataManager.getInstance().isHealthIsEdit()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("编辑");
        } else {
            commentFreamentRight.setVisibility(View.GONE);
        }


        adapter = new DiagnosisListUnstructuredAdapter(DiagnosisListUnstructuredActivity.this, listDIL);
        lvDiagnosisUnstructured.setAdapter(adapter);

        getHealthRecords(emrId);
    }


    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                Bundle bundle = new Bundle();
                // The edit screen receives the same record id.
                bundle.putInt("emr_id", emrId);
                IntentUtils.getIntentBundle(DiagnosisListUnstructuredActivity.this, EditDiagnosisListUnstructuredActivity.class, bundle);
                break;
            case R.id.tv_rest_load:
                // The retry link sends the same request again.
                getHealthRecords(emrId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void picCallback(int position, View v) {
        int i = v.getId();
        // Only taps on img_url open the viewer; taps on other ids do nothing.
        if (i == R.id.imageView) {
        } else if (i == R.id.img_url) {
            List<String> listStr = new ArrayList<>();
            // Builds the list of full-size URLs from listPic in order, skipping entries whose URL
            // is "no".
            for (int j = 0; j < listPic.size(); j++) {
                if (!listPic.get(j).getPicUrl().equals("no")) {//将加号排除掉
                    listStr.add(listPic.get(j).getPicUrl());
                }

            }
            //跳转到查看大图界面
            Intent intent = new Intent();
            intent.setClass(this, Activity_ShowBigPhoto.class);
            intent.putExtra("plist", (Serializable) listStr);
            // The tapped position is passed on as the viewer's starting index.
            intent.putExtra("position", position);
            startActivity(intent);
        } else {
        }
    }

    /**
     * 请求服务器数据，返回患者的健康档案
     *
     * @param emr_main_id, 关联的总id
     */
    private void getHealthRecords(int emr_main_id) {

        // The loading panel stays visible until getData hides it.
        llCommonLoading.setVisibility(View.VISIBLE);

        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request code 1 comes back as what in getData, which parses only replies with that code.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrDisease(emr_main_id), 1, false);

    }

    @Override
    public void getData(String data, int method, int what) {
        LogUtils.i("inff_data", "" + data);

        // Sets a failure state first (loading hidden, retry shown, 数据加载失败 text), so every branch
        // below starts from it. The transition panel itself stays hidden unless a branch shows it.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");


        // Method -2 is handled as a network failure: a toast, plus the transition panel with the
        // retry link and the failure text.
        if (method == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }


        if (what == 1) {
            // Method 0 means there is a reply to parse; any parse exception falls through to the
            // empty state below.
            if (method == 0) {
                try {

                    DiseaseInfoListEntity dile = ParseJson.getPerson(DiseaseInfoListEntity.class, data);

                    // Only code 0 with non-null data and disease_info counts as a record.
                    // setInitData then fills the view, and the return keeps the transition panel
                    // hidden.
                    if ((dile.getCode() == 0) && (dile.getData() != null) && (dile.getData().getDisease_info() != null)) {  //有检验信息

                        setInitData(dile.getData());

                        return;
                    }
                } catch (Exception e) {

                }
            }


            // Reached for a nonzero code, a null data or disease_info, a parse error, or any
            // method besides 0 and -2. For example, code 0 with disease_info null shows 暂无数据 with
            // the retry link hidden.
            llCommonTransition.setVisibility(View.VISIBLE);
            tvRestLoad.setVisibility(View.GONE);
            tvShowTransitionContext.setText("暂无数据");


        }

    }


    /**
     * 设置转换界面显示信息
     */
    private void setInitData(DiseaseInfoListEntity.DataBean data) {
        // Both lists are cleared so that a reload from retry or the bus event replaces the
        // previous entries instead of appending to them.
        listDIL.clear();
        listPic.clear();


        listDIL.addAll(data.getDisease_info());

        //设置病情描述
        if (!TextUtils.isEmpty(data.getDisease_remark())) {

            tvIllnessDescriptionContext.setText(data.getDisease_remark());

            tvIllnessDescription.setVisibility(View.VISIBLE);
            tvIllnessDescriptionContext.setVisibility(View.VISIBLE);
            lineOne.setVisibility(View.VISIBLE);
        } else {
            tvIllnessDescription.setVisibility(View.GONE);
            tvIllnessDescriptionContext.setVisibility(View.GONE);
            lineOne.setVisibility(View.GONE);
        }

        //设置患者的pic
        String imgUrls = data.getImg_url();

        // img_url holds one file name or several joined by commas. Each name is prefixed with
        // img_show_url for the full picture, and wrapped in img_show_thum_url and img_param for
        // the thumbnail. For example, "a.jpg,b.jpg" yields two entries and "a.jpg" yields one.
        if (!TextUtils.isEmpty(imgUrls)) {
            tvUpdate.setVisibility(View.VISIBLE);
            ngvPic.setVisibility(View.VISIBLE);


            if (!imgUrls.contains(",")) {  //没有“,”
                PicInfoEntity pe = new PicInfoEntity();
                pe.setPicUrl(NetAddress.img_show_url + imgUrls);
                pe.setPicThumUrl(NetAddress.img_show_thum_url + imgUrls + NetAddress.img_param);
                listPic.add(pe);
                adapterPic.notifyDataSetChanged();
            } else {
                try {
                    String[] urls = imgUrls.split(",");
                    for (String url : urls) {
                        PicInfoEntity pe = new PicInfoEntity();
                        pe.setPicUrl(NetAddress.img_show_url + url);
                        pe.setPicThumUrl(NetAddress.img_show_thum_url + url + NetAddress.img_param);
                        listPic.add(pe);
                    }

                    adapterPic.notifyDataSetChanged();
                } catch (Exception e) {  //格式出错份时候
                    // If building the entries throws, the picture row and its label are hidden
                    // again.
                    tvUpdate.setVisibility(View.GONE);
                    ngvPic.setVisibility(View.GONE);
                }

            }
        } else {
            tvUpdate.setVisibility(View.GONE);
            ngvPic.setVisibility(View.GONE);
        }


        //通知视图更新
        adapter.notifyDataSetChanged();
    }


    @Subscribe
    public void getDataEvent(DiagnosisListUnstructuredEvent event) {
        LogUtils.i("inff_refresh", "refresh");
        // The null check skips the reload when the header views are not bound.
        if (commentFreamentText != null) {
            // This handler can hide the edit button when the stored flag is false, but it never
            // shows it again.
            if (DataManager.getInstance().isHealthIsEdit()) {
            } else {
                commentFreamentRight.setVisibility(View.GONE);
            }
            getHealthRecords(emrId);
        }
    }


    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate; without it the bus would keep a reference to the
        // finished activity.
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }
}
