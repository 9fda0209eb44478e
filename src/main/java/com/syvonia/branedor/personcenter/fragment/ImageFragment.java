/*
 * Loads a patient's imaging records from the server and shows them in an expandable list whose
 * groups are all expanded. A load starts from onCreateView or setUserVisibleHint once the view
 * exists, or from the retry text; getListData posts a request tagged type 1, and the reply comes
 * back through getData. getData either fills the shared list through setListData or shows an empty
 * or failure page. The adapter is built once over that same list, so the list is changed in place
 * and the adapter is then notified. Tapping a picture reaches picCallback, which opens a
 * full-screen viewer.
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
import com.syvonia.branedor.personcenter.adapter.ImageAdapter;
import com.syvonia.branedor.personcenter.entity.ImageEntity;
import com.syvonia.branedor.personcenter.entity.ImageNetEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends BaseFragment implements HealthRecordPicShowAdapter.PicAction {

    @BindView( R.id.elv_list_context )
    ExpandableListView elvListContext;
    Unbinder unbinder;
    private View rootView;
    /**
     * Created once in setListeners over the field list; setListData clears and refills that same
     * list, so list must never be reassigned or the adapter would keep showing stale rows.
     */
    private ImageAdapter adapter;
    /**
     * True from onCreateView until onDestroyView; setUserVisibleHint only loads while it is true,
     * because getListData touches the bound loading view.
     */
    private boolean isPrepared;
    private List<ImageEntity> list = new ArrayList<>();
    /**
     * Reread from preferences before each visibility-driven load, so a changed patient is picked
     * up; -1 is the default when no "pat_id" is stored.
     */
    private int patId = -1;

    @BindView( R.id.iv_state_transition_head )
    ImageView ivStateHead;
    @BindView( R.id.tv_show_transition_context )
    TextView tvShowTransitionContext;
    @BindView( R.id.tv_rest_load )
    TextView tvRestLoad;
    @BindView( R.id.ll_common_loading )
    LinearLayout llCommonLoading;
    @BindView( R.id.ll_common_transition )
    LinearLayout llCommonTransition;
    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        // The root view survives view re-creation. Inflation, handler creation and init run only
        // on the first call, while binding and isPrepared happen every time.
        if ( rootView == null ) {
            rootView = inflater.inflate( R.layout.fragment_expand_list, container, false );
            handler = new FragmentHandler( this );
            unbinder = ButterKnife.bind( this, rootView );
            init();
        } else {
            unbinder = ButterKnife.bind( this, rootView );
        }
        // Visibility hints can arrive before the view exists and are skipped then, so a fragment
        // that is already visible when it is created loads here instead.
        isPrepared = true;
        if ( getUserVisibleHint() ) {
            patId = PreferencesUtil.getInt ( "pat_id", -1 );
            getListData();
        }
        return rootView;
    }


    /***
     * 获取列表数据
     */
    private void getListData() {
        // The request is tagged type 1, which getData checks before treating a reply as the image
        // list.
        llCommonLoading.setVisibility( View.VISIBLE );
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost( url, HealthRecordsEngine.getEmrImage ( patId ), 1, true );
    }

    private void init() {
        setListeners();
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser ) {
        if ( isPrepared && isVisibleToUser ) {
            LogUtils.i ( "inff_symptoms_show", "inff_symptoms_show---" );
            // The id is read again on every visible transition so the request matches the current
            // patient.
            patId = PreferencesUtil.getInt ( "pat_id", -1 );
            getListData();
        }
        super.setUserVisibleHint ( isVisibleToUser );
    }

    private void setListeners() {
        adapter = new ImageAdapter( getContext(),list,this );
        elvListContext.setAdapter( adapter );
        // Consuming group clicks stops the user from collapsing groups, so the expansion done in
        // setListData stays in place.
        elvListContext.setOnGroupClickListener( new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick( ExpandableListView parent, View v, int groupPosition, long id ) {
                return true; //true 拦截事件
            }
        } );
    }
    @OnClick( {R.id.tv_rest_load} )
    @Override
    public void onClick( View v ) {
        switch ( v.getId() ) {
            case R.id.tv_rest_load:
                getListData();
                break;
        }
    }

    @Override
    public void onMessage( Message msg ) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding so later visibility changes do not reach the nulled views;
        // rootView is kept and reused by the next onCreateView.
        isPrepared = false;
        unbinder.unbind();
    }

    @Override
    public void getData( String data, int code, int type ) {
        LogUtils.LogShitou( "inff_show_image", "" + data );
        // Every reply first resets the page to a failure state with retry shown, and later
        // branches override that state. With code 0, type 1 and a non-null data list, setListData
        // runs and the overlay stays hidden. With code 0 and null data, an empty page without
        // retry is shown. Any other code, or an exception, shows the failure overlay with retry.
        llCommonTransition.setVisibility( View.GONE );
        llCommonLoading.setVisibility( View.GONE );
        ivStateHead.setImageResource( R.mipmap.prompt_page_01 );
        tvRestLoad.setVisibility( View.VISIBLE );
        tvShowTransitionContext.setText( "数据加载失败" );
        // Code -2 is handled as a network error and is shown before any type check.
        if ( code == -2 ) {
            llCommonTransition.setVisibility( View.VISIBLE );
            ToastUtils.show( "网络异常，请您检查后网络后重试" );
            return;
        }
        if ( type == 1 ) {
            if ( code == 0 ) {
                ImageNetEntity ine = ParseJson.getPerson ( ImageNetEntity.class, data );
                // If the parser yields null, ine.getCode() throws a NullPointerException, which is
                // caught here so the method falls through to the failure overlay.
                try {
                    if ( ine.getCode () == 0 && ine.getData () != null ) {
                        setListData ( ine.getData () );
                        return;
                    }else if (ine.getCode () == 0){
                        ivStateHead.setImageResource (R.mipmap.no_doctor_02);
                        tvRestLoad.setVisibility (View.GONE);
                        tvShowTransitionContext.setText ("暂无数据");
                    }
                } catch ( Exception e ) {

                }
            }
            // Reached for both the empty-data case and every failure case for type 1; the empty
            // case only changed the icon, text and retry visibility.
            llCommonTransition.setVisibility( View.VISIBLE );
        }
    }

    /***
     * 设置数据
     *
     * @param data
     */
    private void setListData( List<ImageNetEntity.DataBean> data ) {
        // Each record becomes one group: a fixed name, the visit time, an audit time if one is
        // present, and "自主" when emr_type is 1 or "回填" otherwise. Each image_info item adds a
        // header child, followed by a type 1 child for a report and a type 2 child for pictures.
        // Example: an item whose values are 检查时间, 部位, 结果报告 and 上传图片 "a,b" gives a header with time
        // and body part, one report child, and one picture child holding two entries.
        list.clear ();
        for ( ImageNetEntity.DataBean ined : data ) {
            ImageEntity ie = new ImageEntity ();
            ie.setItemName ( "影像" );
            ie.setTime ( "(就诊时间:"+ined.getCli_date () + ")" );
            if (!TextUtils.isEmpty (ined.getAudit_time ())){
                ie.setAuditTime ("审核通过时间:"+ined.getAudit_time ());
            }
            ie.setState (ined.getEmr_type () == 1 ? "自主":"回填");
            list.add ( ie );
            // A record with no image_info is still shown as a group, but setListImgs is never
            // called for it.
            if ( ined.getImage_info() == null || ined.getImage_info().size() == 0 ) {
                continue;
            }
            List<ImageEntity> listc = new ArrayList<> (  );
            ie.setListImgs (listc);
            for ( ImageNetEntity.DataBean.ImageInfoBean iifb : ined.getImage_info() ) {
                ImageEntity iec = new ImageEntity ();
                iec.setItemName ( iifb.getItem_name () );
                iec.setTime ( "" );
                listc.add ( iec );
                if ( iifb.getItem_value() == null || iifb.getItem_value().size() == 0 ) {
                    continue;
                }
                for ( ImageNetEntity.DataBean.ImageInfoBean.ItemValueBean ivb : iifb.getItem_value() ) {
                    // These checks are separate ifs on exact names, so report and picture children
                    // are added in the order their values appear in the response.
                    if(ivb.getItem_name().equals("检查时间")){
                        iec.setTime("(检查时间:"+ivb.getItem_value()+")");
                    }
                    if ( ivb.getItem_name ().equals ( "部位" ) ) {
                        iec.setItemContext ( "" + ivb.getItem_value () );
                    }
                    if ( ivb.getItem_name ().equals ( "结果报告" ) ) {
                        ImageEntity iecc = new ImageEntity ();
                        iecc.setItemContext ( ivb.getItem_value () );
                        iecc.setType ( 1 );
                        listc.add ( iecc );
                    }
                    if ( ivb.getItem_name ().equals ( "上传图片" ) ) {
                        ImageEntity iecc = new ImageEntity ();
                        iecc.setType ( 2 );
                        ArrayList<PicInfoEntity> listImg = new ArrayList<> ();
                        // The picture value is a comma-separated list of upload paths. Each path
                        // gets a thumbnail URL (thumbnail base + path + img_param), a full URL
                        // (image base + path), and the raw path. For example, "a.jpg,b.jpg" gives
                        // two entries.
                        if (ivb.getItem_value ().contains ( "," )){
                            String[] urls = ivb.getItem_value ().split(",");
                            for (String url:urls){
                                PicInfoEntity pie = new PicInfoEntity();
                                pie.setPicThumUrl(NetAddress.img_show_thum_url+url+NetAddress.img_param);
                                pie.setPicUrl(NetAddress.img_show_url+url);
                                pie.setUpUrl(url);
                                listImg.add(pie);
                            }
                        }else {
                            PicInfoEntity pie = new PicInfoEntity();
                            pie.setPicThumUrl(NetAddress.img_show_thum_url+ivb.getItem_value ()+NetAddress.img_param);
                            pie.setPicUrl(NetAddress.img_show_url+ivb.getItem_value ());
                            pie.setUpUrl(ivb.getItem_value ());
                            listImg.add(pie);
                        }
                        iecc.setList ( listImg );
                        listc.add ( iecc );
                    }
                }
            }
        }
        adapter.notifyDataSetChanged ();
        // Every group is expanded after the refresh, because group clicks are consumed and could
        // not expand them.
        for ( int i = 0; i < list.size(); i++ ) {
            elvListContext.expandGroup ( i );
        }
    }

    @Override
    public void picCallback( int position, View view , List<PicInfoEntity> listImg) {
        // Returns when the fragment is not attached, since the Intent needs a context.
        if ( getContext() == null ) {
            return;
        }
        // The viewer receives only the full-size URLs, and position is passed through unchanged as
        // the index to show first.
        List<String> listStr = new ArrayList<> ();
        for(int i = 0; i < listImg.size(); i++){
            listStr.add(listImg.get(i).getPicUrl());
        }
        Intent intent = new Intent();
        intent.setClass( getContext(), Activity_ShowBigPhoto.class );
        intent.putExtra( "plist", (Serializable) listStr );
        intent.putExtra( "position", position );
        startActivity( intent );
    }
}
