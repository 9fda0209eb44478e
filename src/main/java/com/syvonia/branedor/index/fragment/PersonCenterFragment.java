/*
 * Renders the user's profile header and a menu of account entries. Each time the fragment resumes
 * it reads the profile from stored preferences, and it asks the server only when a logged-in user
 * has no stored sex value. The server's reply arrives in getData, which writes the fields back to
 * preferences and to this fragment's own copies before setInfoState redraws the header. In
 * onClick, menu taps open screens, and most entries send anyone without a stored user id to the
 * login screen first. Logging out wipes the stored keys, resets the header, asks the server to
 * clear push state and re-reads preferences; it runs from the confirm dialog or from an
 * IndexRefreshEvent on the index bus.
 */
package com.syvonia.branedor.index.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.ClinicalRefreshEvent;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.events.IndexRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.knowledge.ui.MyCollectionListActivity;
import com.syvonia.branedor.personcenter.entity.UserEntity;
import com.syvonia.branedor.personcenter.entity.UserInfoEntity;
import com.syvonia.branedor.personcenter.ui.ChartPatientActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordActivity;
import com.syvonia.branedor.personcenter.ui.MyAccountActivity;
import com.syvonia.branedor.personcenter.ui.MyAppointmentActivity;
import com.syvonia.branedor.personcenter.ui.MyOrderActivity;
import com.syvonia.branedor.personcenter.ui.SettingActivity;
import com.syvonia.branedor.personcenter.ui.UserInfoFirstActivity;
import com.syvonia.branedor.personcenter.ui.UserInfoShowActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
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
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Implements IDialog so the dialogs it opens report back through sureButton and cancelButton. The
 * position number passed when showing a dialog comes back unchanged: 1 for the logout confirmation
 * and 2 for the call prompt.
 */
public class PersonCenterFragment extends BaseFragment implements IDialog {
    /**
     * Kept across view re-creation so the layout is inflated and bound only once per fragment
     * instance.
     */
    private View rootView;
    /**
     * Cached copies of the stored profile values. They are refreshed from preferences by
     * getUserInfo and from the server by getData, and setInfoData reads them.
     */
    private String sex;

    private Dialog waitingDialog;

