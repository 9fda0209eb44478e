/*
 * Loads the discount service packages with a type-1 POST and lists them in a ListView, where
 * tapping a row opens PayFirstActivity with that package's price and name. onCreateView inflates
 * the layout and creates the handler only once, marks the fragment prepared, binds views and
 * installs the row listener. setUserVisibleHint starts a load only after that point, and
 * onActivityCreated calls it with true so the first load runs there. The response comes back
 * through getData, which parses an outer CommonEntity and then a nested GiftContextEntity, and
 * either sets a new adapter or shows the transition view.
 */
package com.syvonia.branedor.index.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.syvonia.branedor.clinical.ui.PayFirstActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.index.adapter.GiftAdapter;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.index.entity.GiftContextEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

/**
 * 优惠服务list页面
 */
public class GiftFragment extends BaseFragment {

    private View rootView;
    /**
     * Set to true in onCreateView so that setUserVisibleHint never sends a request before the
     * loading and list views are bound.
     */
    private boolean isPrepared;
    /**
     * Null until a non-empty list arrives, and the row listener ignores taps while it is null;
     * each successful load replaces it with a new adapter.
     */
    private GiftAdapter gift;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has set isPrepared, so this call goes through setUserVisibleHint
        // and sends the first list request.
        this.setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept when the view is recreated, so the layout is inflated and the handler
        // created only once, while binding and init run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_preferential_service, container, false);
            handler = new FragmentHandler(this);
        }
        this.isPrepared = true;
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (gift != null) {
                    GiftContextEntity.RowsBean gfe = gift.getItem(position);
                    String price = gfe.getActual_price();
                    Bundle bundle = new Bundle();
                    bundle.putString("DOCTOR_NAME", "");
                    // PRICE is put only when the package's actual price is non-empty; for example
                    // "99.5" becomes the double 99.5, and an empty price leaves the key out of the
                    // bundle.
                    if (!TextUtils.isEmpty(price)) {
                        bundle.putDouble("PRICE", Double.parseDouble(price));
                    }
                    bundle.putString("SERVICE_NAME", gfe.getService_pack_name());
                    IntentUtils.getIntentBundle(getContext(), PayFirstActivity.class, bundle);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_rest_load})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rest_load:
                getPreferentialBuyList();
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    private void getPreferentialBuyList() {
        llCommonLoading.setVisibility(View.VISIBLE);
        // The third argument 1 is the type value that getData checks when it reads the reply.
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, IndexEngine.getGiftCard(), 1, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A load is sent each time the fragment becomes visible once it is prepared, not only the
        // first time.
        if (this.isPrepared && isVisibleToUser) {
            getPreferentialBuyList();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getData(String data, int code, int type) {
        // Appending "" turns a null response into the text "null" so the log call gets a string.
        LogUtils.LogShitou("inff_gift", data + "");
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Code -2 shows a network toast and the transition view, then returns before any parsing.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            if (code == 0) {
                CommonEntity ge = ParseJson.getPerson(CommonEntity.class, data);
                try {
                    // A null entity or null msg throws here and is caught, so it ends in the same
                    // transition view as any other failure.
                    if (ge.getMsg().equals("success")) {
                        // The outer data field is cast to a String and parsed a second time as the
                        // package list.
                        GiftContextEntity gce = ParseJson.getPerson(GiftContextEntity.class, (String) ge.getData());
                        List<GiftContextEntity.RowsBean> listGift = gce.getRows();
                        // An empty or null row list counts as a failure: the method does not
                        // return here and so falls through to the transition view.
                        if (listGift != null && listGift.size() != 0) {
                            gift = new GiftAdapter(getActivity(), listGift);
                            listview.setAdapter(gift);
                            return;
                        }
                    }
                } catch (Exception e) {

                }
            }
            // Reached for type 1 when the code is nonzero, msg is not "success", the list is empty
            // or parsing threw.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

}
