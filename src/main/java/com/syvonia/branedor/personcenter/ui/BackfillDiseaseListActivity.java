/*
 * Shows the diseases attached to one medical record. onCreate reads the record id from the
 * launching intent's extras, and init sends it in a POST request tagged with type 1. The response
 * arrives in getData, which hides both state layouts and then either fills the list or shows the
 * transition layout. A successful parse turns the main disease and each named secondary disease
 * into display rows for an adapter; the reload button in the transition layout repeats the
 * request.
 */
package com.syvonia.branedor.personcenter.ui;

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
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.adapter.BackfillDiseaseAdapter;
import com.syvonia.branedor.personcenter.entity.DiseaseListEntity;
import com.syvonia.branedor.personcenter.entity.DiseaseShowListEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病列表
 */

public class BackfillDiseaseListActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;

    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;//页面第一启动加载所用布局
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;//页面状态图标
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;//页面状态描述
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;//页面重新请求所用按键
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;

    @BindView(R.id.listview)
    ListView listview;

    private List<DiseaseShowListEntity> list = new ArrayList<>();
    /**
     * Stays -1 when the intent has no extras or no "EMR_ID" key, and is still sent in the request
     * in that case.
     */
    private int emrId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_backfill_disease);
        // Views are bound here, before init and getData touch the annotated fields.
        ButterKnife.bind(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            emrId = bundle.getInt("EMR_ID", -1);
        }
    }

    @Override
    protected void init() {

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("疾病");

        getHealthRecordsData();
    }

    //请求疾病数据
    private void getHealthRecordsData() {

        // The loading layout stays visible until getData hides it at the start of the response.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 tags this request so that getData can tell its response apart.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrDiseaseList(emrId), 1, true);
    }

    @Override
    public void onMessage(Message message) {

    }

    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load})
    @Override
    public void onClick(View v) {

        // The back icon closes the screen; the reload text re-runs the same request with the same
        // emrId.
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                getHealthRecordsData();
                break;
        }
    }

    @Override
    public void getData(String data, int code, int type) {

        LogUtils.i("inff_disease_list", "" + data);
        // Both state layouts are hidden first, so only the checks below decide whether the
        // transition layout becomes visible again.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);

        // A code of -2 shows the transition layout even when the response has another type.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
        }

        if (type == 1) {

            if (code == 0) {

                DiseaseListEntity dle = ParseJson.getPerson(DiseaseListEntity.class, data);
                // If dle is null or a getter throws, the exception is swallowed and control falls
                // through to the transition layout below.
                try {
                    if (dle.getCode() == 0) {

                        DiseaseListEntity.DataBean dleInfo = dle.getData();
                        if (dleInfo != null) {

                            setListData(dleInfo);
                            // Returning here is the only path that skips the transition layout. A
                            // nonzero code, a nonzero server code, null data or an exception all
                            // reach it.
                            return;
                        }
                    }
                } catch (Exception e) {
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    //设置接口返回数据
    private void setListData(DiseaseListEntity.DataBean dleInfo) {

        // The main disease always becomes the first row, even when its name is empty, unlike the
        // secondary entries filtered below.
        DiseaseShowListEntity dsle = new DiseaseShowListEntity();
        dsle.setDisease_id(dleInfo.getMain_disease_id());
        dsle.setDisease_name(dleInfo.getMain_disease_name());
        dsle.setIs_diag(dleInfo.getMain_is_diag());
        list.add(dsle);

        List<DiseaseListEntity.DataBean.DiseaseInfoBean> dleItemInfo = dleInfo.getDisease_info();
        if (dleItemInfo != null) {

            for (DiseaseListEntity.DataBean.DiseaseInfoBean dlei : dleItemInfo) {

                // Secondary entries with an empty or null name are dropped. For example, names
                // "A", "" and "B" produce rows main, A, B.
                if (TextUtils.isEmpty(dlei.getDisease_name())) {
                    continue;
                }

                DiseaseShowListEntity dsleItem = new DiseaseShowListEntity();
                dsleItem.setDisease_id(dlei.getDisease_id());
                dsleItem.setDisease_name(dlei.getDisease_name());
                dsleItem.setIs_diag(dlei.getIs_diag());
                list.add(dsleItem);
            }
        }

        // A new adapter is built over the same list field, which is appended to here and never
        // cleared.
        BackfillDiseaseAdapter adapterB = new BackfillDiseaseAdapter(this, list);
        listview.setAdapter(adapterB);
    }
}
