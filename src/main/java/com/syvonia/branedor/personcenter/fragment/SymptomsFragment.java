/*
 * Shows a patient's symptom records as an expandable list of groups, each holding text rows and
 * image rows. A load starts either from onCreateView, when the page is already visible, or from
 * setUserVisibleHint once the view is bound. Each load reads the patient id from preferences and
 * posts a request, and getData maps the reply through setListData into the list the adapter shows.
 * isPrepared is true only between onCreateView and onDestroyView, which keeps loads off unbound
 * views. Picture taps come back through picCallback and open a full-size viewer.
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
import com.syvonia.branedor.personcenter.adapter.HealthRecordPicShowAdapter;
import com.syvonia.branedor.personcenter.adapter.HealthRecordsTextImageAdapter;
import com.syvonia.branedor.personcenter.entity.HealthRecordsTextImageEntity;
import com.syvonia.branedor.personcenter.entity.SymptomsSignEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：病历展示-症状<br>
 */

public class SymptomsFragment extends BaseFragment implements HealthRecordPicShowAdapter.PicAction {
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
    /**
     * Survives onDestroyView, so a later onCreateView reuses this tree and only rebinds.
     */
    private View rootView;
    private HealthRecordsTextImageAdapter adapter;
    /**
     * Set while the view exists. setUserVisibleHint can arrive before onCreateView, and loading
     * then would touch views that are not yet bound.
     */
    private boolean isPrepared;
    /**
     * -1 until read; the same -1 is used when no pat_id is stored, and it is sent unchanged.
     */
    private int patId = -1;
    /**
     * Given to the adapter in setListeners and refilled in place; the field is never reassigned.
     */
    private List<HealthRecordsTextImageEntity> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The view is inflated only on the first call; later calls rebind and return the cached
        // rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_expand_list, container, false);
            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else {
            // Needed because onDestroyView unbinds and nulls the bound fields; the adapter and
            // listener from init are kept.
            unbinder = ButterKnife.bind(this, rootView);
        }
        //标志位
        isPrepared = true;
        // Handles a page visible at creation, whose earlier visibility hint was ignored while
        // isPrepared was false.
        if (getUserVisibleHint()) {
            patId = PreferencesUtil.getInt("pat_id", -1);
            getListData();
        }
        return rootView;
    }

    /**
     * 获取病历列表
     */
    private void getListData() {
        // Hidden again in getData whatever the reply.
        llCommonLoading.setVisibility(View.VISIBLE);

        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The literal 2 and the patient id build the request body; 1 is the what value getData
        // checks before parsing.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrSymptomsSign(patId, 2), 1, true);
    }

    //初始化
    private void init() {
        setListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the page becomes visible with its view bound, pat_id is re-read and the list
        // reloaded.
        if (isPrepared && isVisibleToUser) {
            //页面可见
            LogUtils.i("inff_symptoms_show", "inff_symptoms_show---");
            patId = PreferencesUtil.getInt("pat_id", -1);
            getListData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setListeners() {
        adapter = new HealthRecordsTextImageAdapter(getContext(), list, this);
        elvListContext.setAdapter(adapter);
        // Consuming the group tap keeps the list from toggling groups, so the ones expanded in
        // setListData remain open.
        elvListContext.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i,
                    long l) {
                return true;//true:禁止点击事件  false:恢复点击事件
            }
        });
    }

    @OnClick(R.id.tv_rest_load)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_rest_load) {
            // Retry sends the current patId without reading preferences again.
            getListData();
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbind so no later visibility change loads into nulled views.
        isPrepared = false;
        unbinder.unbind();
    }

    @Override
    public void getData(String msgValue, int requestCode, int what) {
        LogUtils.LogShitou("inff_show_symptoms", "" + msgValue);
        // Defaults to the failure look; branches below override only what differs, and any path
        // reaching the end shows the failure panel with retry.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        // -2 shows the failure panel and a network-error toast, and the reply is not parsed.
        if (requestCode == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        // Any other what value leaves both panels hidden.
        if (what == 1) {
            if (requestCode == 0) {
                SymptomsSignEntity sse = ParseJson.getPerson(SymptomsSignEntity.class, msgValue);
                // A null sse or any exception while mapping is swallowed, and control falls to the
                // failure panel below.
                try {
                    if (sse.getCode() == 0 && sse.getData() != null) {
                        //正常
                        setListData(sse.getData());
                        return;
                    }
                    // Code 0 without data switches to the no-data image and text and hides retry;
                    // other codes keep the failure text.
                    if (sse.getCode() == 0) {
                        ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {

                }
            }
            // Shown for requestCode 0 replies that did not return early and for any other
            // requestCode.
            llCommonTransition.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 给列表赋值
     * @param data
     */
    private void setListData(List<SymptomsSignEntity.DataBean> data) {
        // Replaces all groups: each record becomes a group titled with its clinic date, labelled
        // 自主 when emr_type is 1 and 回填 otherwise.
        list.clear();
        for (SymptomsSignEntity.DataBean ssed : data) {
            HealthRecordsTextImageEntity hrti = new HealthRecordsTextImageEntity();
            hrti.setItemName("症状(" + ssed.getCli_date() + ")");
            hrti.setItemRightContext(ssed.getEmr_type() == 1 ? "自主" : "回填");

            hrti.setParent(true);
            // A record without item values adds no group at all.
            if (ssed.getItem_value() == null || ssed.getItem_value().size() == 0) {
                continue;
            }
            List<HealthRecordsTextImageEntity> listChildOne = new ArrayList<>();
            for (SymptomsSignEntity.DataBean.ItemValueBean ive : ssed.getItem_value()) {
                HealthRecordsTextImageEntity hrtic = new HealthRecordsTextImageEntity();
                // Items not named 上传图片 become type-0 text rows, with 未填写 when the value is empty.
                if (!ive.getItem_name().equals("上传图片")) {//文字处理
                    hrtic.setItemName(ive.getItem_name());
                    if (TextUtils.isEmpty(ive.getItem_value())) {
                        hrtic.setItemRightContext("未填写");
                    } else {
                        hrtic.setItemRightContext(ive.getItem_value());
                    }
                    hrtic.setType(0);
                    listChildOne.add(hrtic);
                } else {//对象中可能会还有图片，So need to deal with

                    // Image items with an empty value add no row, so a group's child list may end
                    // up empty.
                    if (!TextUtils.isEmpty(ive.getItem_value())) {//图片
                        hrtic.setType(1);
                        ArrayList<PicInfoEntity> listImg = new ArrayList<>();
                        // Example: "x.png,y.png" becomes two entries; for x the thumbnail is
                        // img_show_thum_url + "x.png" + img_param, the full url img_show_url +
                        // "x.png", and upUrl "x.png". Trailing empty parts are dropped by
                        // String.split.
                        if (ive.getItem_value().contains(",")) {
                            String[] urls = ive.getItem_value().split(",");
                            for (String url : urls) {
                                PicInfoEntity pie = new PicInfoEntity();
                                pie.setPicThumUrl(
                                        NetAddress.img_show_thum_url + url + NetAddress.img_param);
                                pie.setPicUrl(NetAddress.img_show_url + url);
                                pie.setUpUrl(url);
                                listImg.add(pie);
                            }
                        } else {
                            PicInfoEntity pie = new PicInfoEntity();
                            pie.setPicThumUrl(
                                    NetAddress.img_show_thum_url + ive.getItem_value()
                                            + NetAddress.img_param);
                            pie.setPicUrl(NetAddress.img_show_url + ive.getItem_value());
                            pie.setUpUrl(ive.getItem_value());
                            listImg.add(pie);
                        }
                        hrtic.setListUrl(listImg);
                        listChildOne.add(hrtic);
                    }

                }
            }
            hrti.setList(listChildOne);
            list.add(hrti);
        }
        // Expansion follows the notify so every group index exists.
        adapter.notifyDataSetChanged();


        //默认展开
        for (int i = 0; i < list.size(); i++) {
            elvListContext.expandGroup(i);
        }
    }

    /**
     * 图片点击回调
     * @param position
     * @param view
     * @param listImg
     */
    @Override
    public void picCallback(int position, View view, List<PicInfoEntity> listImg) {
        // Without a Context the viewer cannot be started, so the tap is ignored.
        if (getContext() == null) {
            return;
        }
        // The viewer gets full-size urls in listImg order, so position selects the tapped picture.
        List<String> listStr = new ArrayList<>();
        for (int i = 0; i < listImg.size(); i++) {
            listStr.add(listImg.get(i).getPicUrl());
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), Activity_ShowBigPhoto.class);
        // The list is an ArrayList, which is Serializable, so the cast holds.
        intent.putExtra("plist", (Serializable) listStr);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
