/*
 * Shows the patient's bill detail list in a RecyclerView inside a pager-style fragment.
 * onCreateView reuses one root view, binds the views, reads pat_id from preferences and starts a
 * POST request tagged type 1. The reply comes back through getData, which resets the loading and
 * error panels and then shows the list, an empty notice or the failure panel with a retry button.
 * The retry button and each later visible-hint change send the same request again, and each reload
 * builds a new adapter.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.personcenter.adapter.BillsDetailAdapter;
import com.syvonia.branedor.personcenter.entity.BillAccountListEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

/**
 * 用于个人中心的账单详情
 */

public class BillsDetailFragment extends BaseFragment {
    @BindView(R.id.rlv_common)
    RecyclerView rlvCommon;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;

    /**
     * Kept across view re-creation, so layout inflation and handler creation happen once per
     * fragment instance while ButterKnife.bind runs on every call.
     */
    private View rootView;
    private BillsDetailAdapter adpater;
    /**
     * Read once per onCreateView; if "pat_id" was never stored, -1 is sent in the request.
     */
    private int patId;
    /**
     * Guards setUserVisibleHint so it cannot start a request before the views are bound, which
     * would fail on null view fields.
     */
    private boolean isPrepared = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_recyclerview_layout, container, false);
            handler = new FragmentHandler(this);
        }

        ButterKnife.bind(this, rootView);

        // A later change to the stored pat_id is only picked up the next time onCreateView runs.
        patId = PreferencesUtil.getInt("pat_id", -1);

        getAccountVoucherDetailList();

        isPrepared = true;

        return rootView;
    }

    /**
     * 获取账单明细
     */
    public void getAccountVoucherDetailList() {
        // The loading panel stays visible until getData hides it on the first line of its reset.
        llCommonLoading.setVisibility(View.VISIBLE);

        String url = NetAddress.HOME_URL + NetAddress.METHOD;

        // The type 1 tag selects the branch in getData's switch.
        sendHttpRequest.sendPost(url, PersonalCenterEngine.getAccountVoucherDetailList(patId), 1, false);
    }

    @OnClick(R.id.tv_rest_load)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_rest_load) {
            getAccountVoucherDetailList();
        }
    }


    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads on every change to visible, but only after the first onCreateView has run;
        // earlier calls only reach super.
        if (isPrepared && isVisibleToUser) {
            getAccountVoucherDetailList();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getData(String result, int returnCode, int type) {
        LogUtils.LogShitou("inff_show_bills",result+"");
        // Every reply first moves the screen to a default error state (loading hidden, failure
        // text and retry preset), so each later branch only needs to reveal or adjust
        // llCommonTransition.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvShowTransitionContext.setText("数据加载失败");
        tvRestLoad.setVisibility(View.VISIBLE);

        // 网络无法访问
        if (returnCode == -2) {
            // A returnCode of -2 shows a toast plus the failure panel, leaving the retry button
            // available.
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }

        // Only type 1 is handled; any other type leaves both the loading and the failure panels
        // hidden.
        switch (type) {
            case 1:
                // Falls through to the failure panel when returnCode is not 0, the body code is
                // not 0, data is null, or the parsing step throws (for example bae.getCode() on a
                // null bae).
                if (returnCode == 0) {
                    //  解析数据
                    BillAccountListEntity bae = ParseJson.getPerson(BillAccountListEntity.class, result);
                    try {
                        //  数据确认以及具体处理
                        if (bae.getCode() == 0 && bae.getData() != null) {
                            List<BillAccountListEntity.DataBean.VoucheGiftListBean> list = bae.getData().getVouche_gift_list();
                            // A list counts as empty when it is null, has size 0 or has a null
                            // first item; for example [null, item] shows "暂无数据" and hides retry.
                            if (list == null || list.size() == 0 || list.get(0) == null) {
                                llCommonTransition.setVisibility(View.VISIBLE);
                                tvShowTransitionContext.setText("暂无数据");
                                tvRestLoad.setVisibility(View.GONE);
                            } else {
                                //  数据显示
                                adpater = new BillsDetailAdapter(getContext(), list);
                                // A fresh layout manager and adapter replace the previous ones on
                                // each successful load.
                                rlvCommon.setLayoutManager(new LinearLayoutManager(getContext()));
                                rlvCommon.setAdapter(adpater);
                            }
                            // Skips the shared failure display below for both the empty and the
                            // filled case.
                            return;
                        }
                    } catch (Exception e) {
                        //  解析出错时按接口错误处理，落到下面的错误显示
                    }
                }
                // 其他错误
                llCommonTransition.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
