/*
 * Runs a team chat screen for one consultation. It combines local IM history, paged server
 * history, live messages and image uploads into one list shown by MsgClinicalAdapter. Startup
 * reads the user from preferences and the session from intent extras, then sets up the adapter and
 * registers the IM receiver. It then requests local history; the resulting LocalMsgEvent triggers
 * the first server page. Every HTTP reply comes back through getData, split by the type number
 * given when the request was sent. Bus events append or update entries in the shared list and
 * refresh the adapter. Sending an image is a chain: a picker or camera result leads to
 * compression, then a signature request (type 2), a COS upload (type 3), and finally an "<img>"
 * text message.
 */
package com.syvonia.branedor.clinical.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annotation.ActivityPermission;
import com.annotation.OnDenied;
import com.annotation.OnGranted;
import com.annotation.OnNeverAsk;
import com.annotation.OnShowRationale;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.adapter.MsgClinicalAdapter;
import com.syvonia.branedor.clinical.entity.ConsultationDoctorCredListEntity;
import com.syvonia.branedor.clinical.entity.IMInfoEntity;
import com.syvonia.branedor.clinical.entity.MsgClinicalEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.SelectionPicDialog;
import com.syvonia.branedor.common.events.ComeBackHomeEvent;
import com.syvonia.branedor.common.events.IMMsgEvent;
import com.syvonia.branedor.common.events.LocalMsgEvent;
import com.syvonia.branedor.common.events.MessageInfoEvent;
import com.syvonia.branedor.common.events.MsgContextEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.IMManager;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.common.ui.CommonWebViewActivity;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.utils.CameraUtils;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IMDataUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.PopupWindowList;
import com.syvonia.branedor.widget.pulllayout.Config;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.squareup.otto.Subscribe;
import com.tk.anythingpull.AnythingPullLayout;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

import snail.permissioncompat.PermissionCompat;

@ActivityPermission
public class ImInterfaceActivity extends BaseActivity implements MsgClinicalAdapter.Action, SelectionPicDialog.SelectionAction, AnythingPullLayout.OnPullListener {

