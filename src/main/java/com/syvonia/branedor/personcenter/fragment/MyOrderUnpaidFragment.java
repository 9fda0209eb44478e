/*
 * Shows a list of the patient's orders in a RecyclerView and opens detail or payment screens from
 * it. getOrderList posts request type 1, and the response comes back through getData. getData
 * first sets up the failure panel and then either refills the list or shows a failure or empty
 * panel. The adapter holds the same list instance, so setListData and refreshOrderList change it
 * in place and then call notifyDataSetChanged. A load starts when the page becomes visible after
 * its view exists, when the reload text is tapped, or when an OrderRefreshEvent arrives on the
 * bus. The fragment registers on the bus in onCreate and unregisters in onDestroy.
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
import com.syvonia.branedor.clinical.ui.PayOrderActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.OrderRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.personcenter.adapter.MyOrderAdapter;
import com.syvonia.branedor.personcenter.entity.OrderListEntity;
import com.syvonia.branedor.personcenter.ui.OrderDetailConsultationActivity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 未支付的订单
 */

public class MyOrderUnpaidFragment extends BaseFragment implements MyOrderAdapter.OnItemClickListener, MyOrderAdapter.OnPayAction {
    @BindView(R.id.rlv_common)
    RecyclerView rlvCommon;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    private View rootView;
    /**
     * Read from preferences on every onCreateView, with -1 when no "pat_id" is stored, and sent
     * with each list request.
     */
    private int patId;
    /**
     * Set once the views are bound, so setUserVisibleHint only loads when the views exist.
     * onCreateView never loads by itself, so the first load waits for a visible hint that comes
     * after this is true.
     */
    private boolean isPrepared = false;
    /**
     * Handed to the adapter by reference, so it is always cleared and refilled rather than
     * replaced.
     */
    private List<OrderListEntity.DataBean> list = new ArrayList<>();
    private MyOrderAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for refreshOrderList to receive OrderRefreshEvent; it is undone
        // in onDestroy.
        CommonBusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view and handler are created only on the first call. Binding and init run on
        // every call, so each recreated view gets a new adapter over the same list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_recyclerview_layout, container, false);
            handler = new FragmentHandler(this);
        }
        ButterKnife.bind(this, rootView);
        init();
        patId = PreferencesUtil.getInt("pat_id", -1);
        isPrepared = true;
        return rootView;
    }

    private void init() {
        if (getContext() == null) {
            return;
        }
        adapter = new MyOrderAdapter(getContext(), list, this);
        adapter.setPayAction(this);
        rlvCommon.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvCommon.setAdapter(adapter);
    }

    private void getOrderList() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The 1 passed after the body is the request type that getData checks before parsing.
        sendHttpRequest.sendPost(url, PayEngine.getOrderList(patId, 1), 1, false);
    }

    @Override
    @OnClick({R.id.tv_rest_load})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_rest_load) {
            getOrderList();
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A hint that arrives before the views are bound is ignored rather than touching null
        // views.
        if (isPrepared && isVisibleToUser) {
            getOrderList();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_bills", "" + data);
        // Every response starts by hiding both panels and loading the failure text, image and
        // retry button. The branches below change only what differs from that state.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvShowTransitionContext.setText("数据加载失败");
        ivStateTransitionHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        // Code -2 is handled as a network error: a toast is shown along with the failure panel and
        // its retry button.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        // Responses of any other type leave both panels hidden.
        if (type == 1) {
            if (code == 0) {
                OrderListEntity ole = ParseJson.getPerson(OrderListEntity.class, data);
                try {
                    // A successful, non-empty list replaces the items and returns early, so the
                    // panel stays hidden.
                    if (ole.getCode() == 0 && ole.getData() != null && ole.getData().size() != 0) {
                        setListData(ole.getData());
                        return;
                    }
                    // An empty result clears the current list and shows "暂无数据".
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
            // Reached for a non-zero transport code, a non-zero code in the body, an empty result,
            // or any exception swallowed above. Only the empty case has swapped in the "暂无数据" text
            // and hidden the retry button.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is cleared before the new items are added, so a reload never appends duplicates.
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
        // Bounds guard: with 3 items, position 3 gives 2 < 3 and returns. Null entries are skipped
        // too.
        if (getContext() == null || list.size() - 1 < position || list.get(position) == null) {
            return;
        }
        Bundle bundleOrder;
        // Order type 1 opens the normal detail screen and type 2 opens the consultation detail
        // screen. Any other type does nothing. Both screens receive the order id and the order
        // status id.
        switch (list.get(position).getOrder_type()) {
            case 1:
                bundleOrder = new Bundle();
                bundleOrder.putInt("OrderId", list.get(position).getOrder_id());
                bundleOrder.putInt("OrderType", list.get(position).getOrder_status_id());
                IntentUtils.getIntentBundle(getContext(), OrderDetailNormalActivity.class, bundleOrder);
                break;
            case 2:
                bundleOrder = new Bundle();
                bundleOrder.putInt("OrderId", list.get(position).getOrder_id());
                bundleOrder.putInt("OrderType", list.get(position).getOrder_status_id());
                IntentUtils.getIntentBundle(getContext(), OrderDetailConsultationActivity.class, bundleOrder);
                break;
        }
    }

    @Subscribe
    public void refreshOrderList(OrderRefreshEvent ore){
        // The list is cleared first, and the adapter is told, so no stale items stay bound while
        // the reload runs.
        list.clear();
        // The adapter must be told about the emptied list before the reload, or it would still
        // bind rows for items that are gone.
        adapter.notifyDataSetChanged();
        getOrderList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonBusProvider.getInstance().unregister(this);
    }

    @Override
    public void onPay(OrderListEntity.DataBean oled) {
        if(getContext() ==null){
            return;
        }
        Bundle bundle   = new Bundle();
        bundle.putInt("OrderId",oled.getOrder_id());
        bundle.putInt("OrderType",oled.getOrder_type());
        IntentUtils.getIntentBundle(getContext(), PayOrderActivity.class,bundle);
    }
}
