/*
 * Shows the security settings screen: a masked phone number, the bound state of WeChat, QQ and
 * Weibo accounts, and entries to change the password or phone. init requests the bound accounts
 * (type 1), and getData routes each response by its type tag. setThirdInfo rebuilds mapDBI and the
 * three labels from the returned list. Tapping an account row checks mapDBI: a bound account gets
 * a confirm dialog whose confirm goes through sureButton to an unbind request (type 3). An unbound
 * one starts UMShareAPI authorization, and authListener passes the result to a bind request (type
 * 2). thirdName carries the tapped platform from the tap to the auth callback.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.personcenter.entity.AccountThirdInfoEntity;
import com.syvonia.branedor.register.ui.ResetPWDActivity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.StringUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安全设置
 */

public class SecuritySettingsActivity extends BaseActivity implements IDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @BindView(R.id.tv_bind_phone_context)
    TextView tvBindPhoneContext;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout rlBindPhone;
    @BindView(R.id.rl_bind_weixin)
    RelativeLayout rlBindWeixin;
    @BindView(R.id.rl_bind_weibo)
    RelativeLayout rlBindWeibo;
    @BindView(R.id.rl_bind_qq)
    RelativeLayout rlBindQq;
    @BindView(R.id.tv_bind_weixin_context)
    TextView tvBindWeixinContext;
    @BindView(R.id.tv_bind_weibo_context)
    TextView tvBindWeiboContext;
    @BindView(R.id.tv_bind_qq_context)
    TextView tvBindQqContext;
    //参数数据
    //登陆信息的id
    private int credentialId = -1;
    //第三方账号名字
    private String thirdName;
    //第三方账号集合
    private Map<String, AccountThirdInfoEntity.DataBean.BindInfoBean> mapDBI = new HashMap<>();

    /**
     * One loading dialog shared by all requests and authorizations; it is opened before each one
     * and closed in getData or in the auth callbacks.
     */
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_settings);
        ButterKnife.bind(this);
        // Built once here and reused, so opening it again while it is showing acts on the same
        // dialog instead of stacking a new one.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        credentialId = PreferencesUtil.getInt("user_id", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String phone = PreferencesUtil.getPreference("user_mobile");
        // Read in onResume so the label shows whatever number is stored each time the screen
        // returns to the foreground; prefixing "" means getEncryption never receives a null
        // reference.
        tvBindPhoneContext.setText(StringUtils.getEncryption("" + phone));
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("安全设置");
        // Queries the bound accounts once; later bind and unbind responses carry the updated list,
        // so they refresh the labels without another query.
        getThirdAccount();
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.rl_update_pwd, R.id.rl_bind_phone, R.id.rl_bind_weixin, R.id.rl_bind_weibo, R.id.rl_bind_qq})
    @Override
    public void onClick(View view) {
        // The three account rows map WeChat to 1, QQ to 2 and Weibo to 3. selectionThirdAccount
        // reuses that number as the dialog position sureButton later receives.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.rl_update_pwd:
                IntentUtils.getIntent(SecuritySettingsActivity.this, ResetPWDActivity.class);
                break;
            case R.id.rl_bind_phone:
                //修改绑定的手机号码
                IntentUtils.getIntent(SecuritySettingsActivity.this, UpdataBindActivity.class);
                break;
            case R.id.rl_bind_weixin:
                //微信账号
                selectionThirdAccount(1);
                break;
            case R.id.rl_bind_weibo:
                //微博账号
                selectionThirdAccount(3);
                break;
            case R.id.rl_bind_qq:
                //QQ账号
                selectionThirdAccount(2);
                break;
        }
    }

    /**
     * 查询第三方绑定帐号
     */
    private void getThirdAccount() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tag 1 makes getData treat the response as the bound-account query.
        sendHttpRequest.sendPost(url, PersonalCenterEngine.getThirdAccount(credentialId), 1, true);
    }

    /**
     * 绑定第三方帐号
     *
     * @param third_party_name 第三方品牌名称:微信：Wechat,微博：Sina;QQ:QQ
     * @param open_id          第三方的 uid
     * @param nick_name        第三方的 nickname
     * @param gender           第三方的 性别
     * @param icon_url         第三方的 头像
     */
    private void bindThirdAccount(String third_party_name, String open_id, String nick_name, String gender, String icon_url) {
        // Converts the platform name to the numeric type sent to the server: Wechat 2, QQ 1, Sina
        // 3, and any other name stays -1. This numbering is separate from the 1/2/3 used for rows
        // and dialog positions.
        int third_party_type = -1;
        switch (third_party_name) {
            case "Wechat":
                third_party_type = 2;
                break;
            case "QQ":
                third_party_type = 1;
                break;
            case "Sina":
                third_party_type = 3;
                break;
        }
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tag 2 routes the response to the bind branch of getData, which refreshes the labels from
        // the returned list.
        sendHttpRequest.sendPost(url, PersonalCenterEngine.bindThirdAccount(credentialId,
                third_party_name, third_party_type, open_id, nick_name, gender, icon_url), 2, true);
    }

    /**
     * 移除第三方帐号
     *
     * @param login_tp_id 第三方登陆id
     */
    private void removeThirdAccount(int login_tp_id) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tag 3 routes the response to the unbind branch of getData.
        sendHttpRequest.sendPost(url, PersonalCenterEngine.removeThirdAccount(credentialId, login_tp_id), 3, true);
    }

    /**
     * @param state 第三方账号选择
     *              1.微信
     *              2.qq
     *              3.微博
     */
    private void selectionThirdAccount(int state) {
        // Each case sets thirdName first, then either shows an unbind confirmation whose position
        // equals state or starts getPlatformInfo with authListener. A state outside 1 to 3 does
        // nothing.
        switch (state) {
            case 1:
                thirdName = "Wechat";
                if (isBind(thirdName)) {
                    //解绑
                    DialogWindowUtils.showDialog(SecuritySettingsActivity.this, "确认解绑", "取消", "确认", "解绑微信账号后将无法继续使用它登录该慢医生账号", SecuritySettingsActivity.this, 1);
                } else {
                    //绑定
                    UMShareAPI.get(SecuritySettingsActivity.this).getPlatformInfo(SecuritySettingsActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case 2:
                thirdName = "QQ";
                if (isBind(thirdName)) {
                    DialogWindowUtils.showDialog(SecuritySettingsActivity.this, "确认解绑", "取消", "确认", "解绑QQ账号后将无法继续使用它登录该慢医生账号", SecuritySettingsActivity.this, 2);
                } else {
                    UMShareAPI.get(SecuritySettingsActivity.this).getPlatformInfo(SecuritySettingsActivity.this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            case 3:
                thirdName = "Sina";
                if (isBind(thirdName)) {
                    DialogWindowUtils.showDialog(SecuritySettingsActivity.this, "确认解绑", "取消", "确认", "解绑新浪微博账号后将无法继续使用它登录该慢医生账号", SecuritySettingsActivity.this, 3);
                } else {
                    UMShareAPI.get(SecuritySettingsActivity.this).getPlatformInfo(SecuritySettingsActivity.this, SHARE_MEDIA.SINA, authListener);
                }
                break;
        }
    }

    /**
     * 当前第三方账号是否已绑定
     *
     * @param thirdName 第三方品牌名称
     * @return true 为已绑定
     */
    private boolean isBind(String thirdName) {
        // Before the first query response arrives the map is empty, so every platform counts as
        // unbound and a tap starts authorization.
        if (mapDBI.get(thirdName) == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Receives the outcome of getPlatformInfo. Only onComplete goes on to a bind request; error
     * and cancel just close the dialog and show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            WaitingDialogUtils.openDialog(waitingDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            LogUtils.i("inff_login", ("成功了"));
            // The keys "uid", "name", "gender" and "iconurl" are read from the platform data; a
            // missing key yields null, which is passed on unchanged to the bind request.
            String uid = data.get("uid");
            String name = data.get("name");
            String gender = data.get("gender");
            String iconurl = data.get("iconurl");
            // Uses the thirdName field rather than the platform argument, so it relies on
            // selectionThirdAccount having set it for this same authorization.
            bindThirdAccount(thirdName, uid, name, gender, iconurl);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            ToastUtils.show("失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            ToastUtils.show("取消了");
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to UMShareAPI so the library can finish the authorization flow it
        // started and call authListener.
        super.onActivityResult(requestCode, resultCode, data);

        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_security_info", data + "");
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {
            if (code == 0) {
                // The query updates map and labels only when the server code is 0 and bind_info is
                // non-empty; an empty list leaves the layout's initial text.
                AccountThirdInfoEntity atie = ParseJson.getPerson(AccountThirdInfoEntity.class, data);
                try {
                    if (atie.getCode() == 0) {
                        if (atie.getData() != null) {
                            if (atie.getData().getBind_info() != null) {
                                if (atie.getData().getBind_info().size() != 0) {
                                    //设置
                                    setThirdInfo(atie.getData().getBind_info());
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        } else if (type == 2) {
            if (code == 0) {
                // A bind response carries the full updated bind_info, so success refreshes
                // everything. A non-zero server code shows the server message in a prompt with
                // position 4, which sureButton ignores.
                AccountThirdInfoEntity atie = ParseJson.getPerson(AccountThirdInfoEntity.class, data);
                try {
                    if (atie.getCode() == 0) {
                        if (atie.getData() != null) {
                            if (atie.getData().getBind_info() != null) {
                                if (atie.getData().getBind_info().size() != 0) {
                                    //设置
                                    setThirdInfo(atie.getData().getBind_info());
                                }
                            }
                        }
                    }
                    if (atie.getCode() != 0) {
                        DialogWindowUtils.showDialogPrompt(SecuritySettingsActivity.this, "确认", "" + atie.getMsg(), "绑定失败", SecuritySettingsActivity.this, 4);
                    }
                } catch (Exception e) {

                }
            }
        } else if (type == 3) {
            if (code == 0) {
                AccountThirdInfoEntity atie = ParseJson.getPerson(AccountThirdInfoEntity.class, data);
                try {
                    if (atie.getCode() == 0) {
                        if (atie.getData() != null) {
                            // Unlike the other branches, bind_info goes through even when null or
                            // empty. setThirdInfo then resets all labels to "未绑定", which is how
                            // removing the last bound account shows.
                            setThirdInfo(atie.getData().getBind_info());
                        }
                    }
                    if (atie.getCode() != 0) {
                        DialogWindowUtils.showDialogPrompt(SecuritySettingsActivity.this, "确认", "" + atie.getMsg(), "解绑失败", SecuritySettingsActivity.this, 4);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 设置第三方帐号信息
     *
     * @param bind_info 已绑定的第三方帐号
     */
    private void setThirdInfo(List<AccountThirdInfoEntity.DataBean.BindInfoBean> bind_info) {
        // Reset comes before filling, so any platform absent from the list reverts to unbound. A
        // null list leaves all three unbound with an empty map.
        mapDBI.clear();
        tvBindWeixinContext.setText("未绑定");
        tvBindQqContext.setText("未绑定");
        tvBindWeiboContext.setText("未绑定");
        if (bind_info == null) {
            return;
        }
        for (AccountThirdInfoEntity.DataBean.BindInfoBean adbb : bind_info) {
            // Prefixing "" turns a null name into "null", which matches no case below but is still
            // stored in mapDBI under that key.
            String thirdPartyName = "" + adbb.getThird_party_name();
            String nickName = "" + adbb.getNick_name();
            // When two entries share a name, the later one replaces the earlier in the map and on
            // the label.
            mapDBI.put(thirdPartyName, adbb);
            switch (thirdPartyName) {
                //微信
                case "Wechat":
                    tvBindWeixinContext.setText(nickName);
                    break;
                //微博
                case "Sina":
                    tvBindWeiboContext.setText(nickName);
                    break;
                //QQ
                case "QQ":
                    tvBindQqContext.setText(nickName);
                    break;
            }
        }
    }

    @Override
    public void sureButton(int position) {
        // position is the dialog id set in selectionThirdAccount (1 WeChat, 2 QQ, 3 Weibo). If the
        // map entry is gone, no unbind request is sent; other positions, such as 4 from failure
        // prompts, do nothing.
        switch (position) {
            case 1:
                //微信解绑
                if (mapDBI.get("Wechat") != null) {
                    removeThirdAccount(mapDBI.get("Wechat").getLogin_tp_id());
                }
                break;
            case 2:
                //qq解绑
                if (mapDBI.get("QQ") != null) {
                    removeThirdAccount(mapDBI.get("QQ").getLogin_tp_id());
                }
                break;
            case 3:
                //微博解绑
                if (mapDBI.get("Sina") != null) {
                    removeThirdAccount(mapDBI.get("Sina").getLogin_tp_id());
                }
                break;
        }
    }

    @Override
    public void cancelButton(int position) {

    }
}
