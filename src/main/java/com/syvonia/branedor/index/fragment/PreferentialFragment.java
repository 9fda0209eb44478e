/*
 * Shows purchasable service packages in a list, filtered by a row of category tags placed as the
 * list header. Creating the view first requests the categories (type 1). Their response builds the
 * tag header and then requests an unfiltered package list (type 2). A tag tap, the fragment
 * becoming visible, or a banner bus event requests the list again with a medical_category_id_list
 * parameter. Buying checks login and stock, then asks whether the package may be bought (type 4),
 * and on success places an order (type 3) whose id opens the order detail screen. Every response
 * arrives in getData, which branches on that type number and updates the shared fields medicalId,
 * currentPackageId, listDP and mapPosition.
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
import com.syvonia.branedor.common.events.BannerEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.index.adapter.PreferentialAdapter;
import com.syvonia.branedor.index.adapter.SelectDepartmentAdapter;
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
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PreferentialAdapter.Action so that each PreferentialAdapter built in getData can call
 * action with a row's position and entity.
 */
public class PreferentialFragment extends BaseFragment implements PreferentialAdapter.Action {
    /**
     * Becomes true in onCreateView, so setUserVisibleHint requests the list only after the views
     * are bound.
     */
    private boolean isPrepared;
    /**
     * Kept across view recreation so the layout is inflated, bound and loaded with categories only
     * once.
     */
    private View rootView;

    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Header row holding the tag layout; it is replaced each time the categories load.
     */
    private View headView;
    private TagCloudLayout gvHead;
    /**
     * Stays null until a category response parses, and setUserVisibleHint refreshes only when it
     * holds at least one entry.
     */
    private List<TypeEntity.DataBean> listDP = null;

    private int userId = -1;//-1 未登录  其他 表示 userId
    /**
     * -1 means no category filter; any other value is sent as medical_category_id_list, so id 7
     * becomes "7".
     */
    private int medicalId = -1;
    /**
     * Read from preferences in action and sent with both the eligibility and the order requests.
     */
    private int patId = -1;
    /**
     * Reused for every order, so OrderId and OrderType are overwritten on each successful order.
     */
    private Bundle bundleOrder = new Bundle();

    //加载对话框
    private Dialog waitingDialog;

