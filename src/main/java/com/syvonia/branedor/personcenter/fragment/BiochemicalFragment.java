/*
 * Shows a patient's biochemical lab-test records as an always-expanded two-level list, with
 * tappable result images that open in a full-screen viewer. A fetch runs when the page becomes
 * visible with its views bound: from onCreateView if it is already visible, otherwise from
 * setUserVisibleHint. The reload button also fetches. The reply comes back through getData, which
 * picks the overlay state and, on success, hands the records to setListData. setListData rebuilds
 * the list shared with the adapter and expands every group. isPrepared and the cached rootView let
 * views be rebound without rebuilding the adapter.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.personcenter.adapter.BiochemicalAdapter;
import com.syvonia.branedor.personcenter.adapter.HealthRecordPicShowAdapter;
import com.syvonia.branedor.personcenter.entity.BiochemicalEntity;
import com.syvonia.branedor.personcenter.entity.BiochemicalNetEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BiochemicalFragment extends BaseFragment implements HealthRecordPicShowAdapter.PicAction{

    /**
     * Holds the bindings from the latest ButterKnife.bind call; it is replaced on every
     * onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.elv_list_context)
    ExpandableListView elvListContext;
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
     * True from onCreateView until onDestroyView, so setUserVisibleHint only starts a fetch while
     * the bound views exist.
     */
    private boolean isPrepared;
    /**
     * Group list shared with the adapter created in setListeners; setListData clears and refills
     * this same instance, then notifies the adapter, instead of swapping in a new list.
     */
    private List<BiochemicalEntity> list=new ArrayList<>();
    private int patId=-1;
    private BiochemicalAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and reused when the view is recreated. The handler and the
        // adapter are therefore set up only once per fragment instance; binding runs every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_expand_list, container, false);
            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        isPrepared=true;
        if (getUserVisibleHint()) {
            patId = PreferencesUtil.getInt("pat_id", -1);
            getListData();
        }
        return rootView;
    }

    /**
     * Shows the loading layout and posts the lab-test request; the reply reaches getData with type
     * 1, the only type that method acts on. The reload button reuses whatever patId was last read.
     */
    private void getListData() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrLabtest(patId), 1, true);
    }

    private void init() {
        setListeners();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A page already visible when its views are ready is fetched in onCreateView instead.
        // patId is re-read on every show so a changed pat_id is used; it is -1 when unset.
        if(isPrepared&&isVisibleToUser){
            LogUtils.i("inff_biochemical_show","inff_biochemical_show---");
            patId = PreferencesUtil.getInt("pat_id", -1);
            getListData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setListeners() {
        // Passing this fragment as the PicAction routes image taps back into picCallback.
        adapter=new BiochemicalAdapter(getContext(),list,this);
        elvListContext.setAdapter(adapter);
        // groups stay expanded; consume clicks on group headers
        elvListContext.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    @OnClick(R.id.tv_rest_load)
    public void onClick(View v) {
        if(v.getId()==R.id.tv_rest_load){
            getListData();
        }
    }

    /**
     * Every reply first hides both overlays and presets the failure look (prompt image, reload
     * button, 数据加载失败), so each branch below only changes what differs. code -2 keeps that look and
     * adds a network toast.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_biochemical", data+"");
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
                BiochemicalNetEntity bne= ParseJson.getPerson(BiochemicalNetEntity.class, data);
                try{
                    // A reply code of 0 with data fills the list and returns with the overlay
                    // hidden. Code 0 without data switches to the empty look with no reload
                    // button. Any other reply code, or an exception thrown while checking, falls
                    // through to the failure overlay.
                    if(bne.getCode()==0&&null!=bne.getData()){
                        setListData(bne.getData());
                        return;
                    } else {
                        if(bne.getCode()==0){
                            ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                        }
                    }
                }catch (Exception e){
                }
            }
            // Replies of a type other than 1 skip this, so both overlays stay hidden.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one group per record, titled 生化, with visit time, audit time and a state of 自主 when
     * emr_type is 1 and 回填 otherwise. Under each group is one flat child list: every lab-test
     * block adds a type 0 header, followed by its items as type 1 value rows or a type 2 image
     * row.
     */
    private void setListData(List<BiochemicalNetEntity.DataBean> data) {
        list.clear();
        // Updated before each item is examined, so the log in the outer catch names the block and
        // item where processing stopped.
        String currentItem="";
        // Any exception here ends the whole rebuild. Groups and children added before it stay in
        // list and are still shown, because the notify and expand steps run after the catch.
        try {
            for (BiochemicalNetEntity.DataBean ble : data) {
                BiochemicalEntity be = new BiochemicalEntity();
                be.setItemName("生化");
                be.setTime("");
                if (!TextUtils.isEmpty(ble.getCli_date())) {
                    be.setTime("(就诊时间:" + ble.getCli_date() + ")");
                }
                if (!TextUtils.isEmpty(ble.getAudit_time())) {
                    be.setAuditTime("审核通过时间:" + ble.getAudit_time());
                }
                be.setState(ble.getEmr_type() == 1 ? "自主" : "回填");
                List<BiochemicalEntity> listc = new ArrayList<>();
                be.setList(listc);
                list.add(be);
                // A record with a null or empty block list still appears as a group, with no
                // children.
                if (ble.getEmr_main_labtest() != null && ble.getEmr_main_labtest().size() != 0) {
                    for (BiochemicalNetEntity.DataBean.EmrMainLabtestBean blec : ble.getEmr_main_labtest()) {
                        BiochemicalEntity bec = new BiochemicalEntity();
                        bec.setItemName(blec.getParent_name());
                        bec.setType(0);
                        bec.setTime("");
                        listc.add(bec);
                        // The header is added before the item check, so a block without items
                        // still shows as a bare header row.
                        if (blec.getItem_info() == null || blec.getItem_info().size() == 0) {
                            continue;
                        }
                        for (BiochemicalNetEntity.DataBean.EmrMainLabtestBean.ItemInfoBean iifb : blec.getItem_info()) {
                            currentItem =blec.getParent_name()+":"+ iifb.getItem_name()+":"+iifb.getItem_value();
                            // The 检查时间 item becomes the header's time instead of a row. If it
                            // appears more than once, the last one wins; an empty value clears the
                            // time.
                            if (iifb.getItem_name().equals("检查时间")) {
                                bec.setTime("");
                                if (!TextUtils.isEmpty(iifb.getItem_value())) {
                                    bec.setTime("(检查时间:" + iifb.getItem_value() + ")");
                                }
                                continue;
                            }
                            BiochemicalEntity becc = new BiochemicalEntity();
                            // An image item with an empty value adds nothing. Otherwise each
                            // comma-separated name becomes one picture. For "a.jpg,b.jpg" there
                            // are two entries; the first has thumbnail img_show_thum_url + "a.jpg"
                            // + img_param and full image img_show_url + "a.jpg".
                            if (iifb.getItem_name().equals("上传图片")) {
                                if(TextUtils.isEmpty(iifb.getItem_value())){
                                    continue;
                                }
                                ArrayList<PicInfoEntity> listImgs=new ArrayList<>();
                                becc.setType(2);
                                if(iifb.getItem_value().contains(",")){
                                   String[] imgStrs=iifb.getItem_value().split(",");
                                    for (String imgStr : imgStrs) {
                                        PicInfoEntity pie=new PicInfoEntity();
                                        pie.setUpUrl(imgStr);
                                        pie.setPicThumUrl(NetAddress.img_show_thum_url+ imgStr +NetAddress.img_param);
                                        pie.setPicUrl(NetAddress.img_show_url+ imgStr);
                                        listImgs.add(pie);
                                    }
                                }else {
                                    PicInfoEntity pie=new PicInfoEntity();
                                    pie.setUpUrl( iifb.getItem_value());
                                    pie.setPicThumUrl(NetAddress.img_show_thum_url+ iifb.getItem_value() +NetAddress.img_param);
                                    pie.setPicUrl(NetAddress.img_show_url+ iifb.getItem_value());
                                    listImgs.add(pie);
                                }
                                becc.setImgUrls(listImgs);
                                listc.add(becc);
                                continue;
                            }
                            becc.setType(1);
                            becc.setItemName(iifb.getItem_name());
                            becc.setItemContext(iifb.getItem_value());
                            listc.add(becc);
                            String lower_limit = iifb.getLower_ref();
                            String upper_limit = iifb.getUpper_ref();
                            // With both bounds present the unit text gains the range: lower "3.5",
                            // upper "5.5" and unit "mmol/L" give "3.5~5.5 mmol/L". If either bound
                            // is missing, it is the bare unit, and a null unit becomes "".
                            becc.setItemUnit(iifb.getItem_unit()==null?"":iifb.getItem_unit());
                            if (!TextUtils.isEmpty(lower_limit)&&!TextUtils.isEmpty(upper_limit)) {
                                becc.setItemUnit(lower_limit+"~"+upper_limit+" "+(iifb.getItem_unit()==null?"":iifb.getItem_unit()));
                            }
                            // 0 is the default. It stays when the value or either bound is empty,
                            // or when parsing throws.
                            becc.setNumType(0);
                            if (TextUtils.isEmpty(iifb.getItem_value())) {
                                continue;
                            }
                            if (TextUtils.isEmpty(lower_limit)) {
                                continue;
                            }
                            if (TextUtils.isEmpty(upper_limit)) {
                                continue;
                            }
                            // 2: below the reference range, 1: above it
                            try {
                                // The comparisons are strict, so a value on a bound stays 0. With
                                // range 3.5~5.5, "3.2" gives 2, "5.5" gives 0 and "6.1" gives 1. A
                                // non-numeric value throws, the exception is swallowed, and the
                                // row keeps 0.
                                if (Double.parseDouble(iifb.getItem_value()) < Double.parseDouble(lower_limit)) {
                                    becc.setNumType(2);
                                }
                                if (Double.parseDouble(iifb.getItem_value()) > Double.parseDouble(upper_limit)) {
                                    becc.setNumType(1);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            LogUtils.i("inff_list_error",e.toString()+"\n"+currentItem);
        }
        // Each group is expanded after the notify. Because setListeners consumes group clicks, the
        // user cannot collapse them.
        adapter.notifyDataSetChanged();
        for(int i=0;i<list.size();i++){
            elvListContext.expandGroup(i);
        }

    }

    @Override
    public void onMessage(Message msg) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isPrepared is cleared so a visibility change while the view is destroyed cannot start a
        // fetch against unbound views.
        unbinder.unbind();
        isPrepared = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Maps the tapped group's pictures to their full-size URLs and opens the viewer at the tapped
     * index. It returns early when the fragment has no context, since the Intent needs one.
     */
    @Override
    public void picCallback(int position, View view, List<PicInfoEntity> listImg) {
        if(getContext()==null){
            return;
        }
        List<String> listStr=new ArrayList<>();
        for(int i=0;i<listImg.size();i++){
            listStr.add(listImg.get(i).getPicUrl());
        }
        Intent intent=new Intent();
        intent.setClass(getContext(),Activity_ShowBigPhoto.class);
        // The cast selects the Serializable overload of putExtra; listStr is an ArrayList, so it
        // is serializable.
        intent.putExtra("plist",(Serializable)listStr);
        intent.putExtra("position",position);
        startActivity(intent);
    }
}
