/*
 * Shows a patient's significant events in an expandable list with one group per event, kept
 * expanded, holding a text child and an image child when present. onCreateView inflates once and
 * caches the view, and isPrepared marks when the bound views may be used. Each visible load
 * re-reads the patient id from preferences before posting the request. getData parses the reply
 * into setListData or shows the failure or empty panel. Image taps come back through picCallback,
 * which opens the full-size viewer.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.syvonia.branedor.personcenter.adapter.OtherAndEventAdapter;
import com.syvonia.branedor.personcenter.entity.OtherAndEventEntity;
import com.syvonia.branedor.personcenter.entity.SignificantEventsNetEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：重大事件列表
 */

public class SignificantEventsFragment extends BaseFragment implements HealthRecordPicShowAdapter.PicAction {
    @BindView(R.id.elv_list_context)
    ExpandableListView elvListContext;
    Unbinder unbinder;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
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
    private View rootView;
    private OtherAndEventAdapter adapter;
    /**
     * Owned here and given to the adapter once; setListData clears and refills this same object.
     */
    private List<OtherAndEventEntity> list = new ArrayList<>();
    private boolean isPrepared;
    private int patId = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and sets up the adapter only the first time, but binds on every call, because
        // unbind nulls the fields when the view is destroyed.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_expand_list, container, false);
            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        isPrepared = true;
        if (getUserVisibleHint()) {
            // The id is re-read on each visible load, so a changed preference takes effect the
            // next time the page shows; a retry tap reuses the last value read.
            patId = PreferencesUtil.getInt("pat_id", -1);
            getListData();
        }
        return rootView;
    }

    private void getListData() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        JSONObject requestParams = HealthRecordsEngine.getEmrEvent(patId);
        // The 1 passed here is the value getData checks as type before it parses the reply.
        sendHttpRequest.sendPost(url, requestParams, 1, true);
    }

    private void init() {
        setListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_significant_events_show", "inff_significant_events_show---");
            patId = PreferencesUtil.getInt("pat_id", -1);
            getListData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setListeners() {
        // The fragment itself is passed as the PicAction, so taps on pictures arrive at
        // picCallback.
        adapter = new OtherAndEventAdapter(getContext(), list, this);
        elvListContext.setAdapter(adapter);
        elvListContext.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                // Returning true consumes group clicks, so groups stay expanded the way
                // setListData left them.
                return true;
            }
        });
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
        // Cleared before unbinding so that setUserVisibleHint stops loading into nulled views
        // until the next onCreateView.
        isPrepared = false;
        unbinder.unbind();
    }

    @Override
    public void getData(String msg, int mode, int type) {
        LogUtils.LogShitou("inff_show_significant_events", msg + "");
        // Starts from the failure state; only the success branch returns before the panel is made
        // visible, and the no-data branch swaps the image and text and hides retry.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        // Mode -2 shows the panel plus a network toast. Other modes reach the panel only when type
        // is 1; any other type leaves everything hidden.
        if (mode == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else {
            if (type == 1) {
                if (mode == 0) {
                    // A null parse result or a getter that throws ends in the empty catch, leaving
                    // the failure panel showing.
                    SignificantEventsNetEntity sene = ParseJson.getPerson(SignificantEventsNetEntity.class, msg);
                    try {
                        if (sene.getCode() == 0 && sene.getData() != null) {
                            setListData(sene.getData());
                            return;
                        } else if (sene.getCode() == 0) {
                            //没有数据
                            ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                        }
                    } catch (Exception e) {
                    }
                }
                llCommonTransition.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds one group per event, titled "重大事件" with the event date in parentheses. The text child
     * is added only if the parent option, option or remark is non-empty, and the type 1 image
     * child only if img_url is non-empty, so a group has zero, one or two children.
     */
    private void setListData(List<SignificantEventsNetEntity.DataBean> data) {
        list.clear();
        for (SignificantEventsNetEntity.DataBean sened : data) {
            OtherAndEventEntity oae = new OtherAndEventEntity();
            oae.setItemName("重大事件");
            oae.setTime("(" + sened.getEvent_date() + ")");
            List<OtherAndEventEntity> listc = new ArrayList<>();
            if (!TextUtils.isEmpty(sened.getParent_option_value()) || !TextUtils.isEmpty(sened.getOption_value()) || !TextUtils.isEmpty(sened.getEvent_remark())) {
                OtherAndEventEntity oaec = new OtherAndEventEntity();
                // Example: parent A, option B and remark R give "A(B)" then "R" on a new line.
                // With both options null, only "R" is shown, without a leading newline.
                String first = (sened.getParent_option_value() == null ? "" : sened.getParent_option_value()) + (sened.getOption_value() == null ? "" : "(" + sened.getOption_value() + ")");
                String second = "";
                if (!TextUtils.isEmpty(sened.getEvent_remark())) {
                    if (!TextUtils.isEmpty(first)) {
                        second = "\n" + sened.getEvent_remark();
                    } else {
                        second = sened.getEvent_remark();
                    }
                }
                oaec.setItemContext(first + second);
                listc.add(oaec);
            }
            if (!TextUtils.isEmpty(sened.getImg_url())) {
                ArrayList<PicInfoEntity> listImg = new ArrayList<>();
                OtherAndEventEntity oaep = new OtherAndEventEntity();
                oaep.setType(1);
                oaep.setImgUrls(listImg);
                // A value such as "a.jpg,b.jpg" becomes two pictures. Each name yields a thumbnail
                // URL with the image parameter appended, a full-size URL, and the raw name as
                // upUrl. String.split drops trailing empty parts, so a trailing comma adds no
                // entry.
                if (sened.getImg_url().contains(",")) {
                    String[] urls = sened.getImg_url().split(",");
                    for (String url : urls) {
                        PicInfoEntity pie = new PicInfoEntity();
                        pie.setPicThumUrl(NetAddress.img_show_thum_url + url + NetAddress.img_param);
                        pie.setPicUrl(NetAddress.img_show_url + url);
                        pie.setUpUrl(url);
                        listImg.add(pie);
                    }
                } else {
                    PicInfoEntity pie = new PicInfoEntity();
                    pie.setPicThumUrl(NetAddress.img_show_thum_url + sened.getImg_url() + NetAddress.img_param);
                    pie.setPicUrl(NetAddress.img_show_url + sened.getImg_url());
                    pie.setUpUrl(sened.getImg_url());
                    listImg.add(pie);
                }
                listc.add(oaep);
            }
            oae.setList(listc);
            list.add(oae);
        }
        adapter.notifyDataSetChanged();
        // Expansion runs after the notify so the list already reports the new group count; every
        // event opens with its children visible.
        for (int i = 0; i < list.size(); i++) {
            elvListContext.expandGroup(i);
        }
    }

    @Override
    public void picCallback(int position, View view, List<PicInfoEntity> listImg) {
        if (getContext() == null) {
            return;
        }
        List<String> listStr = new ArrayList<>();
        for (int i = 0; i < listImg.size(); i++) {
            listStr.add(listImg.get(i).getPicUrl());
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), Activity_ShowBigPhoto.class);
        // The cast holds because listStr is an ArrayList, which is Serializable.
        intent.putExtra("plist", (Serializable) listStr);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
