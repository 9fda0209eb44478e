/*
 * Lists the user's appointments. init sets the header, reads pat_id, wires swipe-to-refresh and
 * item taps, then shows the loading layout and posts the list request. getData either installs a
 * fresh adapter over the returned list or shows the empty or error layout. The state field records
 * whether a pull-to-refresh started the request, so stop ends the refresh spinner only in that
 * case. Tapping an item opens AppointmentDetailActivity with doctor, time and place extras, but
 * only for items marked available. Load-more fetches nothing; it only clears the loading indicator
 * after two seconds.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.personcenter.adapter.MyAppointmentAdapter;
import com.syvonia.branedor.personcenter.entity.MyAppointListEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshCustomerLayout swiperereshlayout;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    /**
     * Starts at -1 and is replaced from preferences in init, before the first request is sent.
     */
    private int patId = -1;
    /**
     * Set to 0 by pull-to-refresh and to -1 by the reload button; stop checks for 0 before ending
     * the spinner.
     */
    private int state = -1;
    /**
     * Starts empty so the empty check in getData shows the placeholder before any data arrives. It
     * is replaced on each non-empty success and is the same list the adapter displays, so item
     * positions index into it directly.
     */
    private List<MyAppointListEntity.DataBean> listData=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment_list_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("我的预约");
        patId = PreferencesUtil.getInt("pat_id", -1);
        initList();
        setListeners();
        llCommonLoading.setVisibility(View.VISIBLE);
        getAppointmentList();
    }
    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle;
                // position matches the index into listData because setListData gives the adapter
                // this same list.
                MyAppointListEntity.DataBean mledb=listData.get(position);
                // Items whose is_available is not 1 ignore the tap.
                if (mledb.getIs_available() == 1) {//可预约
                    bundle = new Bundle();
                    bundle.putInt("DOCTOR_ID", mledb.getDoctor_id());
                    bundle.putString("DOCTOR_HEAD_URL", mledb.getAvatar_url());
                    bundle.putString("DOCTOR_NAME", mledb.getDoctor_name());
                    // For dept "Cardiology" and title "Chief", this gives "Cardiology Chief"; the
                    // time below becomes, for example, "09:00(Mon)".
                    bundle.putString("DOCTOR_TITLE",mledb.getDept_name()+" "+mledb.getDoctor_title());
                    bundle.putString("CONSULTATION_TIME", mledb.getService_start_time() + "(" + mledb.getWeekday() + ")");
                    bundle.putString("CONSULTATION_PLACE",mledb.getHospital());
                    bundle.putString("CONSULTATION_ADDRESS",mledb.getHospital_address());
                    IntentUtils.getIntentBundle(MyAppointmentActivity.this, AppointmentDetailActivity.class, bundle);
                }
            }
        });
    }
    private void initList() {
        swiperereshlayout.setColorSchemeResources((R.color.main_color));
        swiperereshlayout.setColorSchemeResources((R.color.main_color));
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marking the request as a refresh lets stop turn off the spinner when the
                // response arrives.
                state = 0;
                getAppointmentList();
            }
        });
        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No data is requested here. The loading flag is cleared after 2000 ms on the
                // thread that created the Handler, which is the UI thread here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swiperereshlayout.setLoading(false);
                    }
                }, 2000);
            }
        });
    }
    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back,R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                // Resetting to -1 means the response to this retry will not touch the refresh
                // spinner.
                state = -1;//重置 状态
                llCommonLoading.setVisibility(View.VISIBLE);
                getAppointmentList();
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_appointment_list",data+"");
        LogUtils.LogShitou("inff_appointment_list", data + "");
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Code -2 means a network failure: show the retry layout with its button and message, show
        // a toast, and end any refresh.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
            ToastUtils.show("网络异常，请您检查后网络后重试");
            stop();
            return;
        }
        if (type == 1) {
            if (code == 0) {
                // ParseJson runs outside the try, so an exception it throws is not caught here. A
                // null result throws on getCode inside the try, is swallowed, and falls through to
                // the empty handling.
                MyAppointListEntity ale = ParseJson.getPerson(MyAppointListEntity.class, data);
                try {
                    // Success requires body code 0 and at least one item; only this path replaces
                    // listData and returns early.
                    if (ale.getCode() == 0 && ale.getData() != null && ale.getData().size() != 0) {
                        listData=ale.getData();
                        setListData(listData);
                        return;
                    }else{
                        // Body code 0 with a null or empty list hides the retry button and sets
                        // the text to "no data" instead of showing an error.
                        if (ale.getCode() == 0) {
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                        }
                    }
                } catch (Exception e) {
                }
                // With nothing shown yet, the placeholder layout appears. If an earlier list of,
                // say, 3 items is still displayed, it is kept and a "no more data" toast is shown
                // instead.
                if (listData.size() == 0 && llCommonTransition != null)
                    llCommonTransition.setVisibility(View.VISIBLE);
                else
                    ToastUtils.show("没有更多数据");

                stop();
            } else {
                // Any other transport code only ends the refresh; the placeholder stays hidden.
                stop();
            }
        }
    }

    private void setListData(List<MyAppointListEntity.DataBean> listData) {
        swiperereshlayout.setItemCount(listData.size() + 1);
        // A new adapter is built on every success, replacing the previous one rather than updating
        // it.
        MyAppointmentAdapter myAppointmentAdapter = new MyAppointmentAdapter(this,listData);
        listview.setAdapter(myAppointmentAdapter);
        stop();
    }

    /*获取预约列表*/
    private void getAppointmentList() {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 is the tag getData checks to handle this response.
        sendHttpRequest.sendPost(url, ClinicalEngine.getAppointmentList(patId), 1, false);
    }

    private void stop() {
        // Only a pull-to-refresh starts the spinner, so only then is it turned off.
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        }
    }


}
