/*
 * Shows a patient's past medical history as a flat list, fetched from the server each time the
 * fragment is visible and its views are bound. onCreateView inflates once and caches the root
 * view. init reads the stored patient id and attaches the adapter to the shared list, and
 * getListData posts the request with type 1. getData hides the loading view, then either hands the
 * parsed rows to setListData or shows the status panel with a failure or empty message, and
 * tapping the retry text reloads. isPrepared gates setUserVisibleHint so that no load runs before
 * binding or after onDestroyView.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.adapter.PastMedicalHistoryAdapter;
import com.syvonia.branedor.personcenter.entity.PastMedicalHistoryEntity;
import com.syvonia.branedor.personcenter.entity.PastMedicalHistoryListEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：既往病史的fragment
 */

public class PastMedicalHistoryFragment extends BaseFragment {

    @BindView(R.id.lv_list_context)
    ListView lvListContext;
    Unbinder unbinder;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    private PastMedicalHistoryAdapter adapter;
    /**
     * Owned by this fragment and handed to the adapter once; setListData clears and refills this
     * same object, so the adapter never needs a new reference.
     */
    private List<PastMedicalHistoryEntity> list = new ArrayList<>();
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    //提示背景
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    //ui获取背景
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateHead;
    //获取提示文字
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    /**
     * Kept across view recreation so the inflated layout and its adapter survive; because unbind
     * nulls the bound fields, onCreateView must bind again on every call.
     */
    private View rootView;
    /**
     * Set while the view exists. setUserVisibleHint can arrive before onCreateView, and loading
     * must wait until the views are bound.
     */
    private boolean isPrepared;
    /**
     * Read from preferences only in init, defaulting to -1 when nothing is stored, so every later
     * load and retry reuses that first value.
     */
    private int patId = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and builds the adapter only on the first call, and binds on every call. Later
        // calls return the same cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_normal_listview, container, false);
            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        isPrepared = true;
        // Covers the case where the fragment is already visible when its view is created, because
        // setUserVisibleHint only loads once isPrepared is true.
        if (getUserVisibleHint()) {
            getListData();
        }
        return rootView;
    }

    private void init() {
        patId = PreferencesUtil.getInt("pat_id", -1);
        adapter = new PastMedicalHistoryAdapter(getContext(), list);
        lvListContext.setAdapter(adapter);
    }

    private void getListData() {
        // The loading view stays up until getData hides it, whatever the outcome.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        JSONObject requestParams = HealthRecordsEngine.getEmrMedicalHistory(patId);
        // The 1 passed here is the value getData checks as type before it parses the reply.
        sendHttpRequest.sendPost(url, requestParams, 1, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every switch to visible, so each return to this page fetches the list again.
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_past_medical_history_show", "inff_past_medical_history_show---");
            getListData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @OnClick(R.id.tv_rest_load)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rest_load:
                getListData();
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding so that later visibility changes do not reach the nulled view
        // fields until onCreateView binds again.
        isPrepared = false;
        unbinder.unbind();
    }

    @Override
    public void getData(String msg, int mode, int type) {
        LogUtils.LogShitou("inff_show_past_medical_history", msg + "");
        // Resets the panel to the failure state (image, visible retry, "data failed to load" text)
        // before branching; only the success branch returns before the panel is made visible
        // again.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        // Mode -2 shows the failure panel plus a network toast. Any other mode with type 1 ends by
        // showing the panel. A type other than 1 leaves both the panel and the list area's loading
        // view hidden.
        if (mode == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else {
            if (type == 1) {
                if (mode == 0) {

                    PastMedicalHistoryListEntity phle = ParseJson.getPerson(PastMedicalHistoryListEntity.class, msg);
                    // A null parse result or a getter that throws lands in the catch and leaves
                    // the failure text showing.
                    try {
                        // Code 0 with data fills the list and returns. Code 0 with null data
                        // switches to the no-data image and text and hides retry. Any other code
                        // keeps the failure state.
                        if (phle.getCode() == 0 && phle.getData() != null) {
                            setListData(phle.getData());
                            return;
                        } else if (phle.getCode() == 0) {
                            //没有数据
                            ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                        }
                    } catch (Exception e) {
                        LogUtils.i("inff_error", e.toString() + "");
                    }
                }
                llCommonTransition.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds every row: a type 0 header "既往史", then for each parent a type 1 row named like
     * "【Surgery】：", followed by indented child rows. For example, a parent Surgery whose only item
     * is also named Surgery with value X becomes one row carrying X. A parent with items A and B
     * gives the parent row with an empty value plus rows "  A" and "  B".
     */
    private void setListData(List<PastMedicalHistoryListEntity.DataBean> phldl) {
        list.clear();
        PastMedicalHistoryEntity pmheFirst = new PastMedicalHistoryEntity();
        pmheFirst.setItemName("既往史");
        pmheFirst.setType(0);
        pmheFirst.setItemValue("");
        list.add(pmheFirst);
        for (PastMedicalHistoryListEntity.DataBean phld : phldl) {
            PastMedicalHistoryEntity pmhe = new PastMedicalHistoryEntity();
            pmhe.setItemName("【" + phld.getParent_name() + "】：");
            pmhe.setType(1);
            pmhe.setItemValue("");
            // Errors are swallowed per parent, so a bad entry loses only its own remaining rows.
            // An empty item list adds only the parent row.
            try {
                // A null parent name together with exactly one item throws here, before the parent
                // row is added, so that parent contributes no rows.
                if (phld.getItem_value() != null && phld.getItem_value().size() == 1 && phld.getParent_name().equals(phld.getItem_value().get(0).getItem_name())) {
                    pmhe.setItemValue(phld.getItem_value().get(0).getItem_value());
                }
                list.add(pmhe);
                // Child rows are added unless the parent row already took the single item's value.
                if (phld.getItem_value() != null && !(phld.getItem_value().size() == 1 && phld.getParent_name().equals(phld.getItem_value().get(0).getItem_name()))) {
                    for (PastMedicalHistoryListEntity.DataBean.ItemValueBean ivb : phld.getItem_value()) {
                        PastMedicalHistoryEntity pmheChild = new PastMedicalHistoryEntity();
                        pmheChild.setItemName("  " + ivb.getItem_name());
                        pmheChild.setType(1);
                        pmheChild.setItemValue(ivb.getItem_value());
                        list.add(pmheChild);
                    }
                }
            } catch (Exception e) {

            }
        }
        // The adapter reads the same list object, so one notify redraws all the rebuilt rows.
        adapter.notifyDataSetChanged();
    }
}
