/*
 * Lists a patient's purchase history, fetched from the server each time the screen resumes. Each
 * request shows the loading view, and getData hides it again. On a network error it shows a
 * message with the retry button, which repeats the request. A non-empty reply fills the
 * RecyclerView with a new adapter, and an empty or unreadable reply shows a no-data message with
 * retry hidden.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.personcenter.adapter.HistoryBuyAdapter;
import com.syvonia.branedor.personcenter.entity.ConsumptionHistoryListEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

public class HistoryOfConsumptionActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.rcl_buy_history)
    RecyclerView rclBuyHistory;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    private HistoryBuyAdapter adapter;
    /**
     * Read from preferences in onCreate, with -1 when none is stored.
     */
    private int patId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_of_consumption);
        ButterKnife.bind(this);
        patId = PreferencesUtil.getInt("pat_id", -1);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("消费历史");
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                // The retry button repeats the same request as onResume.
                getConsumptionHistory(patId);
                break;
        }
    }

    /**
     * Shows the loading view, which getData hides when any reply arrives. Tag 1 marks the reply as
     * the history list.
     */
    private void getConsumptionHistory(int patId) {
        llCommonLoading.setVisibility(View.VISIBLE);
        String address = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(address, PersonalCenterEngine.getConsumptionHistoryList(patId), 1, true);
    }

    /**
     * Refetches on every resume, so returning to this screen rebuilds the list with fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getConsumptionHistory(patId);
    }

    @Override
    public void getData(String inf, int state, int type) {
        LogUtils.LogShitou("inff_show_history_consumption", "" + inf);
        // Both overlays are hidden first, so only the view for the current outcome shows
        // afterward.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        if (state == -2) {
            // The retry button is shown again here, so after a network error it stays usable
            // even if an earlier empty reply hid it.
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {
            if (state == 0) {
                ConsumptionHistoryListEntity che = ParseJson.getPerson(ConsumptionHistoryListEntity.class, inf);
                try {
                    // An empty list takes the same no-data path as a failed code or a parse
                    // exception.
                    if (che.getCode() == 0 && che.getData() != null && che.getData().size() != 0) {
                        List<ConsumptionHistoryListEntity.DataBean> list = che.getData();
                        // Each successful reply gets a new adapter and layout manager rather than
                        // updating the old ones.
                        adapter = new HistoryBuyAdapter(this, list);
                        rclBuyHistory.setLayoutManager(new LinearLayoutManager(this));
                        rclBuyHistory.setAdapter(adapter);
                        return;
                    }
                } catch (Exception ex) {

                }
                // Hiding retry means the no-data state offers no reload; only onResume or a later
                // network error brings the button back.
                tvRestLoad.setVisibility(View.GONE);
                tvShowTransitionContext.setText("暂无数据");

            }
            // A type 1 reply with a state other than 0 or -2 also reaches this line. It shows the
            // transition view with whatever text it last held.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }
}
