/*
 * Shows a read-only summary of the profile passed in the intent and, once the user confirms,
 * submits it and sets up a chat account in three chained steps. The submit button opens a
 * confirmation dialog, and its sureButton posts the profile update as request type 1. The type-1
 * branch of getData saves the returned record number and local copies of the profile in
 * preferences, then posts a chat-account creation as type 2. The type-2 branch logs into the chat
 * service with the same account id and token. The fields mobile, userId, uip, contactName and
 * birthday are filled before submission and read by the later steps.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.entity.UserEntity;
import com.syvonia.branedor.personcenter.entity.UserInfoEntity;
import com.syvonia.branedor.register.entity.UserInfoProfileEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.RoundedImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.UUID;

public class UserInfoFinishActivity extends BaseActivity implements IDialog {
    /**
     * Phone number read from preferences in onCreate; it is sent with the update, shown on screen
     * and used as the first half of the chat account id.
     */
    private String mobile = "";
    /**
     * Read from preferences with a default of -1, so a missing "user_id" yields an account id such
     * as "5550100--1".
     */
    private int userId;
    // The chat account's secret: random, so that it is not derived from the phone number. The
    // server keeps it and hands it back at each login.
    private final String imToken = UUID.randomUUID().toString();
    @BindView(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.iv_update_head)
    RoundedImageView ivUpdateHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender_context)
    TextView tvGenderContext;
    @BindView(R.id.tv_birthday_context)
    TextView tvBirthdayContext;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_address_context)
    TextView tvAddressContext;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Profile received under the "USER_INFO" extra; it stays null when the activity starts without
     * extras, and setData then fills nothing.
     */
    private UserInfoProfileEntity uip;
    @BindView(R.id.comment_freament_iv_left)
    ImageView commentFreamentIvLeft;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_right_search)
    ImageView ivRightSearch;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @BindView(R.id.test)
    LinearLayout test;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birthday_name)
    TextView tvBirthdayName;
    @BindView(R.id.tv_age_name)
    TextView tvAgeName;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.tv_relation_name)
    TextView tvRelationName;
    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    @BindView(R.id.tv_guardian_gender)
    TextView tvGuardianGender;
    @BindView(R.id.ll_guardian_info)
    LinearLayout llGuardianInfo;
    /**
     * Name sent as the contact with the update: the guardian's name when the relation is someone
     * else, otherwise the user's own name.
     */
    private String contactName;
    private Dialog waitingDialog;
    /**
     * Starts empty and is only replaced by setData, so without a profile the update and the saved
     * preference carry an empty birthday.
     */
    private String birthday = "";

    /**
     * Reads its inputs before the views are filled: the profile from the intent, and the phone and
     * user id from preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_info_finish);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uip = (UserInfoProfileEntity) bundle.getSerializable("USER_INFO");
        }
        mobile = PreferencesUtil.getPreference("user_mobile");
        userId = PreferencesUtil.getInt("user_id", -1);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
    }

    @Override
    protected void init() {
        commentFreamentText.setText("基本信息");
        commentFreamentLeft.setText("  个人中心");
        commentFreamentLeft.setVisibility(View.VISIBLE);
        setData();
    }

    /**
     * Copies the profile into the views and derives contactName and birthday for the later submit;
     * every value is joined from the profile's getters, and mobile comes from preferences.
     */
    private void setData() {
        if (uip != null) {
            String imgUrl = NetAddress.img_show_url + uip.getPath();
            // Clearing Glide's memory cache and loading with DiskCacheStrategy.NONE makes the head
            // image come from the network each time, so a new picture stored under the same path
            // is not hidden by a cached copy.
            GlideUtils.clearMemory(this);
            GlideUtils.getInstant(this)
                    .load(imgUrl)
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.man_person, true, R.mipmap.man_person, Priority.NORMAL))
                    .into(ivUpdateHead);
            tvName.setText(String.format("%s%s", uip.getSureName(), "" + uip.getGivenName()));
            tvGenderContext.setText(String.format("%s", "" + uip.getSex()));
            tvBirthdayContext.setText(String.format("%s", "" + uip.getDateStr()));
            tvAge.setText(Utils.getShowAge(uip.getAge()));
            tvAddressContext.setText(String.format("%s%s", "" + uip.getProviceName(), "" + uip.getCityName()));
            tvPhone.setText(String.format("%s", "" + mobile));
            tvRelation.setText(uip.getStrRelation());
            // Prefixing with "" turns the birthday into a String, because the same text is later
            // sent in the update and saved under "birthday".
            birthday = "" + uip.getBirthday();
            // "本人" is the relation value meaning the user themself; any other non-empty relation
            // shows the guardian block and makes the guardian the contact.
            if (!TextUtils.isEmpty(uip.getStrRelation()) && !uip.getStrRelation().equals("本人")) {
                llGuardianInfo.setVisibility(View.VISIBLE);
                tvGuardian.setText(String.format("%s%s", "" + uip.getGuardianSurname(), "" + uip.getGuardianGivenName()));
                tvGuardianGender.setText(String.format("%s", "" + uip.getSexRG()));
                contactName = uip.getGuardianSurname() + uip.getGuardianGivenName();

            } else {
                // An empty or null relation also lands here, so the user is treated as their own
                // contact.
                contactName = uip.getSureName() + uip.getGivenName();
            }
        }
    }

    /**
     * Opens the waiting dialog and posts the update tagged with type 1, which the first branch of
     * getData handles; the dialog stays open until that response arrives.
     */
    private void setUserInfo(UserInfoProfileEntity uip, String contactName, String birthday) {
        WaitingDialogUtils.openDialog(waitingDialog);
        LogUtils.i("inff_name", uip.getPatName());
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PersonalCenterEngine.updateUserInfo(userId, uip.getSureName(), uip.getGivenName(), uip.getResidence(), uip.getSexCode(), uip.getPath(), uip.getStrRelationCode(), contactName, uip.getSexRGCode(),
                mobile, birthday), 1, true);
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * The back label simply closes the screen; submitting needs a second confirmation because the
     * prompt warns that the details cannot be changed afterwards.
     */
    @Override
    @OnClick({R.id.comment_freament_left, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_left:
                finish();
                break;
            case R.id.btn_submit:
                // Passing this as the dialog callback routes the confirm press to sureButton, and
                // the trailing 1 is the position handed back to it.
                DialogWindowUtils.showDialogPromptCancel(UserInfoFinishActivity.this, "确定", "个人信息完善后将不可修改，您确定提交吗?", "提示", this, 1);
                break;
        }
    }

    /**
     * Receives both chained responses, with type telling them apart; it closes the waiting dialog
     * first so every outcome, including errors, dismisses it.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_user_info", data + "");
        WaitingDialogUtils.closeDialog(waitingDialog);
        // A code of -2 is treated as a network failure for either request type and stops before
        // type is checked.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {
            if (code == 0) {
                LogUtils.i("inff_user_info_first", data + "");
                // The outer code is the transport result; success also needs the parsed body's own
                // code to be 0, a non-null data object and a non-empty patient record number.
                UserEntity ce = ParseJson.getPerson(UserEntity.class, data);
                // Any exception thrown while reading the parsed response is caught and shown as
                // the same failure toast, so a malformed body does not crash the screen.
                try {
                    if (ce.getCode() == 0) {
                        UserInfoEntity ui = ce.getData();
                        if (ui == null) {
                            ToastUtils.show("完善信息失败，请稍后重试");
                            return;
                        }
                        if (TextUtils.isEmpty(ui.getPatient_record_num())) {
                            ToastUtils.show("完善信息失败，请稍后重试");
                            return;
                        }
                        // Only after the server accepts the update are the values cached locally;
                        // all of them come from the submitted profile except the record number,
                        // which comes from the response.
                        PreferencesUtil.savePreference("img_url", uip.getPath() + "");
                        PreferencesUtil.savePreference("age", uip.getAge() + "");
                        PreferencesUtil.savePreference("birthday", birthday + "");
                        PreferencesUtil.savePreference("sex", uip.getSexCode() + "");
                        PreferencesUtil.savePreference("pat_record_num", ui.getPatient_record_num() + "");
                        PreferencesUtil.savePreference("name", uip.getPatName() + "");
                        // The account id is mobile, a hyphen and userId, for example "5550100-42";
                        // doLogin later builds it the same way and reuses imToken, so the login
                        // matches the account just created.
                        createIM(mobile + "-" + userId, imToken, userId, uip.getPatName(), uip.getPath());//创建IM帐号
                    } else {
                        ToastUtils.show("完善信息失败，请稍后重试");
                    }
                } catch (Exception e) {
                    ToastUtils.show("完善信息失败，请稍后重试");
                }
            } else {
                ToastUtils.show("完善信息失败，请稍后重试");
            }
        } else if (type == 2) {
            // The transport code must be 0 and the parsed CommonEntity code must also be 0 before
            // the chat login starts; each other case shows the failure toast.
            if (code == 0) {
                LogUtils.i("inff_user_info_second", data + "");
                try {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    if (ce.getCode() == 0) {
                        //登录账号
                        doLogin(mobile + "-" + userId, imToken);
                    } else {
                        ToastUtils.show("完善信息失败，请稍后重试");
                    }
                } catch (Exception e) {
                    ToastUtils.show("完善信息失败，请稍后重试");
                }
            } else {
                ToastUtils.show("完善信息失败，请稍后重试");
            }
        }
    }

    /**
     * Called when the user confirms the prompt; the position is ignored because this screen opens
     * only one dialog.
     */
    @Override
    public void sureButton(int position) {
        setUserInfo(uip, contactName, birthday);
    }

    @Override
    public void cancelButton(int position) {

    }

    /**
     * Reopens the waiting dialog that getData has just closed and posts the account creation as
     * type 2, which the second branch of getData handles.
     */
    private void createIM(String accid, String token, int credential_id, String name, String icon) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.CREATE_NETEASY_ID;
        sendHttpRequest.sendPost(url, CommonEngine.CreateIM(accid, token, credential_id, name, icon), 2, true);
    }

    /**
     * Logs into the chat service asynchronously; the waiting dialog is not reopened for this step.
     */
    private void doLogin(final String accId, final String token) {
        // 登录
        LoginInfo info = new LoginInfo(accId, token);
        // All three outcomes (success, failure code and exception) broadcast the
        // "UserInfoFirstActivity" action, open UserInfoShowActivity and finish, so the user moves
        // on whether or not the chat login works.
        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                String account = param.getAccount() + "---";
                LogUtils.i("inff_login", "onSuccess---" + account);
                Intent intent = new Intent();
                intent.setAction("UserInfoFirstActivity");
                sendBroadcast(intent);
                IntentUtils.getIntent(UserInfoFinishActivity.this, UserInfoShowActivity.class);
                finish();
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("inff_login", "error---" + code);
                Intent intent = new Intent();
                intent.setAction("UserInfoFirstActivity");
                sendBroadcast(intent);
                IntentUtils.getIntent(UserInfoFinishActivity.this, UserInfoShowActivity.class);
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.i("inff_login", "exception");
                Intent intent = new Intent();
                intent.setAction("UserInfoFirstActivity");
                sendBroadcast(intent);
                IntentUtils.getIntent(UserInfoFinishActivity.this, UserInfoShowActivity.class);
                finish();
            }
        };
        // The callback runs when the login completes, after this method has returned.
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

}