    @BindView(R.id.comment_freament_iv_left)
    ImageView commentFreamentIvLeft;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.rl_person_info)
    RelativeLayout rlPersonInfo;
    @BindView(R.id.iv_person_head)
    ImageView ivPersonHead;
    @BindView(R.id.tv_person_ns)
    TextView tvPersonNs;
    @BindView(R.id.tv_person_id)
    TextView tvPersonId;
    @BindView(R.id.tv_person_age)
    TextView tvPersonAge;
    @BindView(R.id.tv_operation_state)
    TextView tvOperationState;
    @BindView(R.id.line_operation_state)
    View lineOperationState;
    @BindView(R.id.rl_my_order_person)// 我的订单
            RelativeLayout rlMyOrderPerson;
    @BindView(R.id.rl_collection_person)// 我的收藏
            RelativeLayout rlCollectionPerson;
    @BindView(R.id.rl_online_customer)// 在线客服
            RelativeLayout rlOnlineCustomer;
    @BindView(R.id.rl_feedback)// 意见反馈
            RelativeLayout rlFeedback;
    @BindView(R.id.rl_health_growth_curve)// 健康生长曲线
            RelativeLayout rlHealthGrowthCurve;
    @BindView(R.id.rl_health_records)// 健康档案
            RelativeLayout rlHealthRecords;
    @BindView(R.id.rl_test)// 小程序测试
            RelativeLayout rlTest;
    @BindView(R.id.rl_gift_card)// 礼品卡
            RelativeLayout rlGiftCard;
    @BindView(R.id.rl_account_person)// 账户
            RelativeLayout rlAccountPerson;
    @BindView(R.id.rl_area_studio)// 区域
            RelativeLayout rlAreaStudio;
    @BindView(R.id.rl_friend_share)// 朋友分享
            RelativeLayout rlFriendShare;
    @BindView(R.id.line_operation_state_above)
    View lineOperationStateAbove;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @BindView(R.id.sv_user_info)
    ScrollView svUserInfo;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;

    /**
     * Full avatar URL built in setInfoData. clearTextInfo sets it to an empty string, and the
     * head-image tap opens a preview only when it is non-empty.
     */
    private String path;
    private String imgUrl, name, age, infoId;
    /**
     * Set only by setInfoState on a logged-in path and cleared by clearLoginInfo. The operation
     * button uses it to choose between opening login and asking to log out.
     */
    private boolean isLogin = false;
    /**
     * -1 means no user is logged in, matching the default passed to PreferencesUtil.getInt.
     */
    private int userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so refreshState can be delivered for as
        // long as the fragment exists, not only while its view does.
        IndexBusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_personcenter, container, false);
            ButterKnife.bind(this, rootView);
        }
        // Created on every onCreateView call, even when rootView is reused, so the dialog is
        // always tied to the current context.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(getContext(), "请稍后", false);
        // Runs on every view creation, so the title, settings icon and hidden logout row are reset
        // each time before onResume fills them.
        init();
        return rootView;
    }

    private void init() {
        commentFreamentText.setText("个人中心");
        // Puts the settings icon at the right-hand end of the title bar's right text.
        Drawable mDrawable = getResources().getDrawable(R.mipmap.shezhi);
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        // The logout button and its two divider lines start hidden; setInfoState shows them only
        // for a logged-in user.
        tvOperationState.setVisibility(View.GONE);
        lineOperationState.setVisibility(View.GONE);
        lineOperationStateAbove.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the profile on every resume, so changes saved by other screens appear when the
        // user returns here.
        getUserInfo();
    }

    private void getUserInfo() {
        // Every field is reloaded from preferences before deciding whether a server round trip is
        // needed.
        userId = PreferencesUtil.getInt("user_id", -1);
        name = PreferencesUtil.getPreference("name") + "";
        imgUrl = PreferencesUtil.getPreference("img_url") + "";
        age = PreferencesUtil.getPreference("age") + "";
        sex = PreferencesUtil.getPreference("sex") + "";
        infoId = PreferencesUtil.getPreference("pat_record_num") + "";

        // A logged-in user whose sex value is empty triggers a fetch, and the header is drawn
        // later from getData. Every other case renders straight from the cached values.
        if (TextUtils.isEmpty(sex) && userId != -1) {
            getNetUserInfo();
        } else setInfoState();
    }

    private void getNetUserInfo() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 is how getData recognises this reply as the profile response.
        sendHttpRequest.sendPost(url, PersonalCenterEngine.getUserInfoDetail(userId), 1, false);
    }

    /**
     * Sends request type 2 with the current userId field. clearLoginInfo calls this before
     * getUserInfo resets the field to -1, so the id of the account being logged out is the one
     * sent.
     */
    private void clearPush() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, CommonEngine.clearPush(userId), 2, false);
    }

    /**
     * Chooses between three header states: logged out, logged in without a patient record number,
     * and a fully filled profile.
     */
    private void setInfoState() {
        if (userId != -1) {// 代表已经登陆
            isLogin = true;
            tvOperationState.setVisibility(View.VISIBLE);
            lineOperationStateAbove.setVisibility(View.VISIBLE);
            lineOperationState.setVisibility(View.VISIBLE);
            // A logged-in user with no record number sees a prompt to complete their information,
            // plus the logout text. The rest of the profile is not drawn in that case.
            if (TextUtils.isEmpty(infoId)) {
                tvPersonNs.setText("完善信息");
                tvOperationState.setText("退出");
                return;
            }
            setInfoData();
        } else {
            // isLogin is not reset on this path; clearLoginInfo clears it.
            tvPersonNs.setText("点击登录");
        }
    }

    /**
     * Fills the header from the cached fields. Any exception is caught and logged, so a bad value
     * leaves the header partly updated rather than crashing.
     */
    private void setInfoData() {
        try {
            tvPersonId.setText(infoId);
            String sexActual;
            // Sex is stored as a string. "1" maps to male and "-1" to unspecified, and every other
            // value, including "0" or an empty string, falls through to female.
            if ((sex + "").equals("1")) {
                sexActual = "男";
            } else if ((sex + "").equals("-1")) {
                sexActual = "不明确";
            } else {
                sexActual = "女";
            }
            tvPersonNs.setText(String.format("%s / %s", name, sexActual));
            tvOperationState.setText("退出");

            path = NetAddress.img_show_url + imgUrl;
            LogUtils.i("inff_head_img", path + "");
            // The view's tag holds the last loaded image path. If it equals imgUrl, the Glide load
            // is skipped, so resuming with an unchanged avatar does not reload it. clearTextInfo
            // sets the tag to "empty" to force a reload after the next login.
            if (!imgUrl.equals(ivPersonHead.getTag(R.id.iv_person_head))) {
                // Loads a circular image with disk caching off, and shows the default head image
                // both while loading and on error.
                GlideUtils.getInstant(getContext()).load(path)
                        .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.man_person, false, R.mipmap.man_person, Priority.NORMAL))
                        .into(ivPersonHead);
                ivPersonHead.setTag(R.id.iv_person_head, imgUrl);
            }
            svUserInfo.smoothScrollTo(0, 0);
            // Kept last because Integer.parseInt throws on a non-numeric age, for example "null".
            // The catch below then skips only the age text, and the fields above are already set.
            tvPersonAge.setText(Utils.getShowAge(Integer.parseInt(age)));
        } catch (Exception e) {
            LogUtils.i("inff_e", e.toString());
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.rl_person_info, R.id.rl_my_appointment,//我的预约
            R.id.rl_my_order_person, R.id.rl_collection_person, R.id.rl_online_customer, //我的订单 // 我的收藏 // 在线客服
            R.id.rl_feedback, R.id.rl_health_growth_curve, R.id.rl_health_records, //意见反馈 /// 健康生长曲线 /// 健康档案
            R.id.rl_area_studio, R.id.rl_test,// 区域 // 小程序
            R.id.rl_gift_card, R.id.comment_freament_right,// 礼品卡 // 设置
            R.id.tv_operation_state, R.id.rl_account_person, R.id.rl_friend_share, R.id.iv_person_head})//操作按钮 // 账户 // 朋友分享 // 头像
    @Override
    public void onClick(View view) {
        // Reads the id from preferences on each click instead of using the field, so login gating
        // reflects the latest stored state. The local variable shadows the field.
        int userId = PreferencesUtil.getInt("user_id", -1);
        switch (view.getId()) {
            // The full-size preview opens only after setInfoData has built a path; after logout
            // the path is empty and the tap does nothing.
            case R.id.iv_person_head:
                if (!TextUtils.isEmpty(path)) {
                    setBigImg(path);
                }
                break;
            case R.id.rl_gift_card:
                Toast.makeText(getContext(), "暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_test:
                jumpWeixin();
                break;
            // Logged-in users without a record number are sent to the first-time info form. Those
            // with one see their stored info, and logged-out users are sent to login.
            case R.id.rl_person_info:
                if (userId != -1) {
                    if (TextUtils.isEmpty(infoId)) {
                        IntentUtils.getIntent(getContext(), UserInfoFirstActivity.class);
                        break;
                    }
                    IntentUtils.getIntent(getContext(), UserInfoShowActivity.class);
                } else {
                    IntentUtils.getIntent(getContext(), LoginNewActivity.class);
                }
                break;
            case R.id.rl_my_order_person:
                if (userId == -1) {
                    IntentUtils.getIntent(getContext(), LoginNewActivity.class);
                    // return and break behave the same in these cases because nothing follows the
                    // switch.
                    return;
                }
                IntentUtils.getIntent(getContext(), MyOrderActivity.class);
                break;
            case R.id.comment_freament_right:
                if (userId == -1) {
                    IntentUtils.getIntent(getContext(), LoginNewActivity.class);
                    return;
                }
                IntentUtils.getIntent(getContext(), SettingActivity.class);
                break;
            case R.id.rl_collection_person:// 收藏
                if (userId == -1) {
                    IntentUtils.getIntent(getContext(), LoginNewActivity.class);
                    return;
                }
                IntentUtils.getIntent(getContext(), MyCollectionListActivity.class);
                break;
            // Opens the shared web activity, which takes its page title and URL from the bundle.
            // The same pattern is used for feedback and friend sharing below.
            case R.id.rl_area_studio:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "区域精准医疗研究");
                bundle1.putString("url", NetAddress.WEB_URL + "area_search.html");
                IntentUtils.getIntentBundle(getContext(), Comment_WebActivity.class, bundle1);
                break;
            case R.id.rl_health_records: //  健康档案
                if (userId != -1) {
                    if (TextUtils.isEmpty(infoId)) {
                        IntentUtils.getIntent(getContext(), UserInfoFirstActivity.class);
                        break;
                    }
                    IntentUtils.getIntent(getContext(), HealthRecordActivity.class);
                } else {
                    IntentUtils.getIntent(getContext(), LoginNewActivity.class);
                }
                break;
            case R.id.rl_health_growth_curve:
                if (userId == -1) {
                    IntentUtils.getIntent(getContext(), LoginNewActivity.class);
                    return;
                }
                IntentUtils.getIntent(getContext(), ChartPatientActivity.class);
                break;
            case R.id.rl_feedback:// 意见反馈
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "意见反馈");
                bundle2.putString("url", NetAddress.WEB_FEEDBACK);
                // Only feedback passes isShare=false; the other web pages leave the flag unset.
                bundle2.putBoolean("isShare", false);
                IntentUtils.getIntentBundle(getContext(), Comment_WebActivity.class, bundle2);
                break;
            case R.id.rl_online_customer:// 咨询
                // Position 2 makes sureButton place the call when the user confirms.
                DialogWindowUtils.showDialog(getContext(), "取消", "呼叫", "400-000-0000", this, 2);
                break;
            case R.id.rl_my_appointment:
                if (userId == -1) {
                    IntentUtils.getIntent(getContext(), LoginNewActivity.class);
                    return;
                }
                IntentUtils.getIntent(getContext(), MyAppointmentActivity.class);
                break;
            // This branch uses the isLogin field rather than the freshly read userId. Logging out
            // goes through a confirm dialog whose position 1 is handled in sureButton.
            case R.id.tv_operation_state://操作按钮
                if (!isLogin) {
                    IntentUtils.getIntent(getContext(), LoginNewActivity.class);
                } else {
                    DialogWindowUtils.showDialog(getContext(), "取消", "确定", "您确认要退出该账号吗?", this, 1);
                }
                break;
            case R.id.rl_friend_share:
                Bundle bundle = new Bundle();
                bundle.putString("title", "患者互助计划");
                bundle.putString("url", NetAddress.WEB_URL + "promote_detail.html");
                IntentUtils.getIntentBundle(getContext(), Comment_WebActivity.class, bundle);
                break;
            case R.id.rl_account_person:
                if (userId == -1) {
                    IntentUtils.getIntent(getContext(), LoginNewActivity.class);
                    return;
                }
                IntentUtils.getIntent(getContext(), MyAccountActivity.class);
                break;
        }
    }

    /**
     * Builds a fresh WeChat API handle on each tap and asks it to launch the mini program named in
     * the request.
     */
    private void jumpWeixin() {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    private void setBigImg(String strUrl) {
        // Returns early if the fragment is detached, since the Intent needs a context.
        if (getContext() == null) return;
        List<String> listStr = new ArrayList<>();
        listStr.add(strUrl);
        Intent intent = new Intent();
        intent.setClass(getContext(), Activity_ShowBigPhoto.class);
        // ArrayList is Serializable, so the single-item list goes into the extra as is, with
        // position 0 selecting that one image.
        intent.putExtra("plist", (Serializable) listStr);
        intent.putExtra("position", 0);
        startActivity(intent);
        if (getActivity() != null) {
            // Passing 0 and 0 turns off the activity transition animation for the preview.
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Resets the launcher badge and unread count, deletes every stored login and profile key, and
     * notifies the clinical and index buses.
     */
    private void clearLoginInfo() {
        try {
            ShortcutBadger.applyCount(getContext(), 0);
            DataManager.getInstance().setUnReadAll(0);
            PreferencesUtil.remove("user_id");
            PreferencesUtil.remove("user_mobile");
            PreferencesUtil.remove("session_key");
            PreferencesUtil.remove("name");
            PreferencesUtil.remove("img_url");
            PreferencesUtil.remove("age");
            PreferencesUtil.remove("birthday");
            PreferencesUtil.remove("sex");
            PreferencesUtil.remove("pat_record_num");
            PreferencesUtil.remove("pat_id");

            PreferencesUtil.remove("im_accid");
            PreferencesUtil.remove("im_token");
            PreferencesUtil.remove("last_name");

            // IndexEvent(-1, -1) is posted on the same bus this fragment listens to. Otto routes
            // by event type, so it does not reach refreshState, which takes IndexRefreshEvent.
            CommonBusProvider.getInstance().post(new ClinicalRefreshEvent());
            IndexBusProvider.getInstance().post(new IndexEvent(-1, -1));
        } catch (Exception e) {
        } finally {
            isLogin = false;
            clearTextInfo();
            clearPush();
        }
    }

    /**
     * Returns the header to the logged-out look. The "empty" tag differs from any real image path,
     * so the next setInfoData reloads the avatar.
     */
    private void clearTextInfo() {
        tvPersonId.setText("");
        tvPersonNs.setText("点击登录");
        tvPersonAge.setText("");
        tvOperationState.setText("登录");
        tvOperationState.setVisibility(View.GONE);
        lineOperationState.setVisibility(View.GONE);
        lineOperationStateAbove.setVisibility(View.GONE);
        path = "";
        ivPersonHead.setImageResource(R.mipmap.man_person);
        ivPersonHead.setTag(R.id.iv_person_head, "empty");
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_center_info", data + "");
        // The loading dialog is closed for every response type, including the push-clear reply
        // (type 2), which needs no further handling.
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 means the request itself failed. The method shows a network error toast and
        // stops without redrawing the header.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        // Any type-1 response ends in setInfoState. A failed parse, a non-zero server code or a
        // missing record number still redraws the header from the values already cached.
        if (type == 1) {
            if (code == 0) {
                UserEntity ce = ParseJson.getPerson(UserEntity.class, data);
                try {
                    if (ce.getCode() == 0) {
                        UserInfoEntity ui = ce.getData();
                        if (ui == null) {
                            setInfoState();
                            return;
                        }
                        // Without a record number the profile is treated as incomplete: nothing is
                        // saved, and the header shows the completion prompt.
                        if (TextUtils.isEmpty(ui.getPatient_record_num())) {
                            setInfoState();
                            return;
                        }
                        // Saving a non-empty sex value here means the next getUserInfo renders
                        // from preferences instead of fetching again.
                        PreferencesUtil.savePreference("img_url", ui.getPatient_favicon_url() + "");
                        PreferencesUtil.savePreference("age", ui.getPatient_age() + "");
                        PreferencesUtil.savePreference("birthday", ui.getPatient_birthday() + "");
                        PreferencesUtil.savePreference("sex", ui.getPatient_sex() + "");
                        PreferencesUtil.savePreference("pat_record_num", ui.getPatient_record_num() + "");
                        PreferencesUtil.savePreference("name", ui.getPatient_name() + "");

                        PreferencesUtil.savePreference("im_accid", ui.getIm_accid() + "");
                        PreferencesUtil.savePreference("im_token", ui.getIm_token() + "");
                        PreferencesUtil.savePreference("last_name", ui.getLast_name() + "");

                        // The fields are updated as well as preferences, so the setInfoState call
                        // below draws the new values without re-reading storage.
                        name = ui.getPatient_name() + "";
                        imgUrl = ui.getPatient_favicon_url() + "";
                        age = ui.getPatient_age() + "";
                        sex = ui.getPatient_sex() + "";
                        infoId = ui.getPatient_record_num() + "";
                    }
                } catch (Exception e) {
                    LogUtils.i("inff_e_net", "" + e.toString());
                }
            }
            setInfoState();
        }
    }

    @Override
    public void sureButton(int position) {
        // Logout order matters. clearLoginInfo sends the push-clear request with the old userId,
        // getUserInfo then reloads the now-empty preferences and shows the logged-out header, and
        // finally the instant-messaging session is closed.
        if (position == 1) {
            clearLoginInfo();
            getUserInfo();
            NIMClient.getService(AuthService.class).logout();
        } else if (position == 2) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            // ACTION_CALL dials without user confirmation and needs the CALL_PHONE permission.
            // Without it, the dialer opens with the number instead.
            intent.setData(Uri.parse("tel:" + "4000000000"));
            // If the call is refused with a SecurityException, the same intent is retried as
            // ACTION_DIAL.
            try {
                startActivity(intent);
            } catch (SecurityException e) {
                intent.setAction(Intent.ACTION_DIAL);
                startActivity(intent);
            }
        }
    }

    @Override
    public void cancelButton(int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IndexBusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void refreshState(IndexRefreshEvent event) {
        clearLoginInfo();
        getUserInfo();
    }
}
