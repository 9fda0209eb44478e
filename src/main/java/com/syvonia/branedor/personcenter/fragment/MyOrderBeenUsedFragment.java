/*
 * Shows the patient's used orders in the same list-and-panel layout as the all-orders tab, without
 * the bus refresh or the pay action. onCreateView binds the views, builds the adapter and reads
 * the patient id, but posts no request. Loading starts when the tab becomes visible or the retry
 * text is tapped. getData turns the reply into rows, a no-data panel or a failure panel. Row taps
 * open either an action list or a consultation detail screen.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.personcenter.adapter.MyOrderAdapter;
import com.syvonia.branedor.personcenter.entity.OrderListEntity;
import com.syvonia.branedor.personcenter.ui.MyOrderActionListActivity;
import com.syvonia.branedor.personcenter.ui.OrderDetailConsultationActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已使用 订单页面
 */
public class MyOrderBeenUsedFragment extends BaseFragment implements MyOrderAdapter.OnItemClickListener {
    /**
     * Reused when the view is recreated, so inflation and handler creation happen once.
     */
    private View rootView;
    @BindView(R.id.rlv_common)
    RecyclerView rlvCommon;

    private MyOrderAdapter adapter;
    /**
     * Guards setUserVisibleHint, because getOrderList needs the bound loading view.
     */
    private boolean isPrepared = false;
    /**
     * Read from preferences in onCreateView, -1 when absent; every request sends it.
     */
    private int patId;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;

    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;

    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;

    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    /**
     * Shared with the adapter and refilled in place by setListData, so the adapter never needs a
     * new list.
     */
    private List<OrderListEntity.DataBean> list = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_recyclerview_layout, container, false);
            handler = new FragmentHandler(this);
        }
        ButterKnife.bind(this, rootView);
        init();
        patId = PreferencesUtil.getInt("pat_id", -1);
        // No request is posted here; loading comes from setUserVisibleHint or the retry text.
        isPrepared = true;
        return rootView;
    }

    private void init() {
        // With no Context, no adapter or layout manager is attached.
        if (getContext() == null) {
            return;
        }
        adapter = new MyOrderAdapter(getContext(), list, this);
        rlvCommon.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvCommon.setAdapter(adapter);
    }

    /**
     * 获取订单 列表
     */
    private void getOrderList() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Same request as the all-orders tab except for the second argument, 5 here; type 1 routes
        // the reply to the only handled case in getData.
        sendHttpRequest.sendPost(url, PayEngine.getOrderList(patId, 5), 1, false);
    }


    /**
     * Retry text in the failure panel; it repeats the request.
     */
    @OnClick({R.id.tv_rest_load})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rest_load:
                getOrderList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Refetches each time the tab becomes visible after the views are bound; a hint that arrives
     * earlier is ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //切换到这个页面后进行数据获取
        if (isPrepared && isVisibleToUser) {
            getOrderList();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Same outcome rules as the all-orders tab. The failure look is the default, -2 adds a network
     * toast, rows replace the list, an empty reply clears the rows and shows no-data, and
     * exceptions leave the failure panel with retry.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_bills", "" + data);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvShowTransitionContext.setText("数据加载失败");
        ivStateTransitionHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        switch (type) {
            case 1:
                if (code == 0) {
                    // A null parse result makes getCode throw; the empty catch then leaves the
                    // failure panel with retry.
                    OrderListEntity ole = ParseJson.getPerson(OrderListEntity.class, data);
                    try {
                        if (ole.getCode() == 0 && ole.getData() != null && ole.getData().size() != 0) {
                            setListData(ole.getData());
                            return;
                        }

                        if (ole.getCode() == 0) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            ivStateTransitionHead.setImageResource(R.mipmap.no_doctor_02);
                            tvShowTransitionContext.setText("暂无数据");
                            tvRestLoad.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                }
                // Shows whichever panel content was set above: no-data, or the default failure
                // look.
                llCommonTransition.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the rows in place and redraws everything, since the adapter reads this list.
     */
    private void setListData(List<OrderListEntity.DataBean> listData) {
        list.clear();
        list.addAll(listData);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int position) {
        // Bounds guard: with 2 rows, position 2 exceeds 1, so it returns before list.get.
        if (getContext() == null || position > list.size() - 1 || list.get(position) == null) {
            return;
        }
        if (getContext() == null || position > list.size() - 1 || list.get(position) == null) {
            return;
        }
        // Only type 1 goes to the action list, with just the order id; every other type opens the
        // consultation detail, with the id and the status id under OrderType.
        if (list.get(position).getOrder_type() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("OrderId", list.get(position).getOrder_id());
            IntentUtils.getIntentBundle(getContext(), MyOrderActionListActivity.class, bundle);
        } else {
            Bundle bundleOrder = new Bundle();
            bundleOrder.putInt("OrderId", list.get(position).getOrder_id());
            bundleOrder.putInt("OrderType", list.get(position).getOrder_status_id());
            IntentUtils.getIntentBundle(getContext(), OrderDetailConsultationActivity.class, bundleOrder);
        }
    }
}
