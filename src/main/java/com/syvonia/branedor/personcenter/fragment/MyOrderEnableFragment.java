/*
 * Lists one patient's orders in a RecyclerView and opens a detail screen when a row is tapped.
 * onCreateView inflates and binds the layout, builds the adapter over the shared list and reads
 * the stored patient id. After that, becoming visible or tapping retry calls getOrderList, which
 * posts the request with tag 1. getData handles replies of that type by refilling the list or
 * showing a failure or empty panel, and onItemClick picks the next screen from the tapped row's
 * order type.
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

/*
*可使用订单
* */
public class MyOrderEnableFragment extends BaseFragment implements MyOrderAdapter.OnItemClickListener {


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
     * Kept across view recreation so the layout is inflated, and the handler created, only once
     * per fragment instance.
     */
    private View rootView;
    private int patId;
    private MyOrderAdapter adapter;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place, never
     * reassigned, for the adapter to see new rows.
     */
    private List<OrderListEntity.DataBean> list = new ArrayList<>();
    /**
     * Becomes true once views are bound; setUserVisibleHint can run before onCreateView, while the
     * bound fields are still null, so loading waits for this flag.
     */
    private boolean isPrepared = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_recyclerview_layout, container, false);
            handler=new FragmentHandler(this);
        }
        // Binding runs on every call, also when the cached view is reused, so the fields refer to
        // the current root view.
        ButterKnife.bind(this, rootView);
        init();
        // Falls back to -1 when no id is stored, and that value is sent unchanged in the request.
        patId = PreferencesUtil.getInt("pat_id", -1);
        isPrepared = true;
        return rootView;
    }

    private void init() {
        // With no context the adapter is neither built nor attached.
        if (getContext()==null){
            return;
        }
        adapter = new MyOrderAdapter(getContext(), list,this);
        rlvCommon.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvCommon.setAdapter(adapter);
    }

    private void getOrderList() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The 2 is the list argument this fragment sends (the refund list sends 4); tag 1 is the
        // type getData checks before parsing.
        sendHttpRequest.sendPost(url, PayEngine.getOrderList(patId, 2), 1, false);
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
        // Reloads every time the page becomes visible once views exist, so returning to this tab
        // refreshes the list.
        if (isPrepared && isVisibleToUser) {
            getOrderList();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_enable", "" + data);
        // Every reply first resets the panel to its failure state with retry shown; later branches
        // only make it visible or overwrite it for the empty case.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvShowTransitionContext.setText("数据加载失败");
        ivStateTransitionHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        // A code of -2 shows a network-error toast plus the failure panel with retry.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            if (code == 0) {
                OrderListEntity ole = ParseJson.getPerson(OrderListEntity.class, data);
                try {
                    // Non-empty data replaces the rows and returns with the panel still hidden.
                    if (ole.getCode() == 0 && ole.getData() != null && ole.getData().size()!=0) {
                        setListData(ole.getData());
                        return;
                    }
                    // An empty reply clears any shown rows and shows "no data" without retry.
                    if (ole.getCode()==0){
                        list.clear();
                        adapter.notifyDataSetChanged();
                        ivStateTransitionHead.setImageResource(R.mipmap.no_doctor_02);
                        tvShowTransitionContext.setText("暂无数据");
                        tvRestLoad.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                }
            }
            // Reached when the call code or server code is non-zero, the data is empty, or reading
            // the parsed reply threw; e.g. server code 0 with an empty array gives "no data"
            // without retry, while server code 1 keeps the failure text with retry.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setListData(List<OrderListEntity.DataBean> listData) {

        list.clear();
        list.addAll(listData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // Ignores taps without a context, past the end of the list, or on a null row.
        if (getContext()==null||position > list.size()-1||list.get(position) == null) {
            return;
        }
        // Order type 1 opens the action list with only OrderId; any other type opens the
        // consultation detail, which also gets the status id under the key OrderType.
        if (list.get(position).getOrder_type()==1){
            Bundle bundle = new Bundle();
            bundle.putInt("OrderId",list.get(position).getOrder_id());
            IntentUtils.getIntentBundle(getContext(), MyOrderActionListActivity.class,bundle);
        }else {
            Bundle bundleOrder = new Bundle();
            bundleOrder.putInt("OrderId",list.get(position).getOrder_id());
            bundleOrder.putInt("OrderType",list.get(position).getOrder_status_id());
            IntentUtils.getIntentBundle(getContext(), OrderDetailConsultationActivity.class,bundleOrder);
        }
    }
}
