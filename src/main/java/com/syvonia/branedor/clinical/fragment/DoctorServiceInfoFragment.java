/*
 * Loads one doctor's service packages and shows them in a ListView, with a loading panel and a
 * failure or empty panel over it. The root view is inflated once. init reads the patient id from
 * preferences and the doctor id from the arguments, sends the request and installs the item
 * listener. getData takes the type 1 response and either shows the packages through a
 * ServiceInfoAdapter or leaves a failure, retry or empty message. Tapping a package that has stock
 * opens the purchase detail screen with its id and name, and a sold-out package only raises a
 * toast.
 */
package com.syvonia.branedor.clinical.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.adapter.ServiceInfoAdapter;
import com.syvonia.branedor.clinical.entity.DoctorServiceEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

public class DoctorServiceInfoFragment extends BaseFragment {


    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.lv_data_content)
    ListView lvDataContent;

    Unbinder unbinder;

    /**
     * 根布局
     */
    private View rootView;

    /**
     * 病人ID
     */
    private int patId = -1;

    /**
     * Null until the first successful response, so item taps are ignored before then.
     */
    private ServiceInfoAdapter serviceInfoAdapter;

    /**
     * Taken from the DOCTOR_ID argument. It is -1 when the key is absent, and 0 when there is no
     * arguments bundle.
     */
    private int doctorId;

    /**
     * Set after the first onCreateView. It only changes which line setUserVisibleHint logs.
     */
    private boolean isPrepared;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.i("inff_fragment_view", "create_view");
        // The root view is kept for the fragment's lifetime. Inflating, the request and the
        // listeners are set up only on the first call; later calls bind the kept view again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_fragment_list_layout, container, false);
            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
            // A loading panel that is still visible means no response has been handled yet, so the
            // request is sent again on the rebuilt view.
            if (llCommonLoading.getVisibility() == View.VISIBLE) {
                getServiceDoctorId();
            }
        }
        isPrepared = true;
        return rootView;
    }

    private void init() {
        // Defaults to -1 when no patient id is stored. It is sent with the package request.
        patId = PreferencesUtil.getInt("pat_id", -1);
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
        }
        getServiceDoctorId();
        setListeners();
    }

    private void setListeners() {
        // Installed once, because init runs only on the first onCreateView and the kept root view
        // keeps the same ListView.
        lvDataContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (serviceInfoAdapter != null) {
                    DoctorServiceEntity.DataBean.PackageInfoBean drp = serviceInfoAdapter.getItem(position);
                    int inventory = drp.getRemaining_inventory();
                    // Remaining inventory of zero or less counts as sold out, so the tap shows a
                    // toast and opens nothing.
                    if (inventory <=0){
                        ToastUtils.show("该服务包已售磬");
                        return;
                    }
                    int packId = drp.getPackage_id();
                    // Concatenating with an empty string turns a null package name into the text
                    // "null" rather than passing null.
                    String packName = "" + drp.getPackage_name();
                    Bundle bundle = new Bundle();

                    bundle.putInt("PACK_ID", packId);
                    bundle.putString("PACK_NAME", packName);
                    IntentUtils.getIntentBundle(getContext(), BuyServiceDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 获取医生服务包列表
     */
    private void getServiceDoctorId() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Sends the doctor and patient ids as request type 1, the only type getData handles.
        sendHttpRequest.sendPost(url, ClinicalEngine.getDoctorIdByServicePackage(doctorId, patId), 1, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.i("inff_online_fragment_check", "check");
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_online_fragment", "one");
        } else if (isPrepared) {
            LogUtils.i("inff_online_fragment", "pause");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("inff_fragment_view", "destroy_view");
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.tv_rest_load)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rest_load:
                getServiceDoctorId();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_doctor_service_info", "" + data);
        // onDestroyView clears unbinder after nulling the bound views, so a late response returns
        // here. The first response sees it set, because onCreateView binds before init sends the
        // request.
        if (unbinder == null) {
            return;
        }
        // Resets to the failure state with retry visible. A successful list later hides both
        // panels by returning early.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        // Code -2 shows the failure panel with retry and also raises a network toast.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {
            if (code == 0) {
                DoctorServiceEntity dse = ParseJson.getPerson(DoctorServiceEntity.class, data);
                if (dse != null) {
                    try {
                        int stateCode = dse.getCode();
                        if (stateCode == 0) {
                            // A missing data object throws here. The empty catch then lets the
                            // failure panel show below.
                            List<DoctorServiceEntity.DataBean.PackageInfoBean> list = dse.getData().getPackage_info();
                            // A non-empty list gets a new adapter, and the method returns with
                            // both panels hidden.
                            if (list != null && list.size() != 0) {
                                serviceInfoAdapter = new ServiceInfoAdapter(getContext(), list);
                                lvDataContent.setAdapter(serviceInfoAdapter);
                                return;
                            } else {
                                // An empty list shows the no-package image and text and hides
                                // retry.
                                ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                                tvShowTransitionContext.setText("该医生暂时没有服务包");
                                tvRestLoad.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
            // Reached for type 1 responses that did not produce a list: a failing code, a null
            // parse result, an error or an empty package list.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }
}
