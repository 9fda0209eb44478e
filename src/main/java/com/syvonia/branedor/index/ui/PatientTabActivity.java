/*
 * Runs the patient app's four-tab main screen: a pager whose current page is kept in step with
 * four radio buttons, plus a draggable help button that opens a tips screen. It also wires the IM
 * SDK: recent-contact changes are forwarded to the index event bus, an UNLOGIN status triggers a
 * relogin with stored credentials, and a tapped team-chat notification is resolved through a
 * server request before the chat screen opens. Server replies arrive in getData keyed by the
 * request type passed to sendPost (1 version check, 3 mail, 4 IM info), and a successful mail
 * reply chains into an SMS request. View deep links in the launching or a later intent open
 * article, video, doctor or service-package screens. onDestroy removes the observers, receiver and
 * bus registration added in onCreate, init and setImMsgSetting, then exits the app.
 */
package com.syvonia.branedor.index.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.PatientApplication;
import com.syvonia.branedor.R;
import com.syvonia.branedor.WelcomeActivity;
import com.syvonia.branedor.base.AppManger;
import com.syvonia.branedor.base.BaseFragmentActivity;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.clinical.ui.ImInterfaceActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.AppointmentEvent;
import com.syvonia.branedor.common.events.BannerEvent;
import com.syvonia.branedor.common.events.CloseApp;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.events.LoginIMEvent;
import com.syvonia.branedor.common.events.RecentContactEvent;
import com.syvonia.branedor.common.events.TipActionEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.index.adapter.FragmentAdapter;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.index.entity.DownLoadInfoEntity;
import com.syvonia.branedor.index.entity.IMInfoJumpEntity;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.knowledge.ui.VideoDetailActivity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.NotificationsUtils;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.FreeView;
import com.syvonia.branedor.widget.MyRadioButton;
import com.syvonia.branedor.widget.MyViewpager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements IDialog so the buttons of dialogs opened with this activity as listener come back
 * through sureButton and cancelButton, carrying the code given to showDialog.
 */
public class PatientTabActivity extends BaseFragmentActivity implements IDialog{
    @BindView(android.R.id.tabhost)
    LinearLayout tabhost;
    @BindView(R.id.viewpager)
    MyViewpager viewpager;
    @BindView(R.id.tab_one)
    MyRadioButton tabOne;
    @BindView(R.id.tab_two)
    MyRadioButton tabTwo;
    @BindView(R.id.tab_three)
    MyRadioButton tabThree;
    @BindView(R.id.tab_four)
    MyRadioButton tabFour;
    @BindView(R.id.messagenumbertxt)
    TextView messagenumbertxt;
    @BindView(R.id.remove_iv_help)
    FreeView removeIvHelp;//帮助悬浮按钮

    /**
     * These indices are the pager positions used by onClick, onPageSelected and the bus handlers;
     * getFragmentName maps the same values 0 to 3 to analytics page names.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_TWO = 1;
    public static final int TAB_THREE = 2;
    public static final int TAB_FOUR = 3;

    private boolean isFirst = true;
    /**
     * A value of -1 means no page has been recorded yet, which is why setUMLog skips onPageEnd in
     * that case.
     */
    private int lastPosition = -1;//友盟数据统计的值
    private FragmentAdapter adapter = null;
    /**
     * Held between the mail request and its reply, because the SMS is only sent once the type 3
     * reply reports success.
     */
    private String mobileMess = "";//短信内容
    /**
     * Set in onNewIntent from the first notification message and read when the type 4 reply
     * arrives; a second notification before that reply overwrites both values.
     */
    private String sessionId = "";
    private String nick = "";
    private MsgServiceObserve service;
    /**
     * Kept as a field so setImMsgSetting can remove the previous observer before adding a new one,
     * and onDestroy can remove the last one added.
     */
    private Observer<LoginSyncStatus> loginSyncObserver;