    private SelectDepartmentAdapter selectDepartmentAdapter;
    private PreferentialAdapter preferential;
    /**
     * Set in action before checkIsBuy, because the type 4 handler places the order for this id
     * once buying is allowed.
     */
    private int currentPackageId;
    //科目ID -> 标签位置，用于banner跳转时选中标签
    private Map<Integer, Integer> mapPosition = new HashMap<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Running this before super lets a recreated activity refresh the list, since isPrepared
        // is already true after onCreateView and a loaded listDP triggers the request.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so banner events reach getDataEventBanner, and unregistered in
        // onDestroy.
        IndexBusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_preferential_service, container, false);
            handler = new FragmentHandler(this);
            // Opened only by getPlaceOrder and checkIsBuy, and closed in getData.
            waitingDialog = WaitingDialogUtils.createLoadingDialog(getContext(), "请稍后", false);
            // Binding has to come before getRequestTypeList, which changes the visibility of the
            // bound loading views.
            ButterKnife.bind(this, rootView);
            getRequestTypeList();
        }
        isPrepared = true;
        return rootView;
    }

    private void initHead() {

        // Removing the previous header first keeps a reload, such as a retry, from stacking a
        // second tag row above the list.
        if (headView != null) {
            listview.removeHeaderView(headView);
        }

        headView = View.inflate(getContext(), R.layout.item_head_girtview, null);
        gvHead = (TagCloudLayout) headView.findViewById(R.id.container);
        addHeadViewListeners();
        listview.addHeaderView(headView);
    }

    //添加响应事件
    private void addHeadViewListeners() {
        gvHead.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                selectDepartmentAdapter.setSelectPosition(position);

                // The tag position indexes listDP directly, because the tag adapter is built from
                // the same list in the same order.
                medicalId = listDP.get(position).getMedical_category_id();

                Map<String, String> paramMap = new HashMap<>();

                if (medicalId != -1) {
                    paramMap.put("medical_category_id_list", "" + medicalId);
                }
                getRequestBuyList(paramMap);
            }
        });

        //listview 条目点击事件
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the tag header, so list rows are offset by one; tapping row 3
                // reads adapter item 2.
                if (0 != position) {
                    PageServiceListEntity.DataBean drp = preferential.getItem(position - 1);
                    // A package with zero or negative remaining stock only shows a toast and does
                    // not open the detail screen.
                    if (drp.getRemaining_inventory() <= 0) {
                        ToastUtils.show("该服务包已售磬");
                    } else {

                        int packId = drp.getPackage_id();
                        String packName = "" + drp.getPackage_name();

                        Bundle bundle = new Bundle();
                        bundle.putInt("PACK_ID", packId);
                        bundle.putString("PACK_NAME", packName);

                        IntentUtils.getIntentBundle(getContext(), BuyServiceDetailActivity.class, bundle);
                    }
                }
            }
        });

    }

    @Override
    @OnClick(R.id.tv_rest_load)
    public void onClick(View view) {
        // Only the retry text is wired to this handler, and it reloads the categories from the
        // start.
        switch (view.getId()) {
            case R.id.tv_rest_load:
                getRequestTypeList();
                break;
        }
    }

    /**
     * 获取页面所需科目数据
     */
    private void getRequestTypeList() {
        // Shows the loading panel and hides the error panel until getData handles the response.
        llCommonLoading.setVisibility(View.VISIBLE);
        llCommonTransition.setVisibility(View.GONE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The type number 1 passed here is what getData branches on.
        sendHttpRequest.sendPost(url, IndexEngine.getPageServiceType(2), 1, false);
    }

    /**
     * 获取页面购买数据
     */
    private void getRequestBuyList(Map<String, String> paramMap) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Sent as type 2; an empty paramMap asks for the unfiltered list.
        sendHttpRequest.sendPost(url, IndexEngine.getPageServiceBuyList(2, paramMap), 2, false);
    }

    /**
     * 获取下单ID
     */
    private void getPlaceOrder(int package_id) {
        // The order request takes a list of package ids, and here that list always holds one.
        List<Integer> listPackageId = new ArrayList<>();
        listPackageId.add(package_id);
        WaitingDialogUtils.openDialog(waitingDialog);

        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Sent as type 3, and the waiting dialog stays open until getData runs.
        sendHttpRequest.sendPost(url, PayEngine.setPlaceOrderNew(0, patId, 1, listPackageId), 3, false);
    }

    /**
     * 下单前验证是否可购买
     */
    private void checkIsBuy(int package_id) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Sent as type 4, and its handler in getData calls getPlaceOrder when buying is allowed.
        sendHttpRequest.sendPost(url, PayEngine.checkOffine(patId, package_id), 4, false);
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The list reloads only when the view is prepared, the fragment is visible and categories
        // have loaded, and it keeps the current medicalId filter.
        boolean b = isPrepared && isVisibleToUser;
        if (b && listDP != null && listDP.size() != 0) {
            Map<String, String> paramMap = new HashMap<>();

            if (medicalId != -1) {
                paramMap.put("medical_category_id_list", "" + medicalId);
            }

            getRequestBuyList(paramMap);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_preferential", "" + data);
        // Closes the dialog on every response, though only getPlaceOrder and checkIsBuy open it.
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Both panels are hidden first, and each branch shows the error panel again if its
        // response fails.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Code -2 ends every request type here, showing a toast and the error panel with its retry
        // button.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        //接收科目
        if (type == 1) {
            if (code == 0) {
                TypeEntity pe = ParseJson.getPerson(TypeEntity.class, data);
                try {
                    // A null parse result throws here; the catch then falls through to the error
                    // panel.
                    if (pe.getCode() == 0) {
                        initHead();
                        // Cleared before the new data is assigned, so a null data list leaves no
                        // stale tag adapter or category list.
                        selectDepartmentAdapter = null;
                        listDP = null;

                        listDP = pe.getData();
                        if (listDP != null) {
                            //数据存储
                            for (int i = 0; i < listDP.size(); i++) {
                                // Maps each category id to its tag index, so ids [5, 9] give {5:
                                // 0, 9: 1}, which the banner handler uses to pick a tag.
                                mapPosition.put(listDP.get(i).getMedical_category_id(), i);
                            }
                            //数据展示
                            selectDepartmentAdapter = new SelectDepartmentAdapter(getContext(), listDP);
                            gvHead.setAdapter(selectDepartmentAdapter);

                            // The first tag is highlighted and medicalId is reset to -1, so the
                            // list that follows is requested without a filter.
                            selectDepartmentAdapter.setSelectPosition(0);
                            //进行科目筛选
                            medicalId = -1;
                            Map<String, String> paramMap = new HashMap<>();

                            getRequestBuyList(paramMap);
                            return;
                        }
                    }
                } catch (Exception e) {

                }
            }
            // Reached when the response code is not 0, parsing fails or the data list is null.
            llCommonTransition.setVisibility(View.VISIBLE);


        } else if (type == 2) {
            //购买列表
            PageServiceListEntity ple = ParseJson.getPerson(PageServiceListEntity.class, data);
            try {
                if (ple.getCode() == 0) {
                    List<PageServiceListEntity.DataBean> listPage = ple.getData();
                    // An empty list empties the list and is handled like a failure.
                    if (listPage != null && listPage.size() > 0) {
                        preferential = new PreferentialAdapter(getActivity(), this, listPage);
                        listview.setAdapter(preferential);
                        return;
                    }
                    preferential = new PreferentialAdapter(getActivity(), this, new ArrayList<PageServiceListEntity.DataBean>());
                    listview.setAdapter(preferential);
                }
            } catch (Exception e) {
            }
            // With a non-zero server code no adapter is set, so the previous rows stay under the
            // error panel.
            llCommonTransition.setVisibility(View.VISIBLE);

        } else if (type == 3) {

            //下单
            LogUtils.i("inff_pay_order", data);
            PlaceOrderEntity pe = ParseJson.getPerson(PlaceOrderEntity.class, data);
            try {
                // An order id of 0 counts as a failed order, just like a non-zero code or missing
                // data.
                if (pe.getCode() == 0 && pe.getData() != null && pe.getData().getOrder_id() != 0) {
                    bundleOrder.putInt("OrderId", pe.getData().getOrder_id());
                    bundleOrder.putInt("OrderType", 1);
                    IntentUtils.getIntentBundle(getContext(), OrderDetailNormalActivity.class, bundleOrder);
                    return;
                }

            } catch (Exception e) {
            }
            ToastUtils.show("订单异常，请您稍后重新下单");
        } else if (type == 4) {
            //判断是否可购买

            CheckIsBuyEntity cibe = ParseJson.getPerson(CheckIsBuyEntity.class, data);
            try {
                if (cibe.getCode() == 0 && cibe.getData() != null) {
                    // is_buy equal to 1 places the order for currentPackageId; any other value
                    // shows the server's remind text.
                    if (cibe.getData().getIs_buy() == 1) {
                        getPlaceOrder(currentPackageId);
                    } else {
                        ToastUtils.show("" + cibe.getData().getRemind());
                    }
                    // Both outcomes return here, so the generic order error toast below is shown
                    // only for failed or unparsed responses.
                    return;
                }
            } catch (Exception e) {

            }
            ToastUtils.show("订单异常，请您稍后重新下单");
        }
    }

    @Override
    public void action(int position, PageServiceListEntity.DataBean plb) {
        // Read again on every call, so a login made after the fragment opened is picked up.
        userId = PreferencesUtil.getInt("user_id", -1);
        patId = PreferencesUtil.getInt("pat_id", -1);
        // Without a stored user id the login screen opens and no purchase check is sent.
        if (userId == -1) {
            //进行登录
            IntentUtils.getIntent(getContext(), LoginNewActivity.class);
        } else {
            // Sold-out packages return silently here, unlike the row tap, which shows a toast.
            if (plb.getRemaining_inventory() <= 0) return;//售空

            //下单前验证是否可以购买
            currentPackageId = plb.getPackage_id();
            checkIsBuy(plb.getPackage_id());
        }
    }

    /**
     * 接收banner点击跳转事件
     */
    @Subscribe
    public void getDataEventBanner(BannerEvent event) {
        //接收传递数据-对应页面跳转
        if (event.code == 1 && selectDepartmentAdapter != null) {
            // Selection is cleared first and is set again only for a single known category id.
            selectDepartmentAdapter.setSelectPosition(-1);

            boolean isPosition = false;
            int typePosition = -1;
            try {
                //获取参数后在获取具体类型
                String[] strsFirst = ("" + event.actionStr).split("\\?");
                String[] strsParam = strsFirst[1].split("&");

                Map<String, String> paramMap = new HashMap<>();
                for (String s : strsParam) {
                    String[] strsParamContext = s.split("=");
                    // A param without "=" throws here and drops the whole event.
                    paramMap.put(strsParamContext[0], strsParamContext[1]);
                    //验证是否为选中标签类型
                    if (strsParam.length == 2 && strsParamContext[0].equals("medical_category_id_list") && !strsParamContext[1].contains(",")) {
                        isPosition = true;
                        // A non-numeric id throws NumberFormatException, and the catch below logs
                        // it.
                        typePosition = Integer.parseInt(strsParamContext[1]);
                    }
                }
                //排除多ID
                if (isPosition) {
                    // An id missing from mapPosition leaves every tag unselected, and the list
                    // request below still runs.
                    medicalId = typePosition;
                    Integer position = mapPosition.get(typePosition);
                    if (position != null) {
                        selectDepartmentAdapter.setSelectPosition(position);
                    }
                }
                // Every parsed param is forwarded as it stands, including ones other than the
                // category filter.
                getRequestBuyList(paramMap);
            } catch (Exception e) {
                LogUtils.i("inff_param", "error");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus holds no reference after
        // destruction.
        IndexBusProvider.getInstance().unregister(this);
    }
}
