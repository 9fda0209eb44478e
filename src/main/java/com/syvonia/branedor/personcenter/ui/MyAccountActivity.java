/*
 * Shows the user's account summary. On every resume it shows the loading layout and posts an
 * account-index request for the stored pat_id. getData then fills the voucher and gold text views
 * and keeps the formatted amounts. Taps open CommissionActivity with the voucher string,
 * GoldListActivity with the bare gold amount, or HistoryOfConsumptionActivity; the reload text
 * repeats the request. Every response hides the loading and retry layouts first. The retry layout
 * comes back only on a network error or on a response that yields no data. The amount fields stay
 * null until a request succeeds, so a tap before that passes a null extra.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.personcenter.entity.AccountIndexEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

public class MyAccountActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.tv_balance_of_service_context)
    TextView tvBalanceOfServiceContext;
    @BindView(R.id.tv_worth_in_gold_context)
    TextView tvWorthInGoldContext;
    @BindView(R.id.rl_worth_in_gold)
    RelativeLayout rlWorthInGold;
    @BindView(R.id.rl_consumption_history)
    RelativeLayout rlConsumptionHistory;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_gold_context)
    TextView tvGoldContext;
    @BindView(R.id.rl_gold_money)
    RelativeLayout rlGoldMoney;

    /**
     * Read from preferences in onCreate, with -1 when absent, and sent with every account request.
     */
    private int patId;
    /**
     * vouvher holds total_amt with a ¥ prefix and is passed to CommissionActivity as
     * ACCOUNT_VOUCHER; accBalance is never assigned here.
     */
    private String vouvher,accBalance;
    private String gold;
    /**
     * Gold amount without the ¥ prefix, passed to GoldListActivity as ACCOUNT_GOLD.
     */
    private String goldValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        patId=PreferencesUtil.getInt("pat_id",-1);
    }
    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("我的账户");
    }
     /**
      * Request type 1 is the tag that getData matches to recognise this response.
      */
     private void getAccountIndex() {
         llCommonLoading.setVisibility(View.VISIBLE);
         String url = NetAddress.HOME_URL + NetAddress.METHOD;
         sendHttpRequest.sendPost(url, PersonalCenterEngine.getAccountIndex(patId), 1, false);
     }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Until the first successful response, vouvher and goldValue are null, so the bundles built
     * below carry null strings.
     */
    @Override
    @OnClick({R.id.comment_freament_back,R.id.rl_worth_in_gold, R.id.rl_consumption_history,R.id.tv_rest_load,R.id.rl_gold_money})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.rl_worth_in_gold:
                bundle=new Bundle();
                bundle.putString("ACCOUNT_VOUCHER",vouvher);
                IntentUtils.getIntentBundle(this, CommissionActivity.class,bundle);
                break;
            case R.id.rl_consumption_history:
                IntentUtils.getIntent(this, HistoryOfConsumptionActivity.class);
                break;
            case R.id.rl_gold_money:
                bundle=new Bundle();
                bundle.putString("ACCOUNT_GOLD",goldValue);
                IntentUtils.getIntentBundle(this, GoldListActivity.class,bundle);
                break;
            case R.id.tv_rest_load:
                getAccountIndex();
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_account_show", data + "");
        // Both layouts are hidden up front; each failure branch below shows the retry layout
        // again.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);

        // Code -2 signals a network failure: show a toast and show the retry layout so the user
        // can tap reload.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            if (code == 0) {
                try {
                    // A parse failure, or a null result whose getCode throws, is swallowed by the
                    // catch and ends at the retry layout below.
                    AccountIndexEntity aci = ParseJson.getPerson(AccountIndexEntity.class, data);
                    if (aci.getCode() == 0) {
                        AccountIndexEntity.DataBean acid = aci.getData();
                        if (acid != null){
                            // For total_amt 30 and gold_amt 5, vouvher becomes "¥30", gold becomes
                            // "¥5" and goldValue becomes "5".
                            vouvher="¥"+acid.getTotal_amt();
                            gold ="¥"+acid.getGold_amt();
                            goldValue=""+acid.getGold_amt();
                            tvGoldContext.setText(gold);
                            tvWorthInGoldContext.setText(vouvher);
                            // Returning here is the only path that leaves the retry layout hidden
                            // after a type-1 response.
                            return;
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Reached when the transport code is nonzero, the body's code is nonzero, data is
            // null, or parsing threw.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the amounts are fetched again after returning from any screen
        // opened here.
        getAccountIndex();
    }



}
