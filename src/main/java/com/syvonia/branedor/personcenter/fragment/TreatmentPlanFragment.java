/*
 * Shows a patient's treatment plans in an ExpandableListView. When the fragment is both prepared
 * and visible, it reads the stored "pat_id" and posts a request through the inherited
 * sendHttpRequest, and the reply arrives in getData. A successful reply goes to setListData, which
 * builds one group per plan entry with child rows for diagnosis, rehabilitation, medication,
 * regimen text and images, then expands every group. The loading, failure and empty states share
 * one transition layout, and getData resets its image, text and retry button on each reply.
 * Tapping an image in the adapter calls back picCallback, which opens a full-size photo viewer.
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
import com.syvonia.branedor.personcenter.adapter.TreatmentPlanAdapter;
import com.syvonia.branedor.personcenter.entity.TreatmentPlanEntity;
import com.syvonia.branedor.personcenter.entity.TreatmentPlanNetEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 诊疗方案的fragment
 */

public class TreatmentPlanFragment extends BaseFragment implements HealthRecordPicShowAdapter.PicAction{
    @BindView(R.id.elv_list_context)
    ExpandableListView elvListContext;
    Unbinder unbinder;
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
     * Backing list handed to the adapter in setListeners; setListData clears and refills this same
     * instance so the adapter keeps seeing it.
     */
    private List<TreatmentPlanEntity> list = new ArrayList<>();
    /**
     * Set once views are bound and cleared in onDestroyView; setUserVisibleHint only requests data
     * while it is true, so it never touches unbound views.
     */
    private boolean isPrepared;

