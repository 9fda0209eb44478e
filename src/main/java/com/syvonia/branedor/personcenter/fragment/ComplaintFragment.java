/*
 * Shows a patient's diagnosis list, one row per disease, with the visit date shown once per visit.
 * The request is sent only when the view is first created, and again when the reload button is
 * tapped; becoming visible only logs. getData picks the overlay state from the reply and, on
 * success, passes the visits to setListData. setListData flattens them into the list shared with
 * the adapter.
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
import com.syvonia.branedor.personcenter.adapter.ComplaintAdapter;
import com.syvonia.branedor.personcenter.entity.ComplainEntity;
import com.syvonia.branedor.personcenter.entity.ComplaintEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplaintFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.lv_list_context)
    ListView lvListContext;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;

    private View rootView;
    /**
     * Set in onCreateView, but here it only gates the log line in setUserVisibleHint; fetching
     * does not depend on it.
     */
    private boolean isPrepared;
    private List<ComplaintEntity> list=new ArrayList<>();
    /**
     * Read once in init; every later fetch, including reload, reuses this value even if the stored
     * pat_id changes.
     */
    private int patId=-1;
    private ComplaintAdapter adapter;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // init, and with it the first fetch, runs only on first inflation. A recreated view just
        // rebinds the cached rootView, so returning to the page does not fetch again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_normal_listview, container, false);
            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        isPrepared=true;
        return rootView;
    }

    private void init() {
        patId = PreferencesUtil.getInt("pat_id", -1);
        // The adapter is attached before the request is sent, so it exists when the reply's
        // setListData notifies it.
        adapter=new ComplaintAdapter(getContext(),list);
        lvListContext.setAdapter(adapter);
        getListData();
    }

    private void getListData() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrDiseaseMain(patId), 1, true);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isPrepared&&isVisibleToUser){
            LogUtils.i("inff_complaint_show","inff_complaint_show---");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick(R.id.tv_rest_load)
    public void onClick(View v) {
        if(v.getId()==R.id.tv_rest_load){
            getListData();
        }
    }

    /**
     * Same overlay flow as BiochemicalFragment.getData, except that a reply with code 0 but a
     * missing disease_info also gets the empty look (暂无数据, no reload button).
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_complaint", data+"");
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        if(code==-2){
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if(type==1){
            if(code==0){
                ComplainEntity ce= ParseJson.getPerson(ComplainEntity.class, data);
                try{
                    if(ce.getCode()==0&&null!=ce.getData()&&ce.getData().getDisease_info()!=null){
                        setListData(ce.getData().getDisease_info());
                        return;
                    } else {
                        if(ce.getCode()==0){
                            ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                        }
                    }
                }catch (Exception e){
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each row carries its visit's cli_date, and is_diag 0 maps to 疑诊 while any other value maps
     * to 确诊. There is no try block here, so an exception propagates out of getData.
     */
    private void setListData(List<ComplainEntity.DataBean.DiseaseInfoBeanX> disease_info) {
        list.clear();
        for(ComplainEntity.DataBean.DiseaseInfoBeanX cddi:disease_info){
            // A visit with no diseases adds no rows, so its date never appears.
            if(cddi.getDisease_info()==null||cddi.getDisease_info().size()==0){
                continue;
            }
            // only the first entry of each visit shows the date
            int i=0;
            for(ComplainEntity.DataBean.DiseaseInfoBeanX.DiseaseInfoBean di:cddi.getDisease_info()){
                ComplaintEntity ce=new ComplaintEntity();
                ce.setItemName(di.getDisease_name());
                ce.setState(di.getIs_diag()==0?"疑诊":"确诊");
                ce.setTime(cddi.getCli_date());
                // A visit with three diseases gives rows with showTime true, false, false. The
                // next visit starts again at true because i is reset for each visit.
                if(i==0){
                    ce.setShowTime(true);
                }else {
                    ce.setShowTime(false);
                }
                list.add(ce);
                i++;
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bindings are released; rootView stays cached so the next onCreateView can
        // rebind it.
        unbinder.unbind();
    }
}
