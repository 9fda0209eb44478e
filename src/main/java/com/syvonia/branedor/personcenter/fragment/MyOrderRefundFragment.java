/*
 * Lists one patient's refund orders in a RecyclerView and opens a detail screen when a row is
 * tapped. onCreateView inflates and binds the layout, builds an adapter flagged for refunds over
 * the shared list and reads the stored patient id. Becoming visible or tapping retry then posts
 * the list request with argument 4 and tag 1. For replies of type 1, getData refills the list or
 * shows a failure or empty panel, and onItemClick routes on the tapped row's order type.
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
import com.syvonia.branedor.personcenter.ui.OrderDetailConsultationActivity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*
*退款订单
* */
public class MyOrderRefundFragment extends BaseFragment implements MyOrderAdapter.OnItemClickListener {

    @BindView(R.id.rlv_common)
    RecyclerView rlvCommon;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    /**
     * Kept across view recreation so inflation and handler creation happen once per fragment
     * instance.
     */
    private View rootView;
    private int patId;
    private MyOrderAdapter adapter;
    /**
     * Set only after views are bound, because setUserVisibleHint may arrive before onCreateView
     * while the bound fields are null.
     */
    private boolean isPrepared = false;
    /**
     * Shared with the adapter by reference; setListData and the empty branch change it in place so
     * the adapter keeps seeing the same object.
     */
    private List<OrderListEntity.DataBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_recyclerview_layout, container, false);
            handler = new FragmentHandler(this);
        }
        // Rebinding on every call points the fields at the reused root view.
        ButterKnife.bind(this, rootView);
        init();
        // Falls back to -1 when nothing is stored, and that value goes into the request as is.
        patId = PreferencesUtil.getInt("pat_id", -1);
        isPrepared = true;
        return rootView;
    }

    private void init() {
        if (getContext() == null) {
            return;
        }
        adapter = new MyOrderAdapter(getContext(), list, this);
        // The refund flag on the adapter is the only set-up step the enable fragment lacks.
        adapter.setRefund(true);
        rlvCommon.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvCommon.setAdapter(adapter);
    }

    private void getOrderList() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Argument 4 is what this fragment sends for its list (the enable list sends 2); tag 1 is
        // the type getData accepts.
        sendHttpRequest.sendPost(url, PayEngine.getOrderList(patId, 4), 1, false);
    }

    @OnClick({R.id.tv_rest_load})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rest_load:
                getOrderList();
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads each time the page becomes visible after its views exist, so revisiting the tab
        // refreshes it.
        if (isPrepared && isVisibleToUser) {
            getOrderList();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_bills", "" + data);
        // Each reply first hides loading and resets the panel to failure text with retry; the
        // branches below only reveal it or switch it to the empty state.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvShowTransitionContext.setText("数据加载失败");
        ivStateTransitionHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        // Code -2 means the call failed on the network side: toast, then the failure panel with
        // retry.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            if (code == 0) {
                OrderListEntity ole = ParseJson.getPerson(OrderListEntity.class, data);
                try {
                    // A non-empty list replaces the rows and returns before the panel is shown.
                    if (ole.getCode() == 0 && ole.getData() != null && ole.getData().size() != 0) {
                        setListData(ole.getData());
                        return;
                    }
                    // An empty reply clears any shown rows, switches the panel to "no data" and
                    // hides retry.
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
            // Reached for a non-zero call or server code, empty data, or an exception while
            // reading the reply; e.g. server code 0 with no rows shows "no data" without retry,
            // while server code 2 shows the failure text with retry.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    private void setListData(List<OrderListEntity.DataBean> listData) {
        // Clearing and refilling the shared list, then notifying, keeps adapter and fragment on
        // one data set.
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
        // Order type 1 opens the normal order detail and type 2 the consultation detail, each with
        // OrderId and the status id under OrderType; other types do nothing.
        switch (list.get(position).getOrder_type()) {
            case 1:
                Bundle bundleOrder = new Bundle();
                bundleOrder.putInt("OrderId", list.get(position).getOrder_id());
                bundleOrder.putInt("OrderType", list.get(position).getOrder_status_id());
                IntentUtils.getIntentBundle(getContext(), OrderDetailNormalActivity.class, bundleOrder);
                break;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putInt("OrderId", list.get(position).getOrder_id());
                bundle.putInt("OrderType", list.get(position).getOrder_status_id());
                IntentUtils.getIntentBundle(getContext(), OrderDetailConsultationActivity.class, bundle);
                break;
        }
    }
}
