/*
 * Shows a doctor's service packages in a RecyclerView, with a loading panel and a failure or empty
 * panel of the same height. On first view creation, init reads the patient id from preferences and
 * the doctor id, action type and height from the arguments, then posts a request. getData handles
 * responses tagged type 1: it fills an adapter or shows the failure panel with a reload button.
 * list, filled in getData, is read by onItemClick, and a null unbinder tells getData that the
 * views are gone.
 */
package com.syvonia.branedor.clinical.fragment;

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
import butterknife.Unbinder;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.adapter.ServiceInfoRecycleAdapter;
import com.syvonia.branedor.clinical.entity.DoctorServiceEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

public class DoctorServiceInfoRecycleFragment extends BaseFragment implements ServiceInfoRecycleAdapter.OnItemClickListener {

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
    RecyclerView lvDataContent;
    /**
     * Non-null only while views are bound; getData and onDestroyView both rely on it being nulled
     * after unbind.
     */
    Unbinder unbinder;
    /**
     * -1 when DOCTOR_ID is missing from the arguments, but stays 0 when there are no arguments at
     * all.
     */
    private int doctorId;
    private View rootView;
    /**
     * Set on every onCreateView and never reset; it only gates log lines in setUserVisibleHint.
     */
    private boolean isPrepared;
    private ServiceInfoRecycleAdapter serviceInfoAdapter;
    private List<DoctorServiceEntity.DataBean.PackageInfoBean> list;
    /**
     * -1 when the argument is missing, which is the only value that lets item taps open the detail
     * screen; with no arguments it stays 0, so taps do nothing.
     */
    private int actionType;
    private int patId = -1;
    /**
     * A missing content_height gives -1, which layout params read as MATCH_PARENT; no arguments
     * leaves 0, giving both panels zero height.
     */
    private int contentHeight;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // onCreateView has already run, so isPrepared is true and this forced visible hint takes
        // the "one" log branch.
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
        // Inflating and the first request happen only on the first call. Later calls rebind
        // and return the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_fragment_recycle_layout, container, false);
            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
            // A response that arrived while unbound was dropped by getData, leaving the loading
            // panel visible, so the request is sent again.
            if (llCommonLoading.getVisibility() == View.VISIBLE) {
                getServiceDoctorId();
            }
        }
        isPrepared = true;
        return rootView;
    }

    /**
     * 初始化操作
     */
    private void init() {
        patId = PreferencesUtil.getInt("pat_id",-1);
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID",-1);
            actionType = bundle.getInt("action_type", -1);
            contentHeight = bundle.getInt("content_height",-1);
        }
        // Both state panels get the same height so swapping them does not change the layout size.
        ViewGroup.LayoutParams paramsLoading = llCommonLoading.getLayoutParams();
        paramsLoading.height = contentHeight;
        llCommonLoading.setLayoutParams(paramsLoading);

        ViewGroup.LayoutParams paramsTransition = llCommonTransition.getLayoutParams();
        paramsTransition.height = contentHeight;
        llCommonTransition.setLayoutParams(paramsTransition);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        lvDataContent.setLayoutManager(layoutManager);
        getServiceDoctorId();
    }

    private void getServiceDoctorId() {
        // Shown here and hidden by getData once a response reaches the bound views.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The 1 passed here matches the type getData checks before parsing.
        sendHttpRequest.sendPost(url, ClinicalEngine.getDoctorIdByServicePackage(doctorId,patId), 1, false);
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
        // Nulling after unbind prevents a second unbind, which would throw, and makes getData
        // ignore late responses.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.tv_rest_load)
    @Override
    public void onClick(View view) {
        // Reload re-shows the loading panel and posts the same request again.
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
        // A response after onDestroyView would touch fields that unbind has nulled.
        if (unbinder == null) {
            return;
        }
        // Starts from the failure state; each branch below either reveals it or returns after
        // filling the list.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");

        // Code -2 shows the failure panel with reload and a network toast without parsing.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else {
            // Any other type with a code other than -2 leaves both panels hidden and shows
            // nothing.
            if (type == 1) {
                if (code == 0) {
                    // A null parse result, a nonzero state code or a thrown exception all fall
                    // through to the failure panel below.
                    DoctorServiceEntity dse = ParseJson.getPerson(DoctorServiceEntity.class, data);
                    if (dse != null) {
                        try {
                            int stateCode = dse.getCode();
                            if (stateCode == 0) {
                                list = dse.getData().getPackage_info();
                                // An empty or null list switches to the no-package image and text,
                                // and hides reload, so this state offers no retry.
                                if (list != null && list.size() != 0) {
                                    serviceInfoAdapter = new ServiceInfoRecycleAdapter(getContext(), getActivity(), actionType, list);
                                    serviceInfoAdapter.setOnItemClickListener(this);
                                    lvDataContent.setAdapter(serviceInfoAdapter);
                                    // Returning skips the panel below, leaving only the filled
                                    // list visible.
                                    return;
                                } else {
                                    ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                                    tvShowTransitionContext.setText("该医生暂时没有服务包");
                                    tvRestLoad.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                }
                // Reached for type 1 in every case except a non-empty list.
                llCommonTransition.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void onItemClick(int position) {
        if (actionType != -1){
            return;
        }
        // The listener is only registered after list is filled, so position indexes that list.
        DoctorServiceEntity.DataBean.PackageInfoBean drp = list.get(position);
        int inventory = drp.getRemaining_inventory();
        // Zero or negative stock shows a sold-out toast and stops.
        if (inventory <= 0){
            ToastUtils.show("该服务包已售磬");
            return;
        }
        int packId = drp.getPackage_id();
        // Concatenation turns a null name into the text "null" instead of a null extra.
        String packName = drp.getPackage_name() +"";
        Bundle bundle = new Bundle();
        bundle.putInt("PACK_ID",packId);
        bundle.putString("PACK_NAME",packName);
        // Always -1 at this point, because of the check above.
        bundle.putInt("action_type",actionType);
        IntentUtils.getIntentBundle(getContext(), BuyServiceDetailActivity.class,bundle);
    }
}
