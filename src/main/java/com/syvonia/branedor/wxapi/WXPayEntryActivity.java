/*
 * Receives WeChat payment results and rebroadcasts them inside the app. onCreate and onNewIntent
 * pass the incoming intent to the WeChat API, which calls onResp. onResp turns the error code into
 * a pay code, logs it, sends it as "paycode" in a "payresult" broadcast and closes the activity.
 */
package com.syvonia.branedor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvonia.branedor.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//微信回调
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mIwxapi;
    private int payCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIwxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        mIwxapi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent matched to the newest intent when the existing activity is
        // reused.
        setIntent(intent);
        mIwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses that are not payments are ignored and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // An errCode of 0 gives 9000 and -1 gives 4000. Any other code, for example -2, gives
            // 6001.
            if (baseResp.errCode == 0) {
                payCode = 9000;
            } else if (baseResp.errCode == -1) {
                payCode = 4000;
            } else {
                payCode = 6001;
            }
            LogUtils.i("inff_weixin_state", baseResp.errStr + "---" + baseResp.errCode);
            LogUtils.i("inff_weixin_data", baseResp.transaction + "---" + baseResp.errCode);
            Intent intent = new Intent();
            intent.setAction("payresult");
            // Setting the package limits delivery of the broadcast to receivers in this app.
            intent.setPackage(getPackageName());
            intent.putExtra("paycode", payCode);
            sendBroadcast(intent);
            finish();
        }
    }
}
