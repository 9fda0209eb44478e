/*
 * Shows a list of purchasable service packages under a header of medical-category tags, and runs
 * the purchase flow for a chosen package. Every request goes through sendHttpRequest.sendPost with
 * a type number, and its reply comes back to getData, which branches on that number: 1 loads the
 * categories, 2 loads the packages, 4 checks whether the package may be bought, and 3 places the
 * order. A successful category load starts an unfiltered package load. A buy press goes from the
 * check (4) to the order (3) to the order detail screen, and currentPackageId carries the package
 * between those two replies.
 */
package com.syvonia.branedor.index.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.buy.entity.PlaceOrderEntity;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.index.adapter.SelectDepartmentAdapter;
import com.syvonia.branedor.index.adapter.SingleAdapter;
import com.syvonia.branedor.index.entity.CheckIsBuyEntity;
import com.syvonia.branedor.index.entity.PageServiceListEntity;
import com.syvonia.branedor.index.entity.TypeEntity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.TagCloudLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleFragment extends BaseFragment implements SingleAdapter.Action {

    private View rootView;
    private boolean isPrepared;
    @BindView(R.id.listview)
    ListView listview;
    private SingleAdapter single;
    private View headView;
    private TagCloudLayout gvHead;
    private SelectDepartmentAdapter selectDepartmentAdapter;
    private int w;
    /**
     * Both stay -1 until action reads them from preferences; patId is then sent with the check and
     * order requests.
     */
    private int userId = -1;
    private int patId = -1;
    private Dialog waitingDialog;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    /**
     * Categories from the last successful type 1 reply; tag positions in the header index straight
     * into this list.
     */
    private List<TypeEntity.DataBean> listDP = null;
    /**
     * -1 means no category filter, so the package request goes out with an empty parameter map.
     */
    private int medicalId = -1;
    /**
     * One Bundle is reused for every order; each success overwrites both keys before opening the
     * detail screen.
     */
    private Bundle bundleOrder = new Bundle();
    /**
     * Set in action and read when the type 4 reply arrives, so getPlaceOrder knows which package
     * to order.
     */
    private int currentPackageId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Called before super so a re-created fragment whose categories are already loaded reloads
        // its package list; on first creation listDP is still null, so nothing is sent.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, matching the fragment's lifetime.
        IndexBusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and kept in rootView, so the handler, dialog, listeners and first
        // category request are set up only on the first call; later calls reuse the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_preferential_service, container, false);
            handler = new FragmentHandler(this);
            ButterKnife.bind(this, rootView);
            waitingDialog = WaitingDialogUtils.createLoadingDialog(getContext(), "请稍后", false);
            init();
            getRequestTypeList();
        }
        //防止找不到View
        isPrepared = true;
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void init() {
        setListeners();
    }

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view holding the category tags, so rows map to adapter
                // item position - 1; tapping position 3 reads item 2.
                if (position != 0) {
                    PageServiceListEntity.DataBean drp = single.getItem(position - 1);
                    // Rows with inventory at or below zero don't open, except a value of exactly
                    // -1000, which passes through.
                    if (drp.getRemaining_inventory() <= 0 && drp.getRemaining_inventory() != -1000) {
                        return;
                    }
                    int packId = drp.getPackage_id();
                    // The "" + prefix turns a null name into the string "null" instead of passing
                    // null.
                    String packName = "" + drp.getPackage_name();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PACK_ID", packId);
                    bundle.putString("PACK_NAME", packName);
                    IntentUtils.getIntentBundle(getContext(), BuyServiceDetailActivity.class, bundle);

                }

            }
        });
    }

    private void initHead() {
        // Removing the old header keeps a single header after each category reload; the position -
        // 1 offset in the row click depends on there being exactly one.
        if (headView != null) {
            listview.removeHeaderView(headView);
        }
        headView = View.inflate(getContext(), R.layout.item_head_girtview, null);
        gvHead = (TagCloudLayout) headView.findViewById(R.id.container);
        addHeadViewListeners();
        listview.addHeaderView(headView);
    }

    private void addHeadViewListeners() {
        gvHead.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Positions index listDP directly, because the tag adapter was built from that
                // same list.
                selectDepartmentAdapter.setSelectPosition(position);
                medicalId = listDP.get(position).getMedical_category_id();
                Map<String, String> paramMap = new HashMap<>();
                // A category id of -1 sends an empty map, which is the same request as the
                // unfiltered load.
                if (medicalId != -1) {
                    paramMap.put("medical_category_id_list", "" + medicalId);
                }
                getRequestBuyList(paramMap);
            }
        });
    }

    private void getRequestTypeList() {
        llCommonLoading.setVisibility(View.VISIBLE);
        llCommonTransition.setVisibility(View.GONE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Shows the loading panel and hides the retry panel until getData receives the type 1
        // reply.
        sendHttpRequest.sendPost(url, IndexEngine.getPageServiceType(1), 1, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment becomes visible after its view exists and categories have loaded,
        // packages reload with the current filter; before that, getData's type 1 branch does the
        // first load.
        if (isPrepared && isVisibleToUser) {
            if (listDP != null && listDP.size() != 0) {
                Map<String, String> paramMap = new HashMap<>();
                if (medicalId != -1) {
                    paramMap.put("medical_category_id_list", "" + medicalId);
                }
                getRequestBuyList(paramMap);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getRequestBuyList(Map<String, String> paramMap) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, IndexEngine.getPageServiceBuyList(1, paramMap), 2, false);
    }

    @OnClick({R.id.tv_rest_load})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rest_load:
                // Retry restarts from the categories, since the package list and its filter depend
                // on the header built from them.
                getRequestTypeList();
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void action(int position, PageServiceListEntity.DataBean plb) {
        // Login state is read from preferences on each press; with no stored user (-1), only the
        // login screen opens.
        userId = PreferencesUtil.getInt("user_id", -1);
        patId = PreferencesUtil.getInt("pat_id", -1);
        if (userId == -1) {
            IntentUtils.getIntent(getContext(), LoginNewActivity.class);
        } else {
            // Any non-positive inventory stops here, including -1000, which the row click lets
            // through.
            if (plb.getRemaining_inventory() <= 0) {
                return;
            }
            currentPackageId = plb.getPackage_id();
            checkIsBuy(plb.getPackage_id());
        }
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show", "" + data);
        // Every reply first hides the loading panel, the retry panel and the waiting dialog;
        // failing branches show the retry panel again.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 is handled before the type, so a network failure on any request shows the toast
        // and the retry panel.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            // For categories, only code 0 is parsed; any other code, a non-zero entity code, null
            // data or an exception while reading falls through to the retry panel.
            if (code == 0) {
                TypeEntity pe = ParseJson.getPerson(TypeEntity.class, data);
                try {
                    if (pe.getCode() == 0) {
                        // The header is rebuilt before the adapter is set, so gvHead points at the
                        // new tag view; the first tag is selected, the filter is cleared to -1,
                        // and an unfiltered package load follows.
                        initHead();
                        selectDepartmentAdapter = null;
                        listDP = null;
                        listDP = pe.getData();
                        if (listDP != null) {
                            selectDepartmentAdapter = new SelectDepartmentAdapter(getContext(), listDP);
                            gvHead.setAdapter(selectDepartmentAdapter);
                            selectDepartmentAdapter.setSelectPosition(0);
                            medicalId = -1;
                            Map<String, String> paramMap = new HashMap<>();
                            getRequestBuyList(paramMap);
                            return;
                        }
                    }
                } catch (Exception e) {
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // Types 2 to 4 parse without checking code; any exception while reading the entity is
            // swallowed and ends at that branch's failure step.
            PageServiceListEntity ple = ParseJson.getPerson(PageServiceListEntity.class, data);
            try {
                if (ple.getCode() == 0) {
                    List<PageServiceListEntity.DataBean> listPage = ple.getData();
                    // An empty package list empties the list, counts as a failure and shows the
                    // retry panel; otherwise a new adapter replaces the old one.
                    if (listPage != null && listPage.size() > 0) {
                        single = new SingleAdapter(getActivity(), this, listPage);
                        listview.setAdapter(single);
                        return;
                    }
                    single = new SingleAdapter(getActivity(), this, new ArrayList<PageServiceListEntity.DataBean>());
                    listview.setAdapter(single);
                }
            } catch (Exception e) {
            }
            llCommonTransition.setVisibility(View.VISIBLE);

        } else if (type == 3) {
            LogUtils.i("inff_pay_order", data);
            PlaceOrderEntity pe = ParseJson.getPerson(PlaceOrderEntity.class, data);
            try {
                // An order counts as placed only with entity code 0 and a non-zero order id;
                // anything else shows the order-error toast.
                if (pe.getCode() == 0 && pe.getData() != null && pe.getData().getOrder_id() != 0) {
                    //订单成功，直接跳转详情
                    bundleOrder.putInt("OrderId", pe.getData().getOrder_id());
                    bundleOrder.putInt("OrderType", 1);
                    IntentUtils.getIntentBundle(getContext(), OrderDetailNormalActivity.class, bundleOrder);
                    return;
                }
            } catch (Exception e) {
            }
            ToastUtils.show("订单异常，请您稍后重新下单");
        } else if (type == 4) {
            CheckIsBuyEntity cibe = ParseJson.getPerson(CheckIsBuyEntity.class, data);
            try {
                if (cibe.getCode() == 0 && cibe.getData() != null) {
                    // An is_buy of 1 goes on to place the order for the saved package; any other
                    // value shows the reply's remind text. Both paths return before the error
                    // toast.
                    if (cibe.getData().getIs_buy() == 1) {
                        getPlaceOrder(currentPackageId);
                    } else {
                        ToastUtils.show("" + cibe.getData().getRemind());
                    }
                    return;
                }
            } catch (Exception e) {
            }
            ToastUtils.show("订单异常，请您稍后重新下单");
        }
    }

    private void getPlaceOrder(int package_id) {

        // The order request carries a one-element list holding just this package, together with
        // patId.
        List<Integer> listPackageId = new ArrayList<>();
        listPackageId.add(package_id);
        // The dialog opened here, as in checkIsBuy, is closed at the top of getData when the reply
        // arrives.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.setPlaceOrderNew(0, patId, 1, listPackageId), 3, false);
    }

    private void checkIsBuy(int package_id) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.checkOffine(patId, package_id), 4, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IndexBusProvider.getInstance().unregister(this);
    }
}
