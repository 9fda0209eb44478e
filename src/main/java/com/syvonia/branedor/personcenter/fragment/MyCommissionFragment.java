/*
 * Shows the current patient's commission vouchers in a RecyclerView. Each onCreateView loads the
 * list, each later visible transition loads it again, and the retry text loads it too.
 * getAccountVoucherList posts a request tagged type 1. getData unwraps a CommonEntity, parses its
 * data a second time as VoucherListEntity, and builds a new adapter over the rows. An empty row
 * list shows "暂无数据" without retry, and other failures show the failure overlay with retry.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.MyCommissionAdapter;
import com.syvonia.branedor.personcenter.entity.VoucherListEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

/*
 * 描述:我的佣金
 */
public class MyCommissionFragment extends BaseFragment {

    private View rootView;
    /**
     * Holds the text form of the stored id, so a missing "pat_id" is sent as "-1".
     */
    private String patId;
    private MyCommissionAdapter adpater;
    @BindView( R.id.rlv_common )
    RecyclerView rlvCommon;
    @BindView( R.id.ll_common_loading )
    LinearLayout llCommonLoading;
    @BindView( R.id.tv_rest_load )
    TextView tvRestLoad;
    @BindView( R.id.ll_common_transition )
    LinearLayout llCommonTransition;
    @BindView( R.id.tv_show_transition_context )
    TextView tvShowTransitionContext;

    /**
     * Set once the view is bound, so setUserVisibleHint does not touch null views before
     * onCreateView.
     */
    private boolean isPrepared = false;
    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        if ( rootView == null ) {
            rootView = inflater.inflate( R.layout.common_recyclerview_layout, container, false );
            handler = new FragmentHandler( this );
        }
        ButterKnife.bind( this, rootView );
        isPrepared = true;
        // Unlike ImageFragment, this loads on every view creation, whether or not the fragment is
        // visible.
        getAccountVoucherList();
        return rootView;
    }


    /***
     * 获取佣金列表信息
     */
    public void getAccountVoucherList() {
        // The id is read again on each call, so both retry and visibility reloads use the current
        // patient.
        patId = "" + PreferencesUtil.getInt( "pat_id", -1 );
        llCommonLoading.setVisibility( View.VISIBLE );
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost( url, PersonalCenterEngine.getAccountVoucherList( patId ), 1, false );
    }


    @OnClick( {R.id.tv_rest_load} )
    @Override
    public void onClick( View v ) {
        switch ( v.getId() ) {
            case R.id.tv_rest_load:
                getAccountVoucherList();
                break;
        }
    }

    @Override
    public void onMessage( Message msg ) {
    }

    @Override
    public void getData( String data, int code, int type ) {
        LogUtils.LogShitou( "inff_show_voucher", "" + data );
        // Starts from the failure state with retry shown; the branches below switch to the list,
        // the empty page or the failure overlay.
        llCommonLoading.setVisibility( View.GONE );
        llCommonTransition.setVisibility( View.GONE );
        tvShowTransitionContext.setText( "数据加载失败" );
        tvRestLoad.setVisibility( View.VISIBLE );
        if ( code == -2 ) {
            ToastUtils.show( "网络异常，请您检查后网络后重试" );
            llCommonTransition.setVisibility( View.VISIBLE );
            return;
        }
        if ( type == 1 ) {
            if ( code == 0 ) {
                CommonEntity ce = ParseJson.getPerson( CommonEntity.class, data );
                try {
                    if ( ce.getCode() == 0 ) {
                        // The data field is turned into text with String.valueOf and parsed again
                        // as VoucherListEntity.
                        String s = String.valueOf( ce.getData() );
                        VoucherListEntity ve = ParseJson.getPerson( VoucherListEntity.class, "" + s );
                        if ( ve != null ) {
                            List<VoucherListEntity.RowBean> list = ve.getRow();
                            // A null list, an empty list and a null first row all count as having
                            // no vouchers.
                            if ( list == null || list.size() == 0 || list.get( 0 ) == null ) {
                                llCommonTransition.setVisibility( View.VISIBLE );
                                tvShowTransitionContext.setText( "暂无数据" );
                                tvRestLoad.setVisibility( View.GONE );
                                return;
                            }
                            // A new adapter and layout manager are installed on each successful
                            // load, replacing the previous list.
                            adpater = new MyCommissionAdapter( getContext(), list );
                            rlvCommon.setLayoutManager( new LinearLayoutManager( getContext() ) );
                            rlvCommon.setAdapter( adpater );
                            return;
                        }
                    }
                } catch ( Exception e ) {
                    llCommonTransition.setVisibility( View.VISIBLE );
                }
                llCommonTransition.setVisibility( View.VISIBLE );
            }

        }
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser ) {
        // Loads only after the view exists; earlier hints are covered by the load in onCreateView.
        if ( isPrepared && isVisibleToUser ) {

            getAccountVoucherList();
        }
        super.setUserVisibleHint( isVisibleToUser );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
