/*
 * Shows the account's gold balance and its list of gold records. onCreate reads the stored patient
 * id and sends a POST request tagged as type 1. The response arrives in getData, which hides the
 * loading view and then shows the RecyclerView, an empty-data message, or a failure panel with a
 * retry link. The balance text comes from an intent extra read in init, and tapping retry sends
 * the same request again.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.personcenter.adapter.GoldDetailAdapter;
import com.syvonia.branedor.personcenter.entity.GoldEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

/**
 * 金币 明细 一览表
 */
public class GoldListActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_fragment_text_bottom)
    TextView commentFragmentTextBottom;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.rlv_common)
    RecyclerView rlvCommon;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;


    /**
     * Stays -1 when no "pat_id" preference exists, and is sent in the request as-is.
     */
    private int patId = -1;
    private GoldDetailAdapter adpater;
    /**
     * Balance text shown in the header; it stays empty when the intent carries no extras.
     */
    private String gold="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_list);
        ButterKnife.bind(this);
        patId = PreferencesUtil.getInt("pat_id", -1);
        getAccountGoldDetailList();//获得账户的所有金币信息
    }

    @Override
    protected void init() {
        // The caller passes the balance under "ACCOUNT_GOLD"; this screen only displays it and
        // does not compute it.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            gold=bundle.getString("ACCOUNT_GOLD")+"";
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("金币");
        tvCommissionPrice.setText(gold);
    }


    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.tv_show_transition_context, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_show_transition_context:
                break;
            case R.id.tv_rest_load:
                // Hides the failure panel before the retry, and getAccountGoldDetailList shows the
                // loading view again.
                llCommonTransition.setVisibility(View.GONE);
                getAccountGoldDetailList();
                break;
        }
    }

    @Override
    public void getData(String result, int number, int type) {
        LogUtils.LogShitou("inff_show_golds", result + "");
        // Starts from failure defaults: loading hidden, the "load failed" text set and the retry
        // link visible. The branches below then either reveal this panel or override it.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvShowTransitionContext.setText("数据加载失败");
        tvRestLoad.setVisibility(View.VISIBLE);
        // A number of -2 is treated as a network failure: the user gets a toast and the failure
        // panel with retry.
        if (number == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        // type is the tag passed to sendPost, so only responses to the gold list request (tag 1)
        // are handled here.
        switch (type) {
            case 1:
                // Parsing happens only when number is 0, and the data is used only if code is 0
                // and data is non-null.
                if (number == 0) {
                    GoldEntity bae = ParseJson.getPerson(GoldEntity.class, result);
                    try {
                        //非网络异常  且结果数据为 0
                        if (bae.getCode() == 0 && bae.getData() != null) {
                            List<GoldEntity.DataBean.GoldListBean> goldList = bae.getData().getGold_list();
                            //如果含有数据 则进行刷新，不然则进行提示
                            if (goldList != null && goldList.size() != 0 && goldList.get(0) != null) {
                                adpater = new GoldDetailAdapter(this, goldList);
                                rlvCommon.setLayoutManager(new LinearLayoutManager(this));
                                rlvCommon.setAdapter(adpater);
                            } else {
                                llCommonTransition.setVisibility(View.VISIBLE);
                                tvShowTransitionContext.setText("暂无数据");
                                tvRestLoad.setVisibility(View.GONE);
                            }
                            return;
                        }
                    } catch (Exception e) {

                    }
                }
                // Reached for a non-zero number, a non-zero code, null data, or a caught
                // exception; the panel shows the "load failed" text set above, with retry.
                llCommonTransition.setVisibility(View.VISIBLE);
                break;
        }
    }

    /***
     * 获得账户的所有金币信息
     */
    public void getAccountGoldDetailList() {
        // Shows the loading view; getData hides it when the response arrives.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The tag 1 makes the response land in getData's case 1.
        sendHttpRequest.sendPost(url, PersonalCenterEngine.getAccountGoldDetailList(patId), 1, false);
    }
}
