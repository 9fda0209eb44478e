/*
 * Lists the signed-in patient's purchase history and opens a detail screen for a tapped entry. The
 * patient id is read from preferences in onCreate. Each onResume, like the retry button, posts the
 * history request. getData parses the reply and, on success, puts a fresh adapter over the
 * returned list and registers this activity for item clicks. onItemClick copies the chosen entry
 * into a bundle for AcquisitionDetailActivity. The right-hand item action opens a popup whose two
 * choices come back through the SendAction callbacks.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.dialog.BuyHistroyPopupWindow;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.personcenter.adapter.HistoryAcquisitionAdapter;
import com.syvonia.branedor.personcenter.entity.BuyHistoryListEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

/**
 * 描述 收购历史
 */
public class AcquisitionListActivity extends BaseActivity implements HistoryAcquisitionAdapter.ItemClick, BuyHistroyPopupWindow.SendAction {

    private HistoryAcquisitionAdapter adpater;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.rcl_acquisition)
    RecyclerView rclAcquisition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    /**
     * Defaults to -1 when no pat_id is stored, and that value is still sent with the request.
     */
    private int patId = -1;
    /**
     * Set only on a successful load and kept through later failures. It is the same list handed to
     * the adapter, so adapter positions index it directly.
     */
    private List<BuyHistoryListEntity.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acquisition_history);
        ButterKnife.bind(this);
        patId = PreferencesUtil.getInt("pat_id", -1);
    }

    @Override
    public void onMessage(Message msg) {

    }


    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("购买历史");
    }



    @Override
    public void onItemClick(int position) {
        // Does nothing before the first successful load. The bundle keys must match the ones
        // AcquisitionDetailActivity reads from its extras.
        if (list != null) {
            BuyHistoryListEntity.DataBean blr = list.get(position);
            String order_detail_id = blr.getOrder_id() + "";
            String order_id = "" + blr.getOrder_id();
            String doctorName = "" + blr.getDoctor_name();
            String pageName = "" + blr.getPackage_name();
            String money = "" + blr.getPackage_price();
            Long time = blr.getCreate_time();
            String durationValue = blr.getDuration_value();
            String durationUnit = blr.getDuration_unit();
            Bundle bundle = new Bundle();
            bundle.putString("order_detail_id", order_detail_id);
            bundle.putString("order_id", order_id);
            bundle.putString("doctor_name", doctorName);
            bundle.putString("page_name", pageName);
            bundle.putString("money", money);
            bundle.putLong("time", time);
            bundle.putString("duration_value", durationValue);
            bundle.putString("duration_unit", durationUnit);
            IntentUtils.getIntentBundle(this, AcquisitionDetailActivity.class, bundle);
        }
    }

    @Override
    public void onMidClick(int position) {
        Toast.makeText(this, position + "---Mid", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRightClick(int position) {
        Toast.makeText(this, position + "---Right", Toast.LENGTH_SHORT).show();
        // This activity is passed as the SendAction listener, so the popup's choices arrive in
        // sendFirstAction and sendSecond.
        BuyHistroyPopupWindow bpw = new BuyHistroyPopupWindow(this, this);
        bpw.show(this);
    }

    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                getBuytionHistory(patId);
                break;

        }
    }

    @Override
    public void sendFirstAction() {
        Toast.makeText(this, "First", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendSecond() {
        Toast.makeText(this, "Second", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the loading panel and posts the history request for patId under request type 1, the
     * case that getData handles.
     */
    private void getBuytionHistory(int patId) {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PersonalCenterEngine.getBuyHistoryList(patId), 1, true);

    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show", "" + data);
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        if (code == -2) {
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        switch (type) {
            case 1:
                if (code == 0) {
                    BuyHistoryListEntity che = ParseJson.getPerson(BuyHistoryListEntity.class, data);
                    try {
                        if (che.getCode() == 0 && che.getData() != null) {
                            list = che.getData();
                            adpater = new HistoryAcquisitionAdapter(this, list);
                            adpater.setOnItemClick(this);
                            rclAcquisition.setLayoutManager(new LinearLayoutManager(this));
                            rclAcquisition.setAdapter(adpater);
                            return;
                        }
                        if (che.getData() == null) {
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                        }
                    } catch (Exception e) {
                    }
                }
                llCommonTransition.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        getBuytionHistory(patId);
    }


}