    @BindView(R.id.comment_fragment_back)
    ImageView commentFragmentBack;
    @BindView(R.id.comment_fragment_text)
    TextView commentFragmentText;
    @BindView(R.id.lv_im_context)
    ListView lvImContext;
    @BindView(R.id.et_send_context)
    EditText etSendContext;
    @BindView(R.id.ll_text_send)
    LinearLayout llTextSend;
    @BindView(R.id.iv_select_picture)
    ImageView emotionImg;
    @BindView(R.id.iv_send_voice)
    ImageView ivSendVoice;
    @BindView(R.id.ll_text_context)
    LinearLayout llTextContext;
    @BindView(R.id.tv_send_text)
    TextView tvSendText;
    @BindView(R.id.fl_im_root)
    FrameLayout flImRoot;
    @BindView(R.id.pull_layout)
    AnythingPullLayout pullLayout;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    @BindView(R.id.comment_fragment_text_bottom)
    TextView commentFragmentTextBottom;
    @BindView(R.id.ll_im_root)
    LinearLayout llImRoot;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.ll_right_img)
    LinearLayout llRightImg;
    @BindView(R.id.comment_top_second)
    LinearLayout commentTopSecond;
    @BindView(R.id.ll_send_context)
    LinearLayout llSendContext;


    /**
     * Per-session text state. localUrl and cosPath are set in setUpImage and read again when the
     * signature and upload replies reach getData, so only one image upload can be in flight at a
     * time.
     */
    private String strContext = "", teamId = "", local_account = "", path = "", localUrl = "", cosPath = "", beginTime = "", endTime = "", title = "", doctorName = "", patientName = "", endServiceTime = "";

    /**
     * IM messages from local history; collected before the first server page so the two can be
     * synchronized once.
     */
    private List<IMMessage> localMsgList = new ArrayList<>();
    /**
     * The single backing list shared with the adapter; every append, update or removal must be
     * followed by adapter.notifyDataSetChanged().
     */
    private List<MsgClinicalEntity> list = new ArrayList<>();
    private MsgClinicalAdapter adapter;

    private PopupWindowList mPopupWindowList;

    /**
     * isLoad marks that a pull-to-refresh page is pending, isHides hides the input bar, and
     * isFirst makes the local/server synchronization run only on the first successful history
     * page.
     */
    private boolean isLoad = false, isHides = false, isFirst = true;
    /**
     * pageNum starts at 1 and is incremented by each pull and undone on network failure; doctorId
     * stays -1 until the type 7 reply supplies it.
     */
    private int pageNum = 1, pageSize = 10, rid = -1, unRead = 0, doctorCredentialId = 0, patientId = -1, userId, doctorId = -1;

    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_interface);
        ButterKnife.bind(this);
        // Registration must come before initState, because IMManager calls made there can post bus
        // events such as LocalMsgEvent that this activity subscribes to.
        CommonBusProvider.getInstance().register(this);
        initState();
    }

    private void initState() {
        userId = PreferencesUtil.getInt("user_id", -1);
        patientId = PreferencesUtil.getInt("pat_id", -1);
        patientName = PreferencesUtil.getPreference("name") + "";
        local_account = PreferencesUtil.getPreference("im_accid");

        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);

        // Extras may be missing, in which case teamId stays "" unless the preferences below
        // provide one.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            doctorName = bundle.getString("DOCTOR_NAME") + "";
            teamId = bundle.getString("TEAM_ID");
            title = bundle.getString("TITLE") + "";
            beginTime = bundle.getString("BEGIN_TIME");
            isHides = bundle.getBoolean("IS_HIDES", false);
            unRead = bundle.getInt("UN_READ", 0);
            endServiceTime = bundle.getString("SERVICE_END_TIME");
            doctorCredentialId = bundle.getInt("DOCT_CREDENTIAL_ID", 0);
        }

        // A team id and nickname stored in preferences override the extras, but only when both are
        // non-empty; onDestroy removes both keys so they apply to a single opening.
        if (!TextUtils.isEmpty(PreferencesUtil.getPreference("im_teamid")) && !TextUtils.isEmpty(PreferencesUtil.getPreference("im_nick_name"))) {
            teamId = PreferencesUtil.getPreference("im_teamid");
            title = PreferencesUtil.getPreference("im_nick_name");
        }

        LogUtils.i("inff_teamId", teamId + "");
        LogUtils.i("inff_accId", local_account + "");
        LogUtils.i("inff_doctorCredentialId", doctorCredentialId + "");

        int pushNum = PreferencesUtil.getInt("push_num", 0);

        LogUtils.i("inff_im_unread", "unRead:" + unRead + " pushNum:" + pushNum);
        // Subtracts this chat's unread count from the stored badge total, clamped at zero: pushNum
        // 10, unRead 3 gives 7; pushNum 5, unRead 8 gives 0.
        if (unRead != 0) {
            int currentNum = pushNum - unRead < 0 ? 0 : pushNum - unRead;
            PreferencesUtil.saveInt("push_num", currentNum);
            ShortcutBadger.applyCount(this, currentNum);
        }

        setInit();

        setListener();

        // The order matters: the team info request (type 1) can close the screen on failure, and
        // getLocalHistoryMsg eventually triggers the first getHistoryRecord through its
        // LocalMsgEvent.
        sendIMMsgInfo();
        IMManager.setMsgReceiver(teamId);
        IMManager.getLocalHistoryMsg(teamId);
        checkConsultationDoctor();
    }

    private void setInit() {
        adapter = new MsgClinicalAdapter(this, list, this, doctorName);
        lvImContext.setAdapter(adapter);
    }

    private void setListener() {
        etSendContext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME send action sends only non-empty text; empty text consumes any editor
                // action with a toast, and other actions on non-empty text are left to the system.
                if (actionId == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(v.getText().toString())) {
                    strContext = v.getText().toString();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    sendIMMsg(strContext);
                    return true;
                } else if (TextUtils.isEmpty(v.getText().toString())) {
                    ToastUtils.show("请输入内容!");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends text of fewer than 2000 characters as one message, and longer text as consecutive
     * pieces of at most 2000 characters. Each piece is appended to list by IMDataUtils.setSendMsg
     * before IMManager sends it.
     */
    private void sendIMMsg(String strContext) {

        if (strContext == null) {
            return;
        }

        // A text of exactly 2000 characters takes the else branch with step 1 and is sent as one
        // piece, substring(0, 2000).
        if (strContext.length() < 2000) {
            MsgClinicalEntity mce = IMDataUtils.setSendMsg(strContext, list);
            IMManager.sendTextMsg(mce.getMsgContext(), teamId, true, true, true, mce, true);
        } else {

            try {
                // split long text into chunks of at most 2000 characters
                int step = (strContext.length() + 1999) / 2000;

                for (int i = 0; i < step; i++) {
                    String tempStrContext;

                    // Example with 4500 characters: step is (4500+1999)/2000 = 3, giving the
                    // pieces 0-2000, 2000-4000 and 4000-4500, the last coming from the else
                    // branch.
                    if (strContext.length() > (i + 1) * 2000) {
                        tempStrContext = strContext.substring(i * 2000, (i + 1) * 2000);
                    } else {
                        tempStrContext = strContext.substring(i * 2000, strContext.length());
                    }

                    MsgClinicalEntity mce = IMDataUtils.setSendMsg(tempStrContext, list);
                    IMManager.sendTextMsg(mce.getMsgContext(), teamId, true, true, true, mce, true);
                }
            } catch (Exception e) {
                LogUtils.i("inff_im_error", e.toString() + "");
                MsgClinicalEntity mce = IMDataUtils.setSendMsg(strContext, list);
                IMManager.sendTextMsg(mce.getMsgContext(), teamId, true, true, true, mce, true);
            }

        }

        etSendContext.setText("");

        adapter.notifyDataSetChanged();
    }

    /**
     * 发送网易云图片消息
     */
    private void sendIMImgMessage(MsgClinicalEntity mce, String imgUrl) {
        // Image messages are plain text messages whose content is the remote URL after an "<img>"
        // prefix.
        IMManager.sendTextMsg("<img>" + imgUrl, teamId, true, true, true, mce, true);
    }

    /**
     * Request code 1000 is the one onActivityResult checks to copy the recorded text into the
     * input box.
     */
    private void jumpVoice() {
        IntentUtils.getIntentForResult(this, VoiceActivity.class, 1000, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Marks this team session as the current chat while the screen is visible; onPause clears
        // it with MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount(teamId, SessionTypeEnum.Team);
    }

    @Override
    protected void onPause() {
        super.onPause();

        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void init() {
        commentFragmentBack.setVisibility(View.VISIBLE);
        commentFragmentTextBottom.setVisibility(View.GONE);
        commentFragmentText.setText(title);

        // Mode 2 is ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL, which keeps the list scrolled to the
        // newest entry as items are added.
        lvImContext.setTranscriptMode(2);

        llSendContext.setVisibility(View.VISIBLE);
        llRightImg.setVisibility(View.VISIBLE);


        ivRightSearchClick.setImageResource(R.mipmap.history_advice);

        // With IS_HIDES set the input bar stays hidden for the whole session; getMsgEvent can also
        // hide it later.
        if (isHides) {
            llSendContext.setVisibility(View.GONE);
        }

        // The bottom line appears only when a service end time was passed in.
        if (!TextUtils.isEmpty(endServiceTime)) {
            commentFragmentTextBottom.setVisibility(View.VISIBLE);
            commentFragmentTextBottom.setText(String.format("截止日期: %s", endServiceTime));
        }

        Config config = new Config();
        config.refreshMode = 0;
        config.loadMode = 0;
        config.attachToLayout(pullLayout);
        // Only pull-down is enabled; it calls onRefreshStart, which loads the next page of older
        // history.
        pullLayout.setLoadEnable(false);
        pullLayout.setOnPullListener(this);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_fragment_back, R.id.iv_select_picture, R.id.iv_send_voice, R.id.ll_right_img, R.id.tv_send_text})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_fragment_back:
                finish();
                break;
            case R.id.iv_select_picture:
                DialogWindowUtils.showCameraDialog(this, this);
                break;
            case R.id.iv_send_voice:
                // Below API 23 permissions are granted at install time, so the granted handler is
                // called directly; otherwise the result arrives through the generated
                // OnGrantedListener.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                    PermissionCompat.requestPermission(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE});
                else
                    grantedA();
                break;
            case R.id.ll_right_img:

                Bundle bundle = new Bundle();
                bundle.putInt("DOCTOR_ID", doctorId);
                IntentUtils.getIntentBundle(this, HistoryAdviceShowActivity.class, bundle);

                break;
            case R.id.tv_send_text:
                sendText();
                break;
        }
    }

    private void sendText() {
        // An empty input box stops here with a toast, before the keyboard is hidden or anything is
        // sent.
        if (TextUtils.isEmpty(etSendContext.getText())) {
            ToastUtils.show("请输入内容!");
            return;
        }
        if (TextUtils.isEmpty(etSendContext.getText().toString())) {
            ToastUtils.show("请输入内容!");
            return;
        }

        strContext = etSendContext.getText().toString();
        InputMethodManager imm = (InputMethodManager) etSendContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(etSendContext.getApplicationWindowToken(), 0);
        }
        sendIMMsg(strContext);
    }

    /**
     * Request code for the system write-settings screen; onActivityResult opens the voice screen
     * when it returns, whatever the user chose.
     */
    private static int REQUEST_CODE_ASK_WRITE_SETTINGS = 1;

    @OnGranted({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE})
    void grantedA() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, REQUEST_CODE_ASK_WRITE_SETTINGS);
        } else {
            jumpVoice();
        }
    }

    @OnDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE})
    void onDeniedA() {
        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE})
    void OnNeverAskA() {
        ToastUtils.show("请您手动设置相应权限");
        // Each never-ask handler sends the user to the settings screen with request code 1000.
        // That is the same code the voice result uses, so onActivityResult also runs its SEND_MSG
        // check for this return.
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE})
    void OnShowRationaleA() {

    }


    @OnGranted({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void grantedC() {
        // Camera capture; its result is expected back under request code 10, whose path
        // onActivityResult reads from CameraUtils.pathImage.
        CameraUtils.getInstance().camera(this);
    }

    @OnDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onDeniedC() {
        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnNeverAskC() {
        ToastUtils.show("请您手动设置相应权限");
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnShowRationaleC() {

    }


    @OnGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void grantedP() {
        // Gallery selection; onActivityResult reads the chosen paths from the picker_result extra
        // under request code 11.
        CameraUtils.getInstance().selectPic(this);
    }

    @OnDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onDeniedP() {
        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnNeverAskP() {
        ToastUtils.show("请您手动设置相应权限");
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnShowRationaleP() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These checks are separate ifs rather than else-ifs, so one result can match several of
        // them.
        if (requestCode == REQUEST_CODE_ASK_WRITE_SETTINGS) {
            jumpVoice();
        }
        if (requestCode == 1000) {
            if (data != null) {
                // Recorded text only fills the input box; the user still has to send it.
                strContext = data.getStringExtra("SEND_MSG") + "";
                etSendContext.setText(strContext);
            }
        }
        // -1 is Activity.RESULT_OK; picture results are handled only when the user did not cancel.
        if (resultCode == -1) {
            switch (requestCode) {
                case 10:
                    path = CameraUtils.pathImage;
                    if (path != null) {
                        setPicOptions(path);
                    }
                    break;
                case 11:
                    ArrayList<String> result = data.getStringArrayListExtra("picker_result");
                    // When several pictures are returned, the loop keeps only the last path, so
                    // one image is sent per pick.
                    for (int i = 0; i < result.size(); i++) {
                        path = result.get(i);
                    }
                    if (path != null) {
                        setPicOptions(path);
                    }
                    break;
                case 12:
                    LogUtils.i("inff_cut", "one");

                    break;
            }
        }

    }

    @Override
    public void setAction(int position, MsgClinicalEntity dge) {
        try {
            switch (dge.getTag()) {
                case "<recommended>":
                    LogUtils.i("inff_rid", dge.getMsgContext() + "---");

                    // The whole message content must be the numeric plan id; any non-numeric text
                    // throws, and the outer catch turns that into no action.
                    rid = Integer.parseInt(dge.getMsgContext() + "");

                    checkAdvice(rid);

                    break;
                case "<consultation_pay>":

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt("OrderId", dge.getOrderId());
                        bundle.putString("TID", teamId);
                        bundle.putInt("DOCT_ID", doctorId);

                        IntentUtils.getIntentBundle(this, ConsultationDoctorPayNewActivity.class, bundle);
                        break;
                    } catch (Exception e) {
                    }

                    // a failed payment launch falls through to the repetition handling
                case "<recommended_repetition>":
                    // The content has the form "id&...", for example "42&x", which gives rid 42.
                    String[] contextStrs = dge.getMsgContext().split("&");
                    rid = Integer.parseInt(contextStrs[0] + "");

                    checkAdvice(rid);
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setIntoImg(String str) {

        List<String> listStr = new ArrayList<String>();
        listStr.add(str);

        Intent intent = new Intent();
        intent.setClass(this, Activity_ShowBigPhoto.class);
        //传递ArrayList<String>类型数据
        intent.putExtra("plist", (Serializable) listStr);
        //传递String类型数据
        intent.putExtra("position", 0);
        startActivity(intent);
        overridePendingTransition(0, 0);

    }

    @Override
    public void copyContext(View view, int position, MsgClinicalEntity dge, boolean isDelete) {

        if (dge == null) {
            return;
        }

        // The first option is always present and the second only when isDelete is true; the click
        // handler below matches on these same literal strings.
        final List<String> dataList = new ArrayList<>();
        dataList.add("复制");
        if (isDelete) {
            dataList.add("删除");
        }

        showPopWindows(view, dataList, dge);
    }

    private void showPopWindows(View view, final List<String> dataList, final MsgClinicalEntity dge) {
        // One popup is created lazily and reused, and its item listener is replaced on each show
        // so it refers to the current message.
        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(view.getContext());
        }

        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(dataList);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show();

        // 设置选项点击监听事件
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                switch (dataList.get(position)) {
                    case "复制":
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, dge.getMsgContext()));
                        if (clipboardManager.hasPrimaryClip()) {
                            clipboardManager.getPrimaryClip().getItemAt(0).getText();
                        }

                        break;
                    case "删除":
                        // Only entries backed by an IMMessage can be deleted; locally built cards
                        // such as payment results have none.
                        if (dge.getImMessage() == null) {
                            ToastUtils.show("该条信息不能删除");
                            return;
                        }

                        // Removes the message from the local IM history first and then from the
                        // on-screen list, so it does not come back on the next local load.
                        NIMClient.getService(MsgService.class).deleteChattingHistory(dge.getImMessage());

                        list.remove(dge);
                        adapter.notifyDataSetChanged();
                        break;
                }

                mPopupWindowList.hide();
            }
        });
    }

    @Override
    public void resendMsg(int position, MsgClinicalEntity dge) {
        // Status 2 is set before the resend; refreshList later replaces it with 0, or with -1 when
        // the MsgContextEvent reports a failed send.
        dge.setSendType(2);
        adapter.notifyDataSetChanged();

        IMManager.resendMsg(dge.getImMessage(), dge);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the team override written for this opening, so a later opening without it uses
        // the intent extras again.
        PreferencesUtil.remove("im_teamid");
        PreferencesUtil.remove("im_nick_name");

        CommonBusProvider.getInstance().unregister(this);
    }

    /**
     * 图片压缩
     */
    private void setPicOptions(String path) {
        // Uses default compression options; the callback passes outfile to setUpImage, and
        // isSuccess is only logged.
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();

        Tiny.getInstance().source(path).asFile().withOptions(compressOptions).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile) {
                LogUtils.i("inff_tiny", "run");
                LogUtils.i("inff_tiny", isSuccess + "---");
                setUpImage(outfile);
            }
        });
    }

    @Subscribe
    public void getMsgEvent(MessageInfoEvent mie) {
        LogUtils.i("inff_msg_get", "first");
        String strMsg = mie.getContext() + "";

        if (mie.isWithdraw()) {
            for (MsgClinicalEntity mce : list) {
                LogUtils.i("inff_msg_uuid", mce.getUuid() + "---" + mie.getUuid());
                if (mce.getUuid() != null && mie.getUuid() != null && mce.getUuid().equals(mie.getUuid())) {
                    mce.setMsgType(0);
                    mce.setMsgContext(strMsg);
                    mce.setTag(mie.getTag());
                }
            }
        } else {

            // This exact service-end notice, when it arrives as a type 0 message, hides the input
            // bar for the rest of the session.
            if (strMsg.contains("医生已结束本次询诊服务，感谢您的使用") && mie.getType() == 0) {
                llSendContext.setVisibility(View.GONE);
            }

            MsgClinicalEntity mce = new MsgClinicalEntity();

            mce.setUuid(mie.getUuid());
            mce.setHeadUrl(mie.getHeadUrl());
            mce.setMsgType(mie.getType());
            mce.setTag(mie.getTag());
            mce.setTime(mie.getTime());

            // Type 3 messages keep their content in both the image field and the text field.
            if (mie.getType() == 3) {
                mce.setMsgImg(strMsg);
            }

            mce.setMsgContext(strMsg);

            list.add(mce);
        }

        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void getPayState(IMMsgEvent pde) {
        LogUtils.i("inff_pay_consultation", "pay");

        MsgClinicalEntity mce = new MsgClinicalEntity();
        mce.setMsgType(4);

        if (pde.getState()) {
            mce.setTag("<consultation_agree>");
        } else {
            mce.setTag("<consultation_reject>");
        }
        mce.setMsgContext("");

        list.add(mce);

        IMManager.sendTextMsg(mce.getTag(), teamId, true, true, true, mce, true);

    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_info_im", data + "---" + type);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            WaitingDialogUtils.closeDialog(waitingDialog);
            // Undoes the page increment from onRefreshStart so the next pull asks for the same
            // page again, and stops the refresh spinner.
            if (type == 4 && isLoad) {
                pageNum--;
                pullLayout.responseRefresh(false);
            }
            return;
        }
        // If the team info request fails in any way, whether by bad code, parse error or non-zero
        // server code, the chat screen closes.
        if (type == 1) {
            if (code == 0) {
                try {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    if (ce.getCode() == 0) {
                        return;
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("聊天室打开失败，请您稍后重试");
            finish();
        } else if (type == 2) {

            WaitingDialogUtils.closeDialog(waitingDialog);

            if (code == 0) {

                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                try {
                    int state = ce.getCode();

                    if (state == 0) {

                        // The signature is used at once for the COS upload, whose reply returns as
                        // type 3 and uses the cosPath and localUrl set by setUpImage.
                        String sign = ce.getData() + "";

                        sendHttpRequest.upLoadFileCos(cosPath, localUrl, sign, 3);

                        return;
                    }
                } catch (Exception e) {
                }
                ToastUtils.show("图片发送失败");
            }

        } else if (type == 3) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            if (code == 0) {

                LogUtils.i("inff_img_update", data + "");

                // On success the reply body is the remote image URL. The new type 5 entry shows
                // the local file, while the IM message carries the remote URL.
                String imgUrl = data + "";

                MsgClinicalEntity mcl = new MsgClinicalEntity();
                mcl.setMsgType(5);
                mcl.setMsgImg(localUrl);
                list.add(mcl);

                sendIMImgMessage(mcl, imgUrl);

            } else {
                ToastUtils.show("图片发送失败，请稍后重试");
            }

        } else if (type == 4) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            if (code == 0) {

                IMInfoEntity iie = ParseJson.getPerson(IMInfoEntity.class, data);
                try {
                    if (iie.getCode() == 0 && iie.getData() != null) {
                        List<IMInfoEntity.DataBean> listIMData = iie.getData();

                        // Local IM history is synchronized with server data only once, on the
                        // first successful page.
                        if (isFirst) {
                            IMDataUtils.synchronizationMsgList(listIMData, localMsgList);

                            isFirst = false;
                        }

                        setIMListData(listIMData);

                        return;
                    }
                } catch (Exception e) {
                }
            }
            // Reached when the reply is not a usable page. The list is reset to the top, and
            // during a pull the refresh ends with a toast that no earlier messages exist.
            lvImContext.setAdapter(adapter);
            lvImContext.setSelection(0);
            if (isLoad) {
                pullLayout.responseRefresh(true);
                ToastUtils.show("已经是第一条问诊信息了");
            }
        } else if (type == 5) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            if (code == 0) {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                try {
                    // A server code of 0 means the plan still exists and opens it in the web view
                    // by rid; any other code shows the withdrawn notice.
                    if (ce.getCode() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("RID", rid);
                        IntentUtils.getIntentBundle(this, CommonWebViewActivity.class, bundle);
                    } else {
                        ToastUtils.show("该诊疗方案已被撤回");
                    }
                } catch (Exception e) {
                }
            }
        } else if (type == 6) {
            LogUtils.i("inff_push_um", data + "");
        } else if (type == 7) {
            LogUtils.i("inff_check_doctor", data + "");
            if (code == 0) {
                ConsultationDoctorCredListEntity cdcle = ParseJson.getPerson(ConsultationDoctorCredListEntity.class, data);

                try {
                    if (cdcle.getCode() == 0 && cdcle.getData() != null) {
                        // doctorId is needed by the history-advice button and the payment screen.
                        // Each credential id in the list is then joined to this team by its own
                        // addTeam request.
                        doctorId = cdcle.getData().getDoctor_id();
                        if (cdcle.getData().getCredential_list() != null && cdcle.getData().getCredential_list().size() != 0) {
                            addListConsultation(cdcle.getData().getCredential_list());
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    private void addListConsultation(List<Integer> credential_list) {
        for (Integer doctorConsultationCredentialId : credential_list) {
            addTeam(doctorConsultationCredentialId, teamId);
        }
    }

    private void setIMListData(List<IMInfoEntity.DataBean> listIMData) {
        // IMDataUtils merges the page into list with this account as the local side. The list
        // position chosen below assumes the adapter reflects that merge.
        IMDataUtils.setIMListData(listIMData, local_account, list);

        int position;

        if (isLoad) {
            pullLayout.responseRefresh(true);

            // For older pages the selection lands near the end of the newly loaded block: 10 items
            // give position 8, and 5 or fewer give 0.
            position = listIMData.size() > 5 ? listIMData.size() - 2 : 0;

        } else {
            //第一次加载
            position = listIMData.size() - 1;
        }

        // The adapter is set again, not just notified, so the setSelection call that follows takes
        // effect on the rebuilt list.
        lvImContext.setAdapter(adapter);
        lvImContext.setSelection(position);

    }

    @Override
    public void onRefreshStart(AnythingPullLayout layout) {
        // The page is incremented before the request; getData decrements it again if the network
        // fails.
        pageNum++;
        isLoad = true;
        getHistoryRecord(pageNum, pageSize, teamId, beginTime, endTime);
    }

    @Override
    public void onLoadStart(AnythingPullLayout layout) {

    }

    @Override
    public void actionCallback(int position) {
        if (position == 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                PermissionCompat.requestPermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            else
                grantedC();
        } else if (position == 1) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                PermissionCompat.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            else
                grantedP();
        }
    }


    public void setUpImage(String upImage) {

        // The waiting dialog opened here is closed in getData when the signature reply (type 2)
        // arrives.
        WaitingDialogUtils.openDialog(waitingDialog);

        localUrl = upImage;

        String filename = "";

        try {
            File file = new File(localUrl);
            filename = file.getName();
        } catch (Exception e) {
        }

        // The remote path is made unique with the current time, for example "/<millis>_photo.jpg".
        // If the name cannot be read, the path ends in "_".
        cosPath = "/" + Calendar.getInstance().getTimeInMillis() + "_" + filename;

        getSign(cosPath);
    }

    @Override
    public void finish() {
        LogUtils.i("finish_im", "finish");
        if (!isFinishing()) {
            NIMClient.getService(MsgService.class).clearUnreadCount(teamId, SessionTypeEnum.Team);

            IMManager.removeMsgReceiver();
        }
        super.finish();
    }

    @Subscribe
    public void refreshList(MsgContextEvent mce) {

        // Every send result first sets status 0, then -1 if the send failed. Only successful sends
        // build the push payload, which holds the team id and the sender's name.
        if (adapter != null && mce != null && mce.getMce() != null) {
            mce.getMce().setSendType(0);
            if (!mce.isSend()) {
                mce.getMce().setSendType(-1);
            } else {
                try {

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("teamID", teamId);
                    jsonObject.put("formNick", patientName);


                    pushMsg(userId, doctorCredentialId, mce.getPushContext() + "", jsonObject.toString());

                } catch (Exception e) {
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void sendIMMsgInfo() {
        // Its reply is handled as type 1, the check that decides whether the chat screen stays
        // open.
        String url = NetAddress.HOME_URL + NetAddress.TEAM_MSG_INFO;

        sendHttpRequest.sendPost(url, ClinicalEngine.sendImTeamMsgInfo(teamId, local_account),
                1, true);
    }

    /**
     * 获取历史聊天记录
     */
    private void getHistoryRecord(int pageNum, int pageSize, String tid, String beginTime, String endTime) {
        // Each history request opens the waiting dialog; the type 4 branch of getData closes it
        // again.
        WaitingDialogUtils.openDialog(waitingDialog);

        String url = NetAddress.HOME_URL + NetAddress.METHOD;

        sendHttpRequest.sendPost(url, CommonEngine.getHistoryRecordIM(pageNum, pageSize, tid, beginTime, endTime),
                4, false);
    }

    private void checkAdvice(int rid) {
        WaitingDialogUtils.openDialog(waitingDialog);

        String url = NetAddress.HOME_URL + NetAddress.METHOD;

        sendHttpRequest.sendPost(url, ClinicalEngine.checkAdviceExist(rid),
                5, false);
    }

    private void getSign(String cos_path) {
        String method = NetAddress.IMG_COS;

        String url = NetAddress.HOME_URL + method;

        // The signature reply is read as a plain string and comes back as type 2.
        sendHttpRequest.sendPostForString(url, CommonEngine.getSign("testimg", cos_path),
                2,true);
    }


    private void pushMsg(int put_ID, int fromUserID, String msg, String extra) {
    }

    /**
     * The reply (type 7) supplies doctorId and the credential ids that addTeam adds to this team.
     */
    private void checkConsultationDoctor() {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;

        sendHttpRequest.sendPost(url, PayEngine.getConsultationCheckDoctorList(teamId, patientId), 7, true);
    }

    private void addTeam(int doctCredentialId, String tid) {
        String url = NetAddress.HOME_URL + NetAddress.ADD_TEAM;

        // Replies to this request come back as type 8.
        sendHttpRequest.sendPost(url, CommonEngine.addTeam(userId, doctCredentialId, tid, "发起会诊"), 8, false);
    }

    @Subscribe
    public void getLocalHistoryMsg(LocalMsgEvent lme) {
        if (lme.isSuccess() && lme.getImMessages() != null) {
            localMsgList.addAll(lme.getImMessages());
        }
        getHistoryRecord(pageNum, pageSize, teamId, beginTime, endTime);
    }

    @Subscribe
    public void closePay(ComeBackHomeEvent cbhe) {
        finish();
    }
}
