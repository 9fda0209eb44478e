/*
 * Shows the signed-in patient's profile and lets the user replace the avatar through a chain of
 * asynchronous steps. init triggers a detail request, and getData renders it through setShowData.
 * Every network reply enters getData, which picks its branch by the type number given when the
 * request was sent. Tapping the avatar opens a camera/gallery dialog; actionCallback asks for
 * permissions, and onActivityResult takes the captured or picked image through cropping to
 * setUpImage. From there the upload runs as a chain: getSign (type 4) leads to the file upload
 * (type 2), which leads to updateImg (type 5), which leads to the IM avatar update. The fields
 * cosPath, localUrl and upPath carry state between these steps, so they must be set before the
 * chain starts.
 */
package com.syvonia.branedor.personcenter.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annotation.ActivityPermission;
import com.annotation.OnDenied;
import com.annotation.OnGranted;
import com.annotation.OnNeverAsk;
import com.annotation.OnShowRationale;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.dialog.SelectionPicDialog;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.entity.UserEntity;
import com.syvonia.branedor.personcenter.entity.UserInfoEntity;
import com.syvonia.branedor.utils.CameraUtils;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import snail.permissioncompat.PermissionCompat;

/**
 * 个人信息
 */
@ActivityPermission
public class UserInfoShowActivity extends BaseActivity implements SelectionPicDialog.SelectionAction {
    @BindView(R.id.iv_update_head)
    ImageView ivUpdateHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_address_context)
    TextView tvAddressContext;
    @BindView(R.id.tv_gender_context)
    TextView tvGenderContext;
    @BindView(R.id.tv_birthday_context)
    TextView tvBirthdayContext;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_rg_gender)
    TextView tvRgGender;
    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    @BindView(R.id.tv_guardian_gender)
    TextView tvGuardianGender;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_guardian_name)
    TextView tvGuardianName;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.ll_guardian_info)
    LinearLayout llGuardianInfo;

    /**
     * Read from preferences, with -1 when absent; both the profile-detail request and the
     * avatar-update request send it.
     */
    private int userId;
    private String mobile;
    private String imgUrl = "";
    /**
     * The object name built in setUpImage. It is sent to the server by updateImg, set as the IM
     * avatar, and saved as img_url once that succeeds.
     */
    private String upPath = "";
    /**
     * cosPath is upPath with a leading slash and is used for both signing and upload. localUrl is
     * the cropped file, sign comes from the type 4 reply, and path holds the latest image path
     * from the camera, picker or crop step.
     */
    private String cosPath, localUrl,sign,path;
    /**
     * Opened by updateImg and setUpImage; getData closes it at the start of every reply, whatever
     * its type.
     */
    private android.app.Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_info_show);
        ButterKnife.bind(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        userId = PreferencesUtil.getInt("user_id", -1);
        // Concatenating with "" turns a null preference value into the text "null" instead of a
        // null reference; setShowData later overwrites this with the server's mobile.
        mobile = "" + PreferencesUtil.getPreference("user_mobile");
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("基本信息");
        getUserData();
    }

    private void getUserData() {
        // Stays visible until getData hides it on any reply.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The type 1 tag routes the reply to the profile branch of getData.
        sendHttpRequest.sendPost(url, PersonalCenterEngine.getUserInfoDetail(userId), 1, true);
    }

    private void getSign(String picUrl) {
        String url = NetAddress.HOME_URL + NetAddress.IMG_COS;
        // The reply arrives as type 4, which starts the actual file upload with the returned
        // signature.
        sendHttpRequest.sendPostForString(url, CommonEngine.getSign("testimg", picUrl), 4, true);
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.iv_update_head, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.iv_update_head:
                // The dialog reports the user's choice back through actionCallback, because this
                // activity is passed as its SelectionAction.
                DialogWindowUtils.showCameraDialog(this, this);
                break;
            case R.id.tv_rest_load:
                // The retry view is the one getData reveals after a network error or a failed
                // profile load.
                getUserData();
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    public void updateImg(String imgUrl) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PersonalCenterEngine.updateImg(userId, imgUrl), 5, true);
    }

    @Override
    public void getData(String data, int requestFlag, int type) {
        LogUtils.i("inff_user_info", "" + data);
        // Every reply first clears the waiting dialog, the loading view and the retry view; only
        // the failure paths below show the retry view again.
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // A -2 flag is treated as a network failure for any request type, so a failed upload also
        // shows the retry view, whose retry reloads only the profile.
        if (requestFlag == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            if (requestFlag == 0) {
                UserEntity ce = ParseJson.getPerson(UserEntity.class, data);
                // If ParseJson returns null, ce.getCode() throws NullPointerException, which is
                // caught here and ends in the failure toast below.
                try {
                    if (ce.getCode() == 0) {
                        UserInfoEntity ui = ce.getData();
                        // Missing data or an empty record number returns without a toast or retry
                        // view, leaving the profile fields blank.
                        if (ui == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(ui.getPatient_record_num())) {
                            return;
                        }
                        // The IM credentials from the profile are stored before display; a null
                        // value is saved as the text "null".
                        PreferencesUtil.savePreference("im_accid", "" + ui.getIm_accid());
                        PreferencesUtil.savePreference("im_token", "" + ui.getIm_token());
                        setShowData(ui);
                        // This return skips the failure toast; a nonzero code or any exception
                        // falls through to it.
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.i("inff_e_net", "" + e.toString());
                }
                ToastUtils.show("用户信息获取失败，请稍后重试");
                llCommonTransition.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            if (requestFlag == 0) {
                LogUtils.i("inff_img_update", "" + data);
                // The upload reply body is taken as the image URL and shown at once, before the
                // server has accepted the avatar change in type 5.
                imgUrl = "" + data;
                GlideUtils.getInstant(UserInfoShowActivity.this).load(imgUrl)
                        .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.man_person,
                                true, R.mipmap.man_person, Priority.NORMAL)).
                                into(ivUpdateHead);
                // upPath, not the returned URL, is what the server and the IM avatar receive.
                updateImg(upPath);
            } else {
                ToastUtils.show("图片上传失败，请稍后重试");
            }
        } else if (type == 3) {
            CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
            int state = ce.getCode();
            if (state == 0) {
                // Spaces are stripped from the returned name, the same way setShowData does it.
                String name = ("" + ce.getData()).replaceAll(" ", "");
                tvName.setText(name);
            }
        } else if (type == 4) {
            CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
            if (ce != null && ce.getCode() == 0) {
                sign = "" + ce.getData();
                // This upload is tagged as type 2, so its reply continues the chain in the type 2
                // branch; it relies on cosPath and localUrl from setUpImage.
                sendHttpRequest.upLoadFileCos(cosPath, localUrl, sign, 2);

            }
        } else if (type == 5) {
            CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
            if (ce != null && ce.getCode() == 0) {
                // The capacity is 1 because only the avatar field is updated.
                Map<UserInfoFieldEnum, Object> fields = new HashMap<UserInfoFieldEnum, Object>(1);
                fields.put(UserInfoFieldEnum.AVATAR, "" + upPath);
                NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtils.show("头像更换成功");
                        // img_url changes only after the IM update succeeds; if that step fails,
                        // the preference keeps the value saved by setShowData.
                        PreferencesUtil.savePreference("img_url", upPath);
                    }

                    @Override
                    public void onFailed(int i) {
                        ToastUtils.show("头像更换失败,请您重新上传");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        ToastUtils.show("头像更换失败,请您重新上传");
                    }
                });
            } else {
                ToastUtils.show("头像更换失败,请您重新上传");
            }

        }
    }

    private void setShowData(UserInfoEntity ui) {
        String name = "" + ui.getPatient_name();
        String contactName = ("" + ui.getContact_name()).replaceAll(" ", "");
        String relative = "" + ui.getContact_rela();
        // "1" maps to 男 and "-1" to 不明确; any other value, including a null sex (which becomes
        // "null"), falls through to 女.
        String sex = ("" + ui.getPatient_sex()).equals("1") ? "男" : ("" + ui.getPatient_sex()).equals("-1") ? "不明确" : "女";
        // The contact has only two outcomes: "1" gives 男 and everything else gives 女.
        String sexContact = ("" + ui.getContact_sex()).equals("1") ? "男" : "女";
        mobile = "" + ui.getMobile();
        tvAddressContext.setText(String.format("%s", "" + ui.getPatient_residence()));
        tvAge.setText(Utils.getShowAge(ui.getPatient_age()));
        tvGenderContext.setText(sex);
        tvBirthdayContext.setText(String.format("%s", "" + ui.getPatient_birthday()));
        tvPhone.setText(mobile);
        // Relation codes map as "1" to 本人, "2" to 监护人 and "3" to 子女, with anything else shown as
        // 其他.
        tvRelation.setText(relative.equals("1") ? "本人" : relative.equals("2") ? "监护人" :
                relative.equals("3") ? "子女" : "其他");
        name = name.replaceAll(" ", "");
        tvName.setText(name);
        // When the patient is recorded as their own contact, the guardian block is hidden and its
        // fields are left unset.
        if (relative.equals("1")) {
            llGuardianInfo.setVisibility(View.GONE);
        } else {
            llGuardianInfo.setVisibility(View.VISIBLE);
            tvGuardian.setText(contactName);
            tvGuardianGender.setText(sexContact);
        }

        // The favicon value is a relative path appended to the image host prefix; the same
        // relative value is stored as img_url below.
        String path = NetAddress.img_show_url + ui.getPatient_favicon_url();
        LogUtils.i("inff_img", "" + path);
        GlideUtils.getInstant(UserInfoShowActivity.this).load(path).
                apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.man_person,
                        true, R.mipmap.man_person, Priority.NORMAL)).into(ivUpdateHead);
        PreferencesUtil.savePreference("img_url", "" + ui.getPatient_favicon_url());
    }


    @Override
    public void actionCallback(int flag) {
        // Flag 0 asks for camera plus storage and flag 1 for storage only. The arrays must keep
        // exactly this order, because the generated listener matches them with Arrays.equals.
        // Below API 23, permissions are granted at install, so the granted callbacks are called
        // directly.
        if (flag == 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionCompat.requestPermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            } else {
                grantedC();
            }
        } else if (flag == 1) {
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionCompat.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            } else {
                grantedP();
            }
        }
    }

    @OnGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void grantedP() {
        // The picked image is expected back in onActivityResult as request code 11, which reads
        // the picker_result list.
        CameraUtils.getInstance().selectPic(this);
    }

    @OnDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onDeniedP() {
        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnNeverAskP() {
        ToastUtils.show("请您手动设置相应权限");
        // Both never-ask callbacks use request code 1000, which the onActivityResult switch does
        // not handle.
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnShowRationaleP() {

    }


    @OnGranted({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void grantedC() {
        // The captured photo is expected back as request code 10, with its file path in
        // CameraUtils.pathImage.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so path and the upload fields keep their
        // previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    path = CameraUtils.pathImage;
                    if (path != null) {
                        // Cropping reports back as request code 12.
                        gotoClip(path, 12);
                    }
                    break;
                case 11:
                    ArrayList<String> result = data.getStringArrayListExtra("picker_result");
                    // Only the last entry is kept. For example, picks [a, b] leave path as b, and
                    // an empty list leaves path at whatever it held before.
                    for (int i = 0; i < result.size(); i++) {
                        path = result.get(i);
                    }
                    if (path != null) {
                        gotoClip(path, 12);
                    }
                    break;
                case 12:
                    LogUtils.i("inff_cut", "one");
                    path = CameraUtils.pathCrop;
                    if (path != null) {
                        setUpImage(path);
                    }
                    break;
            }
        }
    }

    public void gotoClip(String path, int requestCode) {
        Uri inputUri;
        if (Build.VERSION.SDK_INT >= 24) {
            inputUri = FileProvider.getUriForFile(this, "com.syvonia.branedor.FileProvider", new File(path));//通过FileProvider创建一个content类型的Uri
        } else {
            inputUri = Uri.fromFile(new File(path));
        }
        CameraUtils.crop(this, inputUri, requestCode);
    }

    public void setUpImage(String path) {
        WaitingDialogUtils.openDialog(waitingDialog);
        localUrl = path;
        String filename = "";
        // If reading the file fails, filename stays "" and the names below end with "_".
        try {
            File file = new File(localUrl);
            filename = file.getName();
            LogUtils.i("inff_is_exists", "" + file.exists());
            LogUtils.i("inff_file_size", "" + file.length());
        } catch (Exception e) {

        }
        // With pat_id 42 (or -1 if unset), a timestamp of 1234 and file crop.jpg, upPath becomes
        // "42_1234_crop.jpg" and cosPath becomes "/42_1234_crop.jpg".
        String nameUri = PreferencesUtil.getInt("pat_id", -1) + "_" + Calendar.getInstance().getTimeInMillis();
        cosPath = "/" + nameUri + "_" + filename;
        upPath = nameUri + "_" + filename;
        LogUtils.i("inff_img_filename", "" + CameraUtils.pathCrop);
        LogUtils.i("inff_img_local_url", "" + localUrl);
        LogUtils.i("inff_img_cos_url", "" + cosPath);
        // Starts the upload chain; the waiting dialog opened above is closed by getData when the
        // sign reply arrives.
        getSign(cosPath);
    }


}