    /**
     * Kept across view recreation so the layout is inflated only once per fragment instance.
     */
    private View rootView;
    private TreatmentPlanAdapter adapter;
    /**
     * Stays -1 until read from preferences, and getInt also yields -1 when no "pat_id" is stored;
     * the value is sent as is.
     */
    private int patId = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view tree is inflated and given its adapter only once. Later onCreateView
        // calls rebind and return the cached rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_expand_list, container, false);
            handler = new FragmentHandler(this);
            unbinder= ButterKnife.bind(this,rootView);
            init();
        } else {
            // onDestroyView unbinds the views, so the cached rootView must be bound again on each
            // later pass.
            unbinder= ButterKnife.bind(this,rootView);
        }
        isPrepared = true;
        // Covers the case where the fragment became visible before its views existed, because
        // setUserVisibleHint skipped the request while isPrepared was false.
        if (getUserVisibleHint()) {
            patId = PreferencesUtil.getInt("pat_id",-1);
            getListData();
        }
        return rootView;
    }

    /**
     * Shows the loading layout; getData hides it again when the reply comes back.
     */
    private void getListData() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrTreatmentPlan(patId), 1, true);
    }

    private void init() {
        setListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Unlike the one-shot chart fragment, this reloads every time the page becomes visible
        // after its views are ready.
        if (isPrepared && isVisibleToUser) {
            //网络请求
            LogUtils.i("inff_treatment_plan_show","inff_treatment_plan_show---");
            patId = PreferencesUtil.getInt("pat_id",-1);
            getListData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setListeners() {
        adapter = new TreatmentPlanAdapter(getContext(), list,this);
        elvListContext.setAdapter(adapter);
        elvListContext.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so tapping a header never collapses a
                // group; setListData expands them all.
                return true;
            }
        });
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick(R.id.tv_rest_load)
    public void onClick(View view) {
        switch (view.getId()){
            // The retry button is the only view routed here; it repeats the same request with the
            // current patId.
            case R.id.tv_rest_load://重新请求
                getListData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        unbinder.unbind();
    }

    @Override
    public void getData(String result, int tag, int type) {
        LogUtils.LogShitou("inff_show_treatment_plan", ""+result);
        // Every reply first resets to the failure state: loading and transition hidden, failure
        // image, retry shown, "load failed" text. Later branches then either show the transition
        // layout or return with data.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");

        // A tag of -2 is treated as a network error: the failure state is shown with a toast and
        // nothing is parsed.
        if (tag == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        // Replies of any other type leave the transition layout hidden.
        if(type == 1){
            TreatmentPlanNetEntity tpe;
            if(tag == 0){
                tpe = ParseJson .getPerson(TreatmentPlanNetEntity.class,result);
                // Any exception in here, including one thrown from setListData, is logged; the
                // early return is then skipped and the failure state is shown below.
                try {
                    // Code 0 with data fills the list and returns with the transition hidden. Code
                    // 0 with null data switches to the empty state with no retry button. Any other
                    // code keeps the failure state.
                    if(tpe.getCode() == 0 && tpe.getData() != null){
                        setListData(tpe.getData());
                        return;
                    }else if(tpe.getCode() == 0){
                        ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                }catch (Exception e){
                    LogUtils.i("inff_treatment_plan",e.toString());
                }
            }
            // Reached for a non-zero tag, a non-zero code, null data or a caught exception.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the list with one parent per DataBean, titled "诊疗方案" with its confirm time.
     * Children are appended in this order: diagnosis, rehabilitation, medication, regimen text,
     * images, each only when its source fields are present.
     */
    private void setListData(List<TreatmentPlanNetEntity.DataBean>data) {
        list.clear();
        for (TreatmentPlanNetEntity.DataBean tpnd: data) {
            TreatmentPlanEntity tpe = new TreatmentPlanEntity();
            tpe.setParentName("诊疗方案");
            // Scaled by 1000 in long arithmetic, e.g. 1500000000 becomes 1500000000000, and then
            // parsed back from the string unchanged before formatting.
            String timeAll = tpnd.getConfirm_time()*1000l+"";
            tpe.setTime("("+Utils.formatDateD(Long.parseLong(timeAll))+")");
            List<TreatmentPlanEntity> listc = new ArrayList<>();
            // The child list is attached before it is filled; the rows below are added through
            // this same reference.
            tpe.setList(listc);
            list.add(tpe);

            // The diagnosis row appears only when the entry has neither an image string nor a
            // regimen list; otherwise the regimen and image rows are used instead.
            if(TextUtils.isEmpty(tpnd.getImg_url()) && tpnd.getTreatment_regimen() == null){
                //诊断
                TreatmentPlanEntity tped = new TreatmentPlanEntity();
                tped.setTagName("拟诊");
                // A main_is_diag of 0 reads "疑诊", and any other value reads "确诊", e.g.
                // "【name】：确诊".
                String main_item = "【"+tpnd.getMain_disease_name()+"】："+ (tpnd.getMain_is_diag()==0?"疑诊":"确诊");
                tped.setContext(main_item);
                listc.add(tped);
                //添加疾病信息
                if(tpnd.getDisease_info() != null){
                    for (TreatmentPlanNetEntity.DataBean.DiseaseInfoBean dis : tpnd.getDisease_info()) {
                        String disease_item = "【"+dis.getDisease_name()+"】："+ (dis.getIs_diag()==0?"疑诊":"确诊");
                        // Each extra disease goes on its own line under the main diagnosis, and
                        // the examination text follows after a blank line.
                        String disease_itemAll = tped.getContext()+"\n"+disease_item;
                        tped.setContext(disease_itemAll);
                    }
                }
                if(!TextUtils.isEmpty(tpnd.getExamination())){
                    String examination_detail = tped.getContext()+"\n\n"+tpnd.getExamination();
                    tped.setContext(examination_detail);
                }
            }

            //康复
            if(tpnd.getRehabilitation_info() != null || !TextUtils.isEmpty(tpnd.getRehabilitation_other())){
                TreatmentPlanEntity tper = new TreatmentPlanEntity();
                tper.setTagName("康复");
                tper.setContext("");
                if(tpnd.getRehabilitation_info() != null){
                    for (TreatmentPlanNetEntity.DataBean.RehabilitationInfoBeanX ribx: tpnd.getRehabilitation_info()) {
                        // Each item becomes "【item】：a,b,c", with commas between names and none
                        // after the last, decided by comparing i with size-1.
                        StringBuilder sb = new StringBuilder("【"+ribx.getItem_name()+"】："); ;
                        if(ribx.getRehabilitation_info() != null){
                            int i = 0;
                            for (TreatmentPlanNetEntity.DataBean.RehabilitationInfoBeanX.RehabilitationInfoBean rib : ribx.getRehabilitation_info()) {
                                if(i<ribx.getRehabilitation_info().size()-1){
                                    sb.append(rib.getRehabilitation_name());
                                    sb.append(",");
                                }else {
                                    sb.append(rib.getRehabilitation_name());
                                }
                                i++;
                            }
                        }
                        // The first item is set directly and later ones are joined with a newline,
                        // so the text never starts with a newline.
                        if(TextUtils.isEmpty(tper.getContext())){
                            tper.setContext(sb.toString());
                        }else{
                            String context = tper.getContext() +"\n"+sb.toString();
                            tper.setContext(context);
                        }
                    }
                }

                // Extra text follows after a blank line, or stands alone when no item text was
                // built.
                if(!TextUtils.isEmpty(tpnd.getRehabilitation_other())){
                    if(!TextUtils.isEmpty(tper.getContext())){
                        String context = tper.getContext() +"\n\n"+tpnd.getRehabilitation_other();
                        tper.setContext(context);
                    }else{
                        tper.setContext(tpnd.getRehabilitation_other());
                    }
                }
                listc.add(tper);
            }

            //用药
            if(tpnd.getMedicine_info() != null || !TextUtils.isEmpty(tpnd.getMedical_other())){
                TreatmentPlanEntity tpem = new TreatmentPlanEntity();
                tpem.setTagName("用药");
                tpem.setContext("");
                if(tpnd.getMedicine_info() != null){
                    int i = 0;
                    // Unlike rehabilitation, the separator is built into each drug's builder and
                    // appended straight onto the context. For example, drug A with info "x" and
                    // drug B with no info give "【A】：x\n【B】：".
                    for (TreatmentPlanNetEntity.DataBean.MedicineInfoBean mib : tpnd.getMedicine_info()) {
                        StringBuilder sb =new StringBuilder("【"+mib.getDrug_name()+"】："); ;
                        if(!TextUtils.isEmpty(mib.getDrug_info())){
                            // A newline is appended after every entry except the last.
                            if(i<tpnd.getMedicine_info().size()-1){
                                sb.append(mib.getDrug_info());
                                sb.append("\n");
                            }else {
                                sb.append(mib.getDrug_info());
                            }
                        }else if(i<tpnd.getMedicine_info().size()-1){
                            sb.append("\n");
                        }
                        tpem.setContext(tpem.getContext()+sb.toString());
                        i++;
                    }
                }
                // Extra medication text follows after a blank line, or stands alone when the list
                // produced nothing.
                if(!TextUtils.isEmpty(tpnd.getMedical_other())){
                    if(!TextUtils.isEmpty(tpem.getContext())){
                        String context = tpem.getContext()+"\n\n"+tpnd.getMedical_other();
                        tpem.setContext(context);
                    }else{
                        tpem.setContext(tpnd.getMedical_other());
                    }
                }
                listc.add(tpem);
            }

            //图片
            //诊疗方案
            if(!TextUtils.isEmpty(tpnd.getImg_url()) || tpnd.getTreatment_regimen()!=null){
                //诊疗方案
                if(tpnd.getTreatment_regimen()!=null){
                    TreatmentPlanEntity tpeo= new TreatmentPlanEntity();
                    // Type 1 marks the regimen-text row; the image row below uses type 2 and
                    // carries its pictures in imgUrls.
                    tpeo.setType(1);
                    int i = 0;
                    StringBuilder contextShow = new StringBuilder();
                    // Regimen strings are joined one per line, with no newline after the last.
                    for (String context : tpnd.getTreatment_regimen()) {
                        if(i == tpnd.getTreatment_regimen().size()-1){
                            contextShow.append(context);
                        }else{
                            contextShow.append(context);
                            contextShow.append("\n");
                        }
                        i++;
                    }
                    tpeo.setContext(contextShow.toString());
                    listc.add(tpeo);
                }
                if(!TextUtils.isEmpty(tpnd.getImg_url())){
                    ArrayList<PicInfoEntity> listImg = new ArrayList<>();
                    TreatmentPlanEntity tpep= new TreatmentPlanEntity();
                    tpep.setType(2);
                    // A comma-separated value yields one picture per path; String.split drops
                    // trailing empties, so "a,b," gives two. Each picture stores a thumbnail URL
                    // (thumb base + path + img_param), a full URL (show base + path) and the raw
                    // path.
                    if(tpnd.getImg_url().contains(",")){
                        String[] urls = tpnd.getImg_url().split(",");
                        for (String url :urls) {
                            PicInfoEntity pie = new PicInfoEntity();
                            pie.setPicThumUrl(NetAddress.img_show_thum_url+url+ NetAddress.img_param);
                            pie.setPicUrl(NetAddress.img_show_url+url);
                            pie.setUpUrl(url);
                            listImg.add(pie);
                        }
                    }else{
                        PicInfoEntity pie = new PicInfoEntity();
                        pie.setPicThumUrl(NetAddress.img_show_thum_url+ tpnd.getImg_url()+NetAddress.img_param);
                        pie.setPicUrl(NetAddress.img_show_url+ tpnd.getImg_url());
                        pie.setUpUrl(tpnd.getImg_url());
                        listImg.add(pie);
                    }
                    tpep.setImgUrls(listImg);
                    listc.add(tpep);
                }
            }
        }
        // After the adapter is refreshed every group is expanded, and the group click listener
        // keeps them that way.
        adapter.notifyDataSetChanged();
        for(int i = 0;i<list.size();i++){
            elvListContext.expandGroup(i);
        }
    }

    /**
     *
     * @param position  图片的位置
     * @param listImg   所有图片的集合
     */
    @Override
    public void picCallback(int position, View view, List<PicInfoEntity> listImg) {
        //进入图片显示页面
        if(getContext() == null){
            return;
        }
        List<String> listStr= new ArrayList<>();
        for(int i =0;i<listImg.size();i++){
            listStr.add(listImg.get(i).getPicUrl());
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), Activity_ShowBigPhoto.class);
        // The cast is valid because ArrayList is Serializable.
        intent.putExtra("plist",(Serializable) listStr);
        intent.putExtra("position",position);
        startActivity(intent);
    }

}
