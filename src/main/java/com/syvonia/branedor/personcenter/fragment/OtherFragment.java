/*
 * Loads the patient's "其他" health record entries and shows them in an ExpandableListView whose
 * groups are always expanded. A load starts from onCreateView if the page is already visible, from
 * setUserVisibleHint once the views are bound, or from the reload text. Each load posts request
 * type 1, and getData hands the records to setListData. setListData turns each record into one
 * group, with children for a text remark and for the record's pictures. The inflated root is
 * cached and bound again on each view creation, and it is unbound in onDestroyView. Tapping a
 * picture opens a full-size viewer through picCallback.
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
import com.syvonia.branedor.personcenter.entity.OtherNetEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * "其他"的fragment
 */
public class OtherFragment extends BaseFragment implements HealthRecordPicShowAdapter.PicAction {

    /**
     * Replaced on every bind so that onDestroyView unbinds the current binding.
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
    private OtherAndEventAdapter adapter;
    private boolean isPrepared;
    private List<OtherAndEventEntity> list = new ArrayList<>();
    /**
     * Stays -1 until the first visible load reads "pat_id" from preferences. The reload button
     * reuses the last value read.
     */
    private int patId = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, creates the handler and builds the adapter. Later calls
        // bind the cached views again and keep the existing adapter and list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_expand_list, container, false);
            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else {
            // views were unbound in onDestroyView, bind the cached root again
            unbinder = ButterKnife.bind(this, rootView);
        }
        isPrepared = true;
        // Covers a page that is visible at creation: its visible hint could have arrived while
        // isPrepared was still false and been ignored.
        if (getUserVisibleHint()) {
            patId = PreferencesUtil.getInt("pat_id", -1);
            getListData();
        }
        return rootView;
    }

    private void getListData() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 is the only type getData parses.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrOther(patId), 1, true);
    }

    private void init() {
        setListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_other_show", "inff_other_show---");
            patId = PreferencesUtil.getInt("pat_id", -1);
            getListData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setListeners() {
        adapter = new OtherAndEventAdapter(getContext(), list, OtherFragment.this);
        elvListContext.setAdapter(adapter);
        elvListContext.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so tapping a group header never collapses it.
                return true;
            }
        });
    }

    @Override
    @OnClick({R.id.tv_rest_load})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_rest_load) {
            getListData();
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared after unbinding so that a later visible hint cannot start a load while the view
        // fields are null.
        isPrepared = false;
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_other", "" + data);
        // Both panels are hidden and the failure text, image and retry button are loaded. The
        // branches below change only what differs.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {
            if (code == 0) {
                OtherNetEntity one = ParseJson.getPerson(OtherNetEntity.class, data);
                try {
                    // Any non-null data counts as success, even an empty list. In that case the
                    // list empties and no panel is shown.
                    if (one.getCode() == 0 && one.getData() != null) {
                        setListData(one.getData());
                        return;
                    }
                    // A successful response with no data shows "暂无数据" and hides the retry button.
                    if (one.getCode() == 0) {
                        ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {

                }
            }
            // Shown for a failed transport code, a non-zero code in the body, null data, or a
            // swallowed exception.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    private void setListData(List<OtherNetEntity.DataBean> data) {
        list.clear();
        // Each record becomes one group labelled "其他", with its date in brackets, for example
        // "(date)".
        for (OtherNetEntity.DataBean oned : data) {
            OtherAndEventEntity oae = new OtherAndEventEntity();
            oae.setItemName("其他");
            oae.setTime("(" + oned.getCli_date() + ")");
            List<OtherAndEventEntity> listc = new ArrayList<>();
            // A text child of type 0 is added only when the remark is non-empty. A record with
            // neither a remark nor pictures becomes a group with no children.
            if (!TextUtils.isEmpty(oned.getDisease_remark())) {
                OtherAndEventEntity oaee = new OtherAndEventEntity();
                oaee.setType(0);
                oaee.setItemContext(oned.getDisease_remark());
                listc.add(oaee);
            }
            if (!TextUtils.isEmpty(oned.getImg_url())) {
                OtherAndEventEntity oaec;
                ArrayList<PicInfoEntity> listImg = new ArrayList<>();
                oaec = new OtherAndEventEntity();
                oaec.setType(1);
                // The picture list is attached while still empty and filled afterwards through the
                // same reference.
                oaec.setImgUrls(listImg);
                if (oned.getImg_url().contains(",")) {
                    // Entry "a.jpg,b.jpg" gives two pictures, each with a thumbnail URL of
                    // img_show_thum_url + name + img_param, a full URL of img_show_url + name, and
                    // the bare name as the upload URL. split drops trailing empty parts, so
                    // "a.jpg," gives a single picture.
                    String urls[] = oned.getImg_url().split(",");
                    for (String url : urls) {
                        PicInfoEntity pie = new PicInfoEntity();
                        pie.setPicThumUrl(NetAddress.img_show_thum_url + url + NetAddress.img_param);
                        pie.setPicUrl(NetAddress.img_show_url + url);
                        pie.setUpUrl(url);
                        listImg.add(pie);
                    }
                } else {
                    PicInfoEntity pie = new PicInfoEntity();
                    pie.setPicThumUrl(NetAddress.img_show_thum_url + oned.getImg_url() + NetAddress.img_param);
                    pie.setPicUrl(NetAddress.img_show_url + oned.getImg_url());
                    pie.setUpUrl(oned.getImg_url());
                    listImg.add(pie);
                }
                listc.add(oaec);
            }
            oae.setList(listc);
            list.add(oae);
        }
        // Groups start collapsed, so each one is expanded after the adapter has been told about
        // the new list.
        adapter.notifyDataSetChanged();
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
        intent.putExtra("plist", (Serializable) listStr);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
