/*
 * Shows one purchase order: summary fields from the launching intent fill a list header, and the
 * order's service items are fetched from the server as rows below it. onCreate reads the extras,
 * init builds the header and attaches the adapter over listBHC, and every onResume sends the
 * content request through getBuyContext. getData receives the reply and, on success, passes the
 * items to setListData, which rebuilds listBHC and refreshes the adapter; failures reveal a retry
 * panel whose button resends the request.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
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
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.personcenter.adapter.AcquisitionAdapter;
import com.syvonia.branedor.personcenter.entity.BuyHistoryContentListEntity;
import com.syvonia.branedor.personcenter.entity.BuyHistoryDetailEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述 收购详情
 */
public class AcquisitionDetailActivity extends BaseActivity {

    private AcquisitionAdapter adapter;

    private String order_id = "";
    private String doctorName;
    private String pageName;
    private String money;
    private long time;
    private String durationValue;
    private String durationUnit;
    /**
     * Backing list shared with the adapter; setListData changes it in place and then calls
     * notifyDataSetChanged, so it must not be replaced by a new list.
     */
    private List<BuyHistoryContentListEntity> listBHC = new ArrayList<>();
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_acquisition_detail)
    ListView lvAcquisitionDetail;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acquisition_detail);
        ButterKnife.bind(this);

        // These keys must match the ones the list screen writes when it opens this one. With no
        // extras, order_id stays empty, the text fields stay null and time stays 0; a single
        // missing key gives null from getString and 0 from getLong.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            order_id = extras.getString("order_id");
            doctorName = extras.getString("doctor_name");
            pageName = extras.getString("page_name");
            money = extras.getString("money");
            time = extras.getLong("time");
            durationValue = extras.getString("duration_value");
            durationUnit = extras.getString("duration_unit");
        }

    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("详情");
        View headView = View.inflate(this, R.layout.head_acquisition_listview, null);

        TextView tvOrderNum = (TextView) headView.findViewById(R.id.tv_order_num);
        TextView tvDetailType = (TextView) headView.findViewById(R.id.tv_detail_type);
        TextView tvMoney = (TextView) headView.findViewById(R.id.tv_money);
        TextView tvBuyTime = (TextView) headView.findViewById(R.id.tv_buy_time);
        TextView tvPeriodOfValidity = (TextView) headView.findViewById(R.id.tv_period_of_validity);

        tvOrderNum.setText(order_id + "");
        tvDetailType.setText("[" + doctorName + "]" + pageName);
        tvMoney.setText("¥" + money);
        tvBuyTime.setText(Utils.formantDataLong(time) + "");
        // Turns the unit code into a suffix: 1 seconds, 2 minutes, 3 hours, 4 days, 5 weeks, 6
        // months, 7 years. For example, value 3 with unit 4 shows 3 followed by the day character.
        // The null check comes first because a switch on a null String throws. A missing value or
        // unit, or any other code, shows the unlimited-period text.
        String periodTime="";
        if(durationValue!=null&&durationUnit!=null){
            switch(durationUnit){
                case "1":
                    periodTime=durationValue+"秒";
                    break;
                case "2":
                    periodTime=durationValue+"分";
                    break;
                case "3":
                    periodTime=durationValue+"小时";
                    break;
                case "4":
                    periodTime=durationValue+"天";
                    break;
                case "5":
                    periodTime=durationValue+"周";
                    break;
                case "6":
                    periodTime=durationValue+"月";
                    break;
                case "7":
                    periodTime=durationValue+"年";
                    break;
                default:
                    periodTime="无限期";
                    break;
            }
        }else{
            periodTime="无限期";
        }
        tvPeriodOfValidity.setText(periodTime);
        lvAcquisitionDetail.addHeaderView(headView);
        adapter = new AcquisitionAdapter(this, listBHC);
        lvAcquisitionDetail.setAdapter(adapter);

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                break;
            case R.id.tv_rest_load:
                getBuyContext();
                break;

        }
    }

    /**
     * Shows the loading panel and posts the content request for order_id under request type 1, the
     * case that getData handles.
     */
    public void getBuyContext() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PersonalCenterEngine.getBuyHistoryContentList(order_id), 1, false);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_detail", "" + data);
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }

        switch (type) {
            case 1:
                if (code == 0) {
                    BuyHistoryDetailEntity bhde = ParseJson.getPerson(BuyHistoryDetailEntity.class, data);
                    try {
                        if (bhde.getCode() == 0) {
                            List<BuyHistoryDetailEntity.DataBean> bde = bhde.getData();
                            if (bde != null) {
                                setListData(bde);
                                return;
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                llCommonTransition.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Folds the items into one row per distinct service name. total_num is the item count,
     * have_num counts state id 1 and use_num is the rest. For example, A with states 1 and 2 plus
     * B with state 1 gives A 2/1/1 and B 1/1/0. Rows follow HashMap order, not response order. An
     * exception in any step, such as a failed conversion, is swallowed. The rows built so far are
     * kept and the adapter is refreshed either way.
     */
    private void setListData(List<BuyHistoryDetailEntity.DataBean> bde) {
        // the list is reloaded on every resume, so drop the previous rows
        listBHC.clear();
        Map<String, List<Integer>> totalMap = new HashMap<>();
        try {
            // This first pass creates one empty state list per name, so repeated names collapse
            // into a single key.
            for (BuyHistoryDetailEntity.DataBean bhded : bde) {
                totalMap.put(bhded.getService_name(), new ArrayList<Integer>());
            }
            for (BuyHistoryDetailEntity.DataBean bhded : bde) {
                // Only the key equal to this item's name matches, so each state id goes into
                // exactly one list.
                for (String itemName : totalMap.keySet()) {
                    if (itemName.equals(bhded.getService_name())) {
                        totalMap.get(itemName).add(Integer.valueOf(bhded.getService_state_id()));
                    }
                }
            }
            for (String itemName : totalMap.keySet()) {
                BuyHistoryContentListEntity bcle = new BuyHistoryContentListEntity();
                bcle.setService_desc(itemName);
                List<Integer> listTotal = totalMap.get(itemName);
                bcle.setTotal_num(listTotal.size());

                int unNum = 0;
                int hNum = 0;
                for (Integer state : listTotal) {
                    if (state == 1) {
                        unNum++;
                    }
                }
                hNum = listTotal.size() - unNum;
                bcle.setHave_num(unNum);
                bcle.setUse_num(hNum);
                listBHC.add(bcle);
            }
        } catch (Exception e) {
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onResume() {
        super.onResume();
        getBuyContext();
    }
}