    /**
     * 最近联系人变化，转发到首页
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            if (recentContacts != null) {
                LogUtils.i("inff_im_current", "im_current");
                // Null lists are dropped; subscribers on IndexBusProvider receive the change
                // wrapped in a RecentContactEvent.
                IndexBusProvider.getInstance().post(new RecentContactEvent(recentContacts));
            }
        }
    };

    /**
     * 在线状态监听，未登录时自动重新登录IM
     */
    private Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode statusCode) {
            LogUtils.i("inff_login_state", "" + statusCode.name());
            // Relogin only happens while a patient id is stored (pat_id not -1), so the IM account
            // is not logged in again after the user has logged out; account and token are read
            // from the preferences im_accid and im_token.
            if (statusCode == StatusCode.UNLOGIN && PreferencesUtil.getInt("pat_id", -1) != -1) {
                doLogin(PreferencesUtil.getPreference("im_accid"), PreferencesUtil.getPreference("im_token"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isIncludeFragment = true;
        setContentView(R.layout.activity_tab);
        ButterKnife.bind(this);
        PatientApplication.isTabOpen = true;
        IndexBusProvider.getInstance().register(this);
        registerLoginState(true);
        service = (MsgServiceObserve) NIMClient.getService(MsgServiceObserve.class);
        // Passing true registers the observer; onDestroy passes false with this same instance,
        // which is why it is held in a field.
        service.observeRecentContact(messageObserver, true);
        // Handles a deep link in the launching intent; onNewIntent calls this again for intents
        // delivered later.
        getJumpInfo();
    }

    private void getJumpInfo() {
        try {
            Intent intent = getIntent();
            String action = intent.getAction();
            LogUtils.i("inff_action_content", "" + action);
            // Only VIEW intents with a data Uri are handled, reading the query parameters shareid
            // and type. Appending "" turns a missing type into the text "null", so the switch
            // never receives null and simply falls to default.
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    String share_id = uri.getQueryParameter("shareid");
                    String types = uri.getQueryParameter("type") + "";
                    Bundle bundle = new Bundle();
                    switch (types) {
                        case "1"://文章
                            bundle.putString("KNOWLEDGE_ID", share_id);
                            IntentUtils.getIntentBundle(PatientTabActivity.this, ArticleDetailActivity.class, bundle);
                            break;
                        case "2"://视频
                            bundle.putString("KNOWLEDGE_ID", share_id);
                            IntentUtils.getIntentBundle(PatientTabActivity.this, VideoDetailActivity.class, bundle);
                            break;
                        case "5":
                            // Integer.valueOf throws for a missing or non-numeric shareid, for
                            // example shareid=abc with type=5; the outer catch swallows it and no
                            // screen opens. Types 5 and 3 lead to the same doctor screen.
                            bundle.putInt("DocterId", Integer.valueOf(share_id));
                            IntentUtils.getIntentBundle(PatientTabActivity.this, DoctorMainInfoScrollActivity.class, bundle);
                            break;
                        case "3"://医生详情
                            bundle.putInt("DocterId", Integer.valueOf(share_id));
                            IntentUtils.getIntentBundle(PatientTabActivity.this, DoctorMainInfoScrollActivity.class, bundle);
                            break;
                        case "7":
                            bundle.putInt("PACK_ID", Integer.valueOf(share_id));
                            IntentUtils.getIntentBundle(PatientTabActivity.this, BuyServiceDetailActivity.class, bundle);
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 注册或注销IM登录状态监听
     */
    private void registerLoginState(boolean isRegister) {
        // Registration and removal both go through this method with the same observer instance;
        // isRegister chooses which.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, isRegister);
    }

    private void checkNotificationsPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < 26
                && NotificationsUtils.isNotificationEnabled(this)) {
            DialogWindowUtils.showDialog(this, "提示", "取消", "设置", "您没有打开通知栏权限，请开启该权限，以免影响正常使用", this, 2);
        }
        if (Build.VERSION.SDK_INT >= 26 && NotificationsUtils.isNotificationEnabledV26(this)) {
            DialogWindowUtils.showDialog(this, "提示", "取消", "设置", "您没有打开通知栏权限，请开启该权限，以免影响正常使用", this, 2);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.i("inff_intent_data", "in");
        // Replacing the stored intent makes getJumpInfo read the new intent instead of the one
        // that first launched the activity.
        setIntent(intent);
        //这里处理NotificationManager.notify的跳转
        if (intent != null) {
            // Reads the message list the IM SDK attaches to its notification intent; only the
            // first message decides the session, sender nick and session type.
            ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (messages != null && messages.size() != 0) {
                sessionId = messages.get(0).getSessionId() + "";
                nick = messages.get(0).getFromNick() + "";
                SessionTypeEnum typeMsg = messages.get(0).getSessionType();
                LogUtils.i("inff_intent_data", "sessionId:" + sessionId + "\n" + "typeMsg:" + typeMsg.getValue() + "\n" + "nick:" + nick);
                // A team session needs a server lookup (request type 4) before the chat screen can
                // be opened, and the return skips deep-link handling; any other session type falls
                // through to getJumpInfo.
                if (typeMsg == SessionTypeEnum.Team) {
                    getImInfo(sessionId);
                    return;
                }
            }
        }
        getJumpInfo();
    }

    private void getImInfo(String sessionId) {
        String httpUrl = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 4 routes the reply into the matching case of getData, which builds the chat screen
        // bundle from sessionId and nick.
        sendHttpRequest.sendPost(httpUrl, IndexEngine.getImInfo(sessionId), 4, false);
    }

    /**
     * initView only fires the log request (type 2, whose reply getData ignores); addListener sets
     * up the pager, tab sync and network receiver.
     */
    protected void init() {
        initView();
        addListener();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        sendLog();
    }

    private void checkVersionApp(String deviceToken) {
        String httpUrl = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(httpUrl, CommonEngine.checkVersion(deviceToken), 1, false);
    }

    /**
     * 上报日志
     */
    private void sendLog() {
        String httpUrl = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(httpUrl, CommonEngine.sendLog("success"), 2, false);
    }

    /**
     * 邮件服务器
     */
    private void sendMail(String mailContent, String toMail) {
        String httpUrl = NetAddress.HOME_URL + NetAddress.SEND_MAIL;
        sendHttpRequest.sendPost(httpUrl, CommonEngine.sendMail(mailContent, toMail), 3, false);
    }

    /**
     * 短信
     */
    private void sendMobileMess(String content) {
        String httpUrl = NetAddress.HOME_URL + NetAddress.SEND_MOBILE_MESS;
        sendHttpRequest.sendPost(httpUrl, CommonEngine.sendMobileMess(content), 5, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing token becomes the text "null"; the version check runs on every resume and its
        // reply is handled as type 1.
        String deviceToken = PreferencesUtil.getPreference("device_token") + "";
        checkVersionApp(deviceToken);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 加载监听
     */
    private void addListener() {
        adapter = new FragmentAdapter(getSupportFragmentManager());
        // A limit of 4 with four tabs keeps every page alive while switching, so no tab is
        // destroyed and rebuilt.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(adapter);
        viewpager.setNoScroll(true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.i("inff_index_selection", position + "");
                // onPageScrolled can fire many times during one page change, and each call records
                // an analytics event named after the page; a position outside 0 to 3 gives an
                // empty name.
                MobclickAgent.onEvent(PatientTabActivity.this, getFragmentName(position));
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio buttons in sync when the page is changed by code, such as by the
                // bus handlers below, not only by a tap.
                switch (position) {
                    case TAB_HOME:
                        tabOne.setChecked(true);
                        break;
                    case TAB_TWO:
                        tabTwo.setChecked(true);
                        break;
                    case TAB_THREE:
                        tabThree.setChecked(true);
                        break;
                    case TAB_FOUR:
                        tabFour.setChecked(true);
                        break;
                    default:
                        viewpager.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Three network actions are registered, but the receiver only acts on CONNECTIVITY_ACTION.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(networkConnectChangedReceiver, intentFilter);
    }

    /**
     * 友盟页面数据统计
     */
    private void setUMLog(int position) {
        // Closes the previously tracked page before opening the new one, so start and end calls
        // stay paired; passing -1 only ends the current page.
        if (lastPosition != -1) {
            MobclickAgent.onPageEnd(getFragmentName(lastPosition));
        }
        if (position != -1) {
            MobclickAgent.onPageStart(getFragmentName(position));
        }
        lastPosition = position;
    }

    /**
     * 友盟独自取名字
     */
    private String getFragmentName(int lastPosition) {
        // Any index other than 0 to 3 yields an empty string.
        String fragmentName = "";
        switch (lastPosition) {
            case 0:
                fragmentName = "ClinicalFragment";
                break;
            case 1:
                fragmentName = "BuyFragment";
                break;
            case 2:
                fragmentName = "LectureHallFragment";
                break;
            case 3:
                fragmentName = "PersonCenterFragment";
                break;
            default:
                break;
        }
        return fragmentName;
    }


    @Override
    public void onMessage(Message message) {

    }

    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four, R.id.remove_iv_help})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                // Passing false switches the page immediately without a smooth-scroll animation.
                viewpager.setCurrentItem(TAB_HOME, false);
                break;
            case R.id.tab_two:
                viewpager.setCurrentItem(TAB_TWO, false);
                break;
            case R.id.tab_three:
                viewpager.setCurrentItem(TAB_THREE, false);
                break;
            case R.id.tab_four:
                viewpager.setCurrentItem(TAB_FOUR, false);
                break;
            case R.id.remove_iv_help:
                LogUtils.i("inff_click_free", "enable_click:" + removeIvHelp.isDrag());
                // A tap ending a drag of the floating help button is ignored, so moving the button
                // does not also open TipActionActivity.
                if (!removeIvHelp.isDrag()) {
                    IntentUtils.getIntent(PatientTabActivity.this, TipActionActivity.class);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 接收Banner事件，切换页面
     */
    @Subscribe
    public void getDataEvent(BannerEvent be) {
        // Only code 1 acts, switching to the second tab; any other code is ignored.
        switch (be.code) {
            case 1:
                viewpager.setCurrentItem(TAB_TWO, false);
                break;
            default:
                break;
        }
    }

    /**
     * 登入或登出设置界面
     */
    @Subscribe
    public void setPageEvent(IndexEvent indexEvent) {
        // Both ids set selects the home tab; both -1 clears the WEIXIN, QQ and SINA
        // authorizations. Mixed values, for example patId 5 and userId -1, do nothing.
        if (indexEvent.patId != -1 && indexEvent.userId != -1) {
            viewpager.setCurrentItem(TAB_HOME, false);//设置内部的界面
        } else if (indexEvent.patId == -1 && indexEvent.userId == -1) {
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, authListener);
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.SINA, authListener);
        }
    }

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.i("inff_login_other_error", "" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Shown when the user cancels one of the deleteOauth calls; errors are only logged.
            ToastUtils.show("取消了");
        }
    };

    /**
     * 设置IM消息的设置
     */
    @Subscribe
    public void setImMsgSetting(LoginIMEvent loginIMEvent) {
        //IM发送，设置无
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
        // The chatting account is first set to "all", then reset to MSG_CHATTING_ACCOUNT_NONE once
        // the IM reports that login data sync has completed.
        Observer<LoginSyncStatus> loginSyncStatusObserver = new Observer<LoginSyncStatus>() {
            @Override
            public void onEvent(LoginSyncStatus loginSyncStatus) {
                if (loginSyncStatus == LoginSyncStatus.SYNC_COMPLETED) {
                    LogUtils.i("inff_sync_im", "IM同步完成");
                    NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
                }
            }
        };
        // Removing the old observer before adding the new one stops repeated LoginIMEvents from
        // piling up observers that would each run on sync.
        if (loginSyncObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(loginSyncObserver, false);
        }
        loginSyncObserver = loginSyncStatusObserver;
        NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(loginSyncObserver, true);
    }

    /**
     * 发邮件和短信
     */
    @Subscribe
    public void sendAppointmentMsg(AppointmentEvent ae) {
        if (ae != null) {
            // Missing SMS content becomes the text "null". Only the mail is sent here; the SMS
            // follows in getData once the mail reply reports code 0.
            mobileMess = ae.getMobileMessContent() + "";
            String mail_content = ae.getMailContent();
            String toMail = ae.getToMailAddress();
            sendMail(mail_content, toMail);
        }
    }

    private BroadcastReceiver networkConnectChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Connectivity changes only update isFirst and log; a null ConnectivityManager or null
            // active network info leaves state unchanged.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                //获得网络连接服务
                ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                LogUtils.i("inff_ACTION", "CONNECTIVITY_ACTION");
                //检测网络的连接状态
                if (connManager == null)
                    return;
                NetworkInfo info = connManager.getActiveNetworkInfo();
                if (info != null) {
                    if (info.isConnected()) {
                        LogUtils.i("inff_net_index", "当前网络可用");
                        isFirst = false;
                    } else {
                        LogUtils.i("inff_net_index", "当前没有网络连接，请确保你已经打开网络 ");
                    }
                }
            }
        }
    };

    @Subscribe
    public void firstTip(TipActionEvent tipActionEvent) {
        if (tipActionEvent != null) {
            // Posting to the view's queue delays the guide until pending layout work has run, so
            // the overlay is built against the button's placed position.
            removeIvHelp.post(new Runnable() {
                @Override
                public void run() {
                    setTipMoveAction();
                }
            });
        }
    }

    /**
     * 请求数据回调
     *
     * @param servString 需要解析的实体
     * @param code       回调的code
     * @param type       请求的种类
     */
    @Override
    public void getData(String servString, int code, int type) {
        LogUtils.i("inff_home_data", servString + "");
        // Replies of type 2 (log) and 5 (SMS) reach the default branch and are ignored; each
        // handled type acts only when code is 0.
        switch (type) {
            case 1://版本更新
                if (code == 0) {
                    DownLoadInfoEntity dle = ParseJson.getPerson(DownLoadInfoEntity.class, servString);
                    try {
                        // A version reply with code -1 and a non-empty download URL sends the user
                        // to WelcomeActivity; a null data object throws and is swallowed by the
                        // catch.
                        if (dle.getCode() == -1 && !TextUtils.isEmpty(dle.getData().getDownload_url())) {
                            IntentUtils.getIntent(PatientTabActivity.this, WelcomeActivity.class);//设置跳转下载页面
                        }
                    } catch (Exception e) {
                    }

                }
                break;
            case 3://发送邮件
                if (code == 0) {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, servString);
                    try {
                        // A mail reply with code 0 triggers the SMS request (type 5) using the
                        // text saved by sendAppointmentMsg.
                        if (ce.getCode() == 0) {
                            sendMobileMess(mobileMess);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 4://获取IM信息
                if (code == 0) {
                    IMInfoJumpEntity iife = ParseJson.getPerson(IMInfoJumpEntity.class, servString);
                    try {
                        if (iife.getCode() == 0 && iife.getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("DOCTOR_NAME", nick);
                            bundle.putString("TEAM_ID", sessionId);
                            bundle.putString("TITLE", nick);
                            // IS_HIDES is the inverse of the server's im_type flag; the chat title
                            // and doctor name both come from the notification's sender nick.
                            bundle.putBoolean("IS_HIDES", !iife.getData().isIm_type());
                            bundle.putString("SERVICE_END_TIME", iife.getData().getExpected_service_end_time());
                            bundle.putInt("DOCT_CREDENTIAL_ID", iife.getData().getDoct_credential_id());
                            IntentUtils.getIntentBundle(PatientTabActivity.this, ImInterfaceActivity.class, bundle);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Every observer, the receiver and the bus registration are removed before CloseApp is
        // posted and appExit runs; super.onDestroy is called last.
        if (service != null) {
            service.observeRecentContact(messageObserver, false);
        }
        UMShareAPI.get(this).release();
        registerLoginState(false);
        if (loginSyncObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(loginSyncObserver, false);
        }
        unregisterReceiver(networkConnectChangedReceiver);
        CommonBusProvider.getInstance().post(new CloseApp());
        IndexBusProvider.getInstance().unregister(this);
        AppManger.getAppManager().appExit();
        super.onDestroy();
    }


    @Override
    protected void setStatusBar() {
    }

    @Override
    public void sureButton(int code) {
        // Code 2 is the one used by the notification-permission dialog; its confirm button opens
        // the system settings screen.
        switch (code) {
            case 2:
                NotificationsUtils.JumpSetting(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void cancelButton(int code) {
        switch (code) {
            // Code 1 closes this activity when the dialog is cancelled; other codes do nothing.
            case 1:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 防止底层重建及时保存
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops the fragment and view state the framework just wrote, so a
        // recreated activity does not restore old pages; UMShareAPI then saves its own state into
        // the emptied bundle.
        outState.clear();
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * 返回键时将任务移到后台，不结束界面
     */
    @Override
    public void onBackPressed() {
        // Once addListener has created the adapter, back sends the whole task to the background
        // instead of destroying this activity, which would otherwise run onDestroy and exit the
        // app.
        if (adapter != null) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    //友盟分享回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result to finish share and authorization flows started
        // from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void doLogin(String account, String token) {
        // 登录
        LoginInfo info = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                String account = loginInfo.getAccount() + "---";//得到账号
                LogUtils.i("inff_login_index", account);
            }

            @Override
            public void onFailed(int i) {
                LogUtils.i("inff_login_index", "error---" + i);
                // Every failure code except 415 shows a toast asking the user to log out and log
                // in again; all failures are logged.
                if (i != 415) {
                    ToastUtils.show("登录异常，请注销后重新登录账号");
                }
            }

            @Override
            public void onException(Throwable throwable) {
                LogUtils.i("inff_login_index", "exception");
            }
        };
        // Login is asynchronous; on success the callback only logs the account.
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    private void setTipMoveAction() {
        // Builds a highlight overlay around the floating help button with a text component;
        // firstTip triggers this when a TipActionEvent arrives.
        GuideBuilder guideBuilder = new GuideBuilder();
        guideBuilder.setTargetView(removeIvHelp)//设置控件
                .setAlpha(150)
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(10);
        guideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        guideBuilder.addComponent(new SimpleComponent("欢迎使用慢医生助手", 1, 16, -10, 10));
        // The guide is created and shown over this activity each time the method runs.
        guideBuilder.createGuide().show(this);
    }
}
