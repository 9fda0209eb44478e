/*
 * Shows a list of history advice entries for one patient, and tapping an entry opens a web view
 * screen with that entry's advice id. onCreate binds the views, reads the patient id from
 * preferences and reads an optional doctor id from the intent extras. init() sets the header,
 * sends the list request and registers the item listener. The response arrives through getData,
 * which first sets a failure panel as the default. It then replaces that panel with the list or an
 * empty-list message, depending on the result codes.
 */
package com.syvonia.branedor.clinical.ui;

import android.os.Bundle;
import android.os.Message;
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
import com.syvonia.branedor.clinical.adapter.HistoryAdviceShowAdapter;
import com.syvonia.branedor.clinical.entity.HistoryAdviceEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.common.ui.CommonWebViewActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

/**
 * 历史诊疗方案
 */

public class HistoryAdviceShowActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.lv_list_context)
    ListView lvListContext;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    /**
     * Null until a successful response has been shown, which is why the item listener checks it
     * before use.
     */
    private HistoryAdviceShowAdapter adapter;
    private int patientId;
    /**
     * Stays -1 when the intent has no extras or no DOCTOR_ID. The patient id also falls back to
     * -1, and both are passed to the request unchanged.
     */
    private int doctorId = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_advice);
        ButterKnife.bind(this);
        patientId = PreferencesUtil.getInt("pat_id", -1);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
        }
    }


    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("历史建议诊疗方案");
        getListData();
        setListeners();

    }

    private void setListeners() {
        lvListContext.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, final long id) {
                // Resolves the tapped row to its entity and passes that entity's advice id under
                // the key RID. A tap is ignored when the adapter or the item is null.
                if (adapter != null) {
                    if (adapter.getItem(position) != null) {
                        HistoryAdviceEntity.DataBean haedb = adapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putInt("RID", haedb.getAdvice_id());
                        IntentUtils.getIntentBundle(HistoryAdviceShowActivity.this, CommonWebViewActivity.class, bundle);
                    }
                }
            }
        });
    }

    private void getListData() {
        // Shows the loading panel before sending; every path through getData hides it again.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.getHistoryAdviceData(doctorId, patientId), 1, true);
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
            // The retry text sends the same request that init sent and shows the loading panel
            // again.
            case R.id.tv_rest_load:
                getListData();
                break;
        }
    }


    @Override
    public void getData(String result, int what, int state) {
        // Puts the screen in its failure state first: loading and transition panels hidden, error
        // image, retry visible and failure text. The branches below only change what differs from
        // that state.
        LogUtils.LogShitou("inff_show_history_advice", "" + result);
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        // what equal to -2 is handled as a network error: the failure panel is made visible and a
        // toast asks the user to check the network.
        if (what == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        // Only state 1 with what 0 is parsed. Any other combination besides what -2 leaves both
        // panels hidden.
        if (state == 1 && what == 0) {
            HistoryAdviceEntity hae = ParseJson.getPerson(HistoryAdviceEntity.class, result);
            try {
                // Code 0 with data shows the list and returns, keeping the transition panel
                // hidden. Code 0 with null data turns the panel into an empty-list message without
                // retry. Any other code keeps the failure text and the retry.
                if (hae.getCode() == 0 && hae.getData() != null) {
                    setListData(hae.getData());
                    return;
                }
                if (hae.getCode() == 0) {
                    ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                    tvRestLoad.setVisibility(View.GONE);
                    tvShowTransitionContext.setText("暂无历史诊疗方案");
                }
            } catch (Exception e) {
            }
            // Reached by every parsed response that did not return, including when reading the
            // entity threw, so empty and failed results show the panel.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    private void setListData(List<HistoryAdviceEntity.DataBean> data) {
        // A new adapter replaces any earlier one on each successful load, so a retry does not add
        // rows to the old list.
        adapter = new HistoryAdviceShowAdapter(this, data);
        lvListContext.setAdapter(adapter);
    }
}
