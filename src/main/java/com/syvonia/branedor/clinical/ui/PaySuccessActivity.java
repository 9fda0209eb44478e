/*
 * Shows the post-payment screen and drives what happens after a payment. init reads the user and
 * patient ids from preferences and the order id, order type and IN_IM flag from the intent. For
 * order type 2 it then requests the consultation team, and for every order it requests the invite
 * code. Replies come back through getData, which branches on type 1, 2 and 3, the same values the
 * three request methods pass to sendPost. A type-1 reply with doctors fans out into one add-team
 * request per credential id, and teamNum counts those down. The send-inquiry button either posts a
 * ComeBackHomeEvent or opens the IM screen with the team data gathered so far, then finishes.
 */
package com.syvonia.branedor.clinical.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseNoSlipActivity;
import com.syvonia.branedor.clinical.entity.InviteEntity;
import com.syvonia.branedor.clinical.entity.MsgClinicalEntity;
import com.syvonia.branedor.clinical.entity.TeamConsultationInfoEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.ComeBackHomeEvent;
import com.syvonia.branedor.common.events.MsgContextEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.IMManager;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.SharedUtils;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.UMShareAPI;

import org.json.JSONObject;

public class PaySuccessActivity extends BaseNoSlipActivity {


    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_send_inquiry)
    TextView tvSendInquiry;
    @BindView(R.id.tv_come_back_home)
    TextView tvComeBackHome;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rule_button)
    TextView tvRuleButton;
    @BindView(R.id.tv_go_share)
    TextView tvGoShare;

    /**
     * Obtained in onCreate and released in onDestroy; the share action in onClick passes it to
     * SharedUtils.
     */
    private UMShareAPI umShareAPI;
    /**
     * orderId stays -1 if the intent has no extras. orderType defaults to 1, and only the value 2
     * starts the team lookup.
     */
    private int orderId = -1, orderType = 1;
    /**
     * teamNum is the number of add-team requests still waiting for a reply. addTeamDoctors sets it
     * and each type-2 reply decrements it. mainDoctorCredentialId stays -1 until team data
     * arrives.
     */
    private int userId = -1, mainDoctorCredentialId = -1,
            teamNum = 0, patientId = -1;
    /**
     * doctorName and teamId start as empty strings, so setJump passes "" rather than null if it
     * runs before the team reply.
     */
    private String patientName, doctorName = "", teamId = "";
    private boolean isIm = false;

    /**
     * Filled only by a successful invite-code reply; while shareUrl is empty, the share button
     * requests the code again instead of sharing.
     */
    private String inviteCode, patientShareName, shareTitle, shareDescription, shareUrl, shareImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        umShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void init() {
        userId = PreferencesUtil.getInt("user_id", -1);
        patientId = PreferencesUtil.getInt("pat_id", -1);
        // Concatenating with "" turns a missing preference into the text "null" rather than a null
        // reference.
        patientName = PreferencesUtil.getPreference("name") + "";

        Bundle bundle = getIntent().getExtras();
        // With no extras, orderId stays -1, orderType stays 1 and isIm stays false.
        if (bundle != null) {
            orderId = bundle.getInt("OrderId", -1);
            orderType = bundle.getInt("OrderType", 1);
            isIm = bundle.getBoolean("IN_IM", false);
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("支付成功");
        // The team lookup runs only for consultation orders (type 2), while the invite code is
        // fetched for every order.
        if (orderType == 2) {
            getOrderTeamInfo();
        }
        getInviteCode();
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.tv_send_inquiry, R.id.tv_come_back_home, R.id.tv_rule_button,
            R.id.tv_go_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_send_inquiry:
                setJump();
                break;
            case R.id.tv_come_back_home:
                // Posts the event on the shared bus before finishing, so any subscriber hears it
                // even though this screen closes.
                CommonBusProvider.getInstance().post(new ComeBackHomeEvent());
                finish();
                break;
            case R.id.tv_rule_button:
                DialogWindowUtils.showDialogRule(this, "招募规则");
                break;
            case R.id.tv_go_share:
                // With no share link yet, this tap only starts a new invite-code request and
                // shares nothing. The user has to tap again after a successful reply has set
                // shareUrl.
                if (TextUtils.isEmpty(shareUrl)) {
                    getInviteCode();
                    break;
                }
                SharedUtils.getIntenct(this, umShareAPI).openShared(shareUrl, shareDescription, shareTitle, shareImage);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the share API before the base class tears down the activity.
        umShareAPI.release();
        super.onDestroy();
    }

    /**
     * For order type 1 this posts the go-home event. For any other type it opens the IM screen
     * unless the user came from IM (isIm), in which case it just closes. Every branch ends in
     * finish(). If the team reply has not arrived, the bundle carries "" and -1.
     */
    private void setJump() {
        if (orderType == 1) {
            CommonBusProvider.getInstance().post(new ComeBackHomeEvent());
            LogUtils.i("inff_jump_success", "1---");
        } else {
            if (!isIm) {
                Bundle bundle = new Bundle();
                bundle.putString("DOCTOR_NAME", doctorName);
                bundle.putString("TEAM_ID", teamId);
                bundle.putString("TITLE", doctorName);
                bundle.putBoolean("IS_HIDES", false);
                bundle.putInt("DOCT_CREDENTIAL_ID", mainDoctorCredentialId);
                IntentUtils.getIntentBundle(PaySuccessActivity.this, ImInterfaceActivity.class, bundle);
                LogUtils.i("inff_jump_success", "2---");
            }
        }
        finish();
    }

    private void getOrderTeamInfo() {
        // The loading view shown here is hidden either by the type-1 branch when no team doctors
        // are found, or by a successful type-2 reply.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.getConsultationOrderTeam(orderId), 1, false);
    }

    private void getInviteCode() {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.getInviteCode(patientId), 3, false);
    }

    /**
     * Each call sends one add-team request, and its reply is handled in the type-2 branch of
     * getData.
     */
    private void addTeam(final int doctCredentialId, final String team_id) {
        String url = NetAddress.HOME_URL + NetAddress.ADD_TEAM;
        sendHttpRequest.sendPost(url, CommonEngine.addTeam(userId, doctCredentialId, team_id,
                "发起会诊"), 2, false);
    }

    private void pushMsg(int user_id, int doctId, String msgContext, String team_id) {
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_pay_success", "" + data);
        if (type == 1) {
            if (code == 0) {
                // If parsing returns null, the getCode call inside the try throws, the exception
                // is swallowed, and control falls through to hide the loading view.
                TeamConsultationInfoEntity teamEntity = ParseJson.getPerson(TeamConsultationInfoEntity.class, data);
                try {
                    if (teamEntity.getCode() == 0 && teamEntity.getData() != null && teamEntity
                            .getData().getCredential_id() != null && teamEntity.getData().getCredential_id()
                            .size() != 0) {
                        // Returning here leaves the loading view visible until the add-team
                        // replies arrive. Example: a reply listing 3 credential ids sends 3
                        // add-team requests.
                        addTeamDoctors(teamEntity.getData());
                        return;
                    }
                } catch (Exception e) {

                }
            }
            // Reached on a failed request, an error code, an empty doctor list or a parse failure.
            llCommonLoading.setVisibility(View.GONE);
        } else if (type == 2) {
            // Decremented for every reply, successful or not. With 3 doctors, the third reply
            // brings the count to 0.
            teamNum--;
            // The loading view is hidden on the first successful add-team reply. If every add-team
            // request fails, it stays shown.
            if (code == 0) {
                llCommonLoading.setVisibility(View.GONE);
            }
            // The agree message goes out once, when the last outstanding reply arrives, and only
            // when the user did not come from IM and a team id is known.
            if (!isIm && !TextUtils.isEmpty(teamId) && teamNum == 0) {
                MsgClinicalEntity mce = new MsgClinicalEntity();
                mce.setMsgType(4);
                mce.setTag("<consultation_agree>");
                mce.setMsgContext("");
                IMManager.sendTextMsg(mce.getTag(), teamId, true, true,
                        true, mce, true);
            }
        } else if (type == 3) {
            LogUtils.i("inff_pay_success_invite", "" + data);
            if (code == 0) {
                InviteEntity ie = ParseJson.getPerson(InviteEntity.class, data);
                try {
                    // A partial reply without an invite code leaves the share fields unchanged, so
                    // sharing stays unavailable.
                    if (ie.getCode() == 0 && ie.getData() != null && ie.getData().getInvite_code() != null) {
                        inviteCode = ie.getData().getInvite_code();
                        patientShareName = ie.getData().getPatient_name();
                        // The link is the share base address followed directly by the code, with
                        // no separator added.
                        shareUrl = NetAddress.SHARE_FRIEND_URL + inviteCode;
                        shareTitle = patientShareName + "邀您一起赚金币";
                        shareDescription = "成为慢医生推广员";
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    private void addTeamDoctors(TeamConsultationInfoEntity.DataBean data) {
        // Concatenation turns each value into a String; a null team id or doctor name becomes
        // "null".
        teamId = data.getTeam_id() + "";
        doctorName = data.getDoctor_name() + "";
        mainDoctorCredentialId = data.getMain_credential_id();
        if (data.getCredential_id() != null) {
            // The counter is set to the full list size before any request is sent, so it already
            // counts every request when the first reply is handled.
            teamNum = data.getCredential_id().size();
            for (Integer item : data.getCredential_id()) {
                addTeam(item, data.getTeam_id());
            }
        }
    }

    @Subscribe
    public void refreshList(MsgContextEvent mce) {
        if (mce == null || mce.getMce() == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("teamID", teamId);
            jsonObject.put("formNick", patientName);
            pushMsg(userId, mainDoctorCredentialId, mce.getPushContext() + "", jsonObject.toString());
        } catch (Exception e) {

        }
    }
}
