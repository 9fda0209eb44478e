/*
 * Shows the patient's orders for one tab in a RecyclerView, with loading, failure and no-data
 * panels taken from a shared layout. onCreateView binds the views, builds the adapter over the
 * single list field, reads the patient id and posts the first request. Later requests come from
 * tab visibility, the retry text and bus refresh events. getData receives each reply, resets every
 * panel to the failure look, and then turns the reply into rows, the no-data panel or the failure
 * panel. Row taps and the adapter's pay action open detail or payment screens, passing the order
 * id in a Bundle.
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
import com.syvonia.branedor.personcenter.ui.MyOrderActionListActivity;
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
 * 全部  订单页面
 */
public class MyOrderAllFragment extends BaseFragment implements MyOrderAdapter.OnItemClickListener, MyOrderAdapter.OnPayAction {
    /**
     * Kept across view recreations, so the layout is inflated and the handler is built only on the
     * first onCreateView.
     */
    private View rootView;
    @BindView(R.id.rlv_common)
    RecyclerView rlvCommon;
    private MyOrderAdapter adapter;
    /**
     * Set once the views are bound; setUserVisibleHint checks it because getOrderList touches
     * llCommonLoading, which is null before binding.
     */
    private boolean isPrepared = false;
    /**
     * Patient id read from preferences, -1 when none is stored; every order list request sends it.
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
     * The one list the adapter reads; it is cleared and refilled in place, never replaced, so the
     * adapter always sees the same instance.
     */
    private List<OrderListEntity.DataBean> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration is tied to the fragment, not its view, and is undone in onDestroy, so
        // refresh events are received across view recreation.
        super.onCreate(savedInstanceState);
        //注册订单列表刷新handler
        CommonBusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_recyclerview_layout, container, false);
            handler = new FragmentHandler(this);
        }
        // Binding runs on every call, even when rootView is reused, so the fields point at the
        // current views.
        ButterKnife.bind(this, rootView);
        // init builds a fresh adapter over the same list each time the view is created.
        init();
        // Read before getOrderList, whose request carries it.
        patId = PreferencesUtil.getInt("pat_id", -1);
        getOrderList();
        isPrepared = true;

        return rootView;
    }

    private void init() {
        // Without a Context, neither the adapter nor the layout manager is set.
        if (getContext() == null) {
            return;
        }
        initHead();
        adapter = new MyOrderAdapter(getContext(), list, this);
        // The fragment is both the item-click listener and the pay handler, so the adapter's
        // events reach onItemClick and onPay below.
        adapter.setPayAction(this);
        rlvCommon.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvCommon.setAdapter(adapter);
    }

    /**
     * 加载头布局（未添加到列表）
     */
    private void initHead() {
        View.inflate(getContext(), R.layout.my_order_head, null);
    }

    /**
     * Bound to the retry text in the failure panel; it simply requests the list again.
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
     * Reloads on every switch to this tab, not only the first; the flag stops it running before
     * onCreateView has bound the views.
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
     * 获取订单 列表
     */
    private void getOrderList() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Posted with type 1, the only type getData handles; the second argument is 0 for this
        // tab.
        sendHttpRequest.sendPost(url, PayEngine.getOrderList(patId, 0), 1, false);
    }

    /**
     * Reply callback. Code -2 keeps the failure panel with retry and adds a network toast. Type 1
     * with code 0 and a reply code of 0 with rows fills the list and hides all panels. A reply
     * code of 0 with no rows gives no-data. Any other code, or an exception, leaves the failure
     * panel with retry. Other types leave every panel hidden.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_all_order_list", "" + data);
        //不管发生什么数据加载状态都消失
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // The failure text, image and retry button are set up front as the default, so every path
        // that does not overwrite them shows the failure look.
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
                    // If parsing yields null, the getCode call below throws and the empty catch
                    // swallows it, so the failure panel with retry is shown.
                    OrderListEntity ole = ParseJson.getPerson(OrderListEntity.class, data);
                    try {
                        if (ole.getCode() == 0 && ole.getData() != null && ole.getData().size() != 0) {
                            setListData(ole.getData());
                            // Returning here skips the line that shows the transition panel, so
                            // only the rows are visible.
                            return;
                        }

                        // An empty reply clears any shown rows and shows the no-data panel without
                        // retry.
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
                // Reached for no-data, a non-zero reply code, a non-zero request code and after an
                // exception; the panel's content was chosen above.
                llCommonTransition.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the rows in place and redraws the whole list, since the adapter holds this same
     * list.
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
        // Index guard: with 3 rows, position 3 gives 2 < 3, so it returns before list.get could
        // throw.
        if (getContext() == null || list.size() - 1 < position || list.get(position) == null) {
            return;
        }
        Bundle bundleOrder;
        // A type 1 order opens the normal detail screen only for status ids 1, 3 or 4, and the
        // action list otherwise; type 2 opens the consultation detail; any other type does
        // nothing.
        switch (list.get(position).getOrder_type()) {
            case 1:
                bundleOrder = new Bundle();
                bundleOrder.putInt("OrderId", list.get(position).getOrder_id());
                // Under the key OrderType this passes the status id, while onPay puts the order
                // type under the same key.
                bundleOrder.putInt("OrderType", list.get(position).getOrder_status_id());
                if (list.get(position).getOrder_status_id() == 1 || list.get(position).getOrder_status_id() == 3 || list.get(position).getOrder_status_id() == 4) {
                    IntentUtils.getIntentBundle(getContext(), OrderDetailNormalActivity.class, bundleOrder);
                } else {
                    IntentUtils.getIntentBundle(getContext(), MyOrderActionListActivity.class, bundleOrder);
                }
                break;
            case 2:
                bundleOrder = new Bundle();
                bundleOrder.putInt("OrderId", list.get(position).getOrder_id());
                bundleOrder.putInt("OrderType", list.get(position).getOrder_status_id());
                IntentUtils.getIntentBundle(getContext(), OrderDetailConsultationActivity.class, bundleOrder);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        CommonBusProvider.getInstance().unregister(this);
    }

    /**
     * The list is cleared first, and the adapter is told, so no stale rows stay bound while the
     * reload runs.
     */
    @Subscribe
    public void refreshOrderList(OrderRefreshEvent ore) {
        list.clear();
        adapter.notifyDataSetChanged();
        getOrderList();
    }

    @Override
    public void onPay(OrderListEntity.DataBean oled) {
        if (getContext() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("OrderId", oled.getOrder_id());
        bundle.putInt("OrderType", oled.getOrder_type());
        IntentUtils.getIntentBundle(getContext(), PayOrderActivity.class, bundle);
    }
}
