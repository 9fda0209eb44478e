/*
 * Collects a patient's basic profile on one screen and passes it on to UserInfoFinishActivity.
 * Clicks arrive through onClick and open pickers whose answers come back through sureButton, the
 * date listener and onActivityResult, each storing its answer in a field. The avatar goes through
 * a chain: camera or gallery after a permission check, then a crop, a signature request and an
 * upload, with both replies handled in getData by type. setNext reads those fields, stops at the
 * first missing one with a prompt, and otherwise packs them into a UserInfoProfileEntity bundle. A
 * broadcast with action "UserInfoFirstActivity" closes the screen.
 */
package com.syvonia.branedor.personcenter.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.syvonia.branedor.common.dialog.BottomSelectCityDialog;
import com.syvonia.branedor.common.dialog.BottomSelectOneDialog;
import com.syvonia.branedor.common.dialog.DatePickerDialog;
import com.syvonia.branedor.common.dialog.SelectionPicDialog;
import com.syvonia.branedor.common.entity.UpImgEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.register.entity.UserInfoProfileEntity;
import com.syvonia.branedor.utils.CameraUtils;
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
import com.tencent.cos.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import snail.permissioncompat.PermissionCompat;

/**
 * @desc : 基本信息
 */
@ActivityPermission
public class UserInfoFirstActivity extends BaseActivity implements SelectionPicDialog.SelectionAction, IButtomDialog, IDialog {
    @BindView(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.et_surname)
    EditText etSurname;
    @BindView(R.id.et_given_name)
    EditText etGivenName;
    @BindView(R.id.ll_selection_relation)
    LinearLayout llSelectionRelation;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.iv_not_clear)
    ImageView ivNotClear;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_selection_birthday)
    LinearLayout llSelectionBirthday;
    @BindView(R.id.ll_selection_city)
    LinearLayout llSelectionCity;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_guardian_info)
    LinearLayout llGuardianInfo;
    @BindView(R.id.iv_man_rg)
    ImageView ivManRg;
    @BindView(R.id.iv_woman_rg)
    ImageView ivWomanRg;
    @BindView(R.id.et_guardian_surname)
    EditText etGuardianSurname;
    @BindView(R.id.et_guardian_given_name)
    EditText etGuardianGivenName;
    @BindView(R.id.tv_update_head)
    TextView tvUpdateHead;
    @BindView(R.id.tv_selection)
    TextView tvSelection;
    @BindView(R.id.tv_selection_relation_item)
    TextView tvSelectionRelationItem;
    @BindView(R.id.tv_selection_birthday_item)
    TextView tvSelectionBirthdayItem;
    @BindView(R.id.tv_selection_city_item)
    TextView tvSelectionCityItem;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_selection_relation)
    TextView tvSelectionRelation;
    @BindView(R.id.tv_selection_city)
    TextView tvSelectionCity;
    @BindView(R.id.iv_update_head)
    RoundedImageView ivUpdateHead;
    private BottomSelectOneDialog relationDialog;
    /**
     * Labels for self, guardian, child and other; setNext maps these same strings to relation
     * codes 1 to 4, so a label changed here must also change there.
     */
    private String[] relationStrs = {"本人", "监护人", "子女", "其他"};
    /**
     * Lets another screen close this one by broadcasting an intent with action
     * "UserInfoFirstActivity"; it is registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver RFIDFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals("UserInfoFirstActivity"))
                finish();
        }
    };
    /**
     * Patient sex label, male by default; setNext turns it into a numeric code.
     */
    private String sex = "男";
    private String strRelation = "本人";
    private String birthday = "";
    private String dateStr = "";
    /**
     * Sex of the related person, used only when the relation is not self.
     */
    private String sexRG = "男";
    private String cityName;
    /**
     * Age in months, set by the date picker in setSelectionDate.
     */
    private int age;
    /**
     * True when the relation is anything other than self; setNext then also requires the
     * guardian's surname and given name.
     */
    private boolean isCheckSex = false;
    private Dialog waitingDialog;
    /**
     * localUrl is the cropped file to upload, cosPath the remote path with a leading slash, and
     * upPath the same path without it, which is what goes into the profile.
     */
    private String localUrl = "";
    private String cosPath = "";
    private String upPath = "";
    /**
     * Tags passed to the prompt dialog in setNext, one per validation step, so a callback can tell
     * which field was missing.
     */
    private static final int HEAD_UP = 1;
    private static final int USER_NAME = 2;
    private static final int USER_BIRTHDAY = 3;
    private static final int USER_ADDRESS = 4;
    private static final int RELATIVE_NAME = 5;
    /**
     * Held as a field, so a relation string outside the four labels leaves the code set earlier in
     * place, starting at 0.
     */
    private int strRelationCode = 0;
    private String provinceName;
    private String mobile;
    private UserInfoProfileEntity uip = new UserInfoProfileEntity();

    /**
     * Replies from the avatar upload arrive here and are told apart by type. Type 2 is the
     * signature reply to getSign, type 3 is the reply to the upload started from it, and type 1 is
     * a reply carrying an UpImgEntity. The waiting dialog opened by setUpImage is closed first on
     * every path. A code of -2 means the request failed at the network level, and nothing else is
     * attempted.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_img", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {
            if (code == 0) {
                UpImgEntity uie = ParseJson.getPerson(UpImgEntity.class, data);
                try {
                    // Success is judged only by the last entry of the result list; an empty list
                    // or a null entity throws, and the catch turns that into the failure toast
                    // below.
                    if (uie.getResult().get(uie.getResult().size() - 1).getRet_key().equals("success")) {
                        // path is the cropped file set in onActivityResult, so the local image is
                        // shown.
                        GlideUtils.getInstant(UserInfoFirstActivity.this).load(path).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.man_person, true, R.mipmap.man_person, Priority.NORMAL)).into(ivUpdateHead);

                        // Hiding this label also marks the avatar as uploaded, because setNext
                        // checks its visibility.
                        tvUpdateHead.setVisibility(View.GONE);
                        GlideUtils.clearMemory(UserInfoFirstActivity.this);
                        return;
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("图片上传失败，请稍后重试");

        } else if (type == 2) {

            CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
            if (ce != null && ce.getCode() == 0) {
                // The signature is the data field as text; it is passed to the upload, whose own
                // reply comes back here as type 3.
                String sign = "" + ce.getData();
                sendHttpRequest.upLoadFileCos(cosPath, localUrl, sign, 3);
            } else {
                ToastUtils.show("图片上传失败，请稍后重试");
            }
        } else if (type == 3) {

            if (code == 0) {
                LogUtils.i("inff_img_update", "" + data);
                // For type 3 the raw response body is taken as the image URL and loaded straight
                // into the round avatar view.
                String imgUrl = "" + data;

                GlideUtils.getInstant(UserInfoFirstActivity.this).load(imgUrl).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.man_person, true, R.mipmap.man_person, Priority.NORMAL)).into(ivUpdateHead);


                tvUpdateHead.setVisibility(View.GONE);
                GlideUtils.clearMemory(UserInfoFirstActivity.this);
            } else {
                ToastUtils.show("图片上传失败，请稍后重试");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_info);
        ButterKnife.bind(this);
        // The receiver must be registered before any close broadcast can reach this screen;
        // onDestroy removes it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("UserInfoFirstActivity");
        this.registerReceiver(RFIDFinishReceiver, filter);
        // relationDialog is a shared instance, so setRelation sets the listener again on each use
        // and onDestroy clears the instance.
        relationDialog = BottomSelectOneDialog.getInstance();

        // The stored mobile number is only displayed, by init, and cannot be edited on this
        // screen.
        mobile = PreferencesUtil.getPreference("user_mobile");
        waitingDialog = WaitingDialogUtils.createLoadingDialog(UserInfoFirstActivity.this, "请稍后", false);
    }

    @Override
    protected void init() {
        commentFreamentText.setText("基本信息");
        commentFreamentLeft.setText("  个人中心");
        commentFreamentLeft.setVisibility(View.VISIBLE);
        tvPhone.setText(String.format("%s", "" + mobile));
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    protected void onDestroy() {
        // Both picker dialogs are shared instances that hold this activity as their listener, so
        // they are cleared here to drop that reference.
        BottomSelectCityDialog.getInstance().clear();
        relationDialog.clear();
        super.onDestroy();
        this.unregisterReceiver(RFIDFinishReceiver);
    }

    @OnClick({R.id.comment_freament_left, R.id.iv_man, R.id.iv_woman, R.id.iv_not_clear, R.id.ll_selection_relation, R.id.ll_selection_birthday, R.id.btn_next, R.id.iv_man_rg, R.id.iv_woman_rg, R.id.ll_selection_city, R.id.iv_update_head, R.id.tv_update_head})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the avatar and its label open the same source chooser, whose choice comes back
            // in actionCallback.
            case R.id.iv_update_head:
            case R.id.tv_update_head:
                DialogWindowUtils.showCameraDialog(UserInfoFirstActivity.this, UserInfoFirstActivity.this);
                break;
            case R.id.comment_freament_left:
                finish();
                break;
            case R.id.iv_man:
                // Each sex choice first resets all three patient icons to the unselected image and
                // then marks the tapped one, so exactly one appears selected.
                initMyselfStyle();
                ivMan.setImageResource(R.mipmap.registered_man);
                sex = "男";
                break;
            case R.id.iv_man_rg:
                initRelationStyle();
                ivManRg.setImageResource(R.mipmap.registered_man);
                sexRG = "男";
                break;
            case R.id.iv_woman:
                initMyselfStyle();
                ivWoman.setImageResource(R.mipmap.registered_woman);
                sex = "女";
                break;
            case R.id.iv_woman_rg:
                initRelationStyle();
                ivWomanRg.setImageResource(R.mipmap.registered_woman);
                sexRG = "女";
                break;
            case R.id.iv_not_clear:
                initMyselfStyle();
                ivNotClear.setImageResource(R.mipmap.registered_not_clear);
                sex = "不明确";
                break;
            case R.id.ll_selection_relation:
                setRelation();
                break;
            case R.id.ll_selection_birthday:
                setSelectionDate();
                break;
            case R.id.ll_selection_city:
                // The city dialog reports back through sureButton with what set to 0, matching the
                // 0 passed here.
                BottomSelectCityDialog.getInstance().setIDialog(this);
                BottomSelectCityDialog.getInstance().regionDialog(UserInfoFirstActivity.this, 0);
                break;
            case R.id.btn_next:
                setNext();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order (avatar, name, birthday, city, guardian name), and only the
     * first failure is shown. When all of them pass, the fields are copied into the reused entity
     * uip and sent to UserInfoFinishActivity under the key USER_INFO.
     */
    private void setNext() {

        // The upload label stays visible until a successful upload hides it in getData.
        if (tvUpdateHead.getVisibility() == View.VISIBLE) {
            DialogWindowUtils.showDialogPrompt(UserInfoFirstActivity.this, "确定", "请点击患者头像处的图标，上传患者头像", "提示", UserInfoFirstActivity.this, HEAD_UP);
            return;
        }

        if (TextUtils.isEmpty(etSurname.getText().toString()) || TextUtils.isEmpty(etGivenName.getText().toString())) {
            DialogWindowUtils.showDialogPrompt(UserInfoFirstActivity.this, "确定", "请输入患者姓名", "提示", UserInfoFirstActivity.this, USER_NAME);
            return;
        }
        if (TextUtils.isEmpty(dateStr)) {
            DialogWindowUtils.showDialogPrompt(UserInfoFirstActivity.this, "确定", "请输入生日", "提示", UserInfoFirstActivity.this, USER_BIRTHDAY);
            return;
        }
        // zero holds the city text set by sureButton and stays null until a city is picked, which
        // isEmpty also treats as missing.
        if (TextUtils.isEmpty(zero)) {
            DialogWindowUtils.showDialogPrompt(UserInfoFirstActivity.this, "确定", "请选择现住城市", "提示", UserInfoFirstActivity.this, USER_ADDRESS);
            return;
        }
        // Guardian names are required only when the relation is not self; for self the guardian
        // fields may stay empty.
        if (isCheckSex && (TextUtils.isEmpty(etGuardianGivenName.getText().toString()) || TextUtils.isEmpty(etGuardianSurname.getText().toString()))) {
            DialogWindowUtils.showDialogPrompt(UserInfoFirstActivity.this, "确定", "请选择" + strRelation + "姓名", "提示", UserInfoFirstActivity.this, RELATIVE_NAME);
            return;
        }
        String sureName = etSurname.getText().toString();
        String givenName = etGivenName.getText().toString();
        // The full name is the surname followed by the given name with no separator; for example,
        // "A" and "B" give "AB".
        String patName = sureName+givenName;
        String guardianSurname = etGuardianSurname.getText().toString();
        String guardianGivenName = etGuardianGivenName.getText().toString();
        String guardianName = guardianSurname + guardianGivenName;

        // Male gives 1 and female gives 0, while the unclear choice keeps -1.
        int sexCode = -1;
        switch (sex) {
            case "男":
                sexCode = 1;
                break;
            case "女":
                sexCode = 0;
                break;
            default:
                break;
        }
        // Related person: 1 for male, 0 for anything else.
        int sexRGCode = 0;
        if (sexRG.equals("男")) {
            sexRGCode = 1;
        } else {
            sexRGCode = 0;
        }
        switch (strRelation) {
            case "本人":
                strRelationCode = 1;
                break;
            case "监护人":
                strRelationCode = 2;
                break;
            case "子女":
                strRelationCode = 3;
                break;
            case "其他":
                strRelationCode = 4;
                break;
            default:
                break;
        }

        uip.setAge(age);
        uip.setCityName(cityName);
        uip.setProviceName(provinceName);
        // Residence is the province name and the city name joined with no separator.
        uip.setResidence(provinceName + cityName);
        uip.setDateStr(dateStr);
        uip.setSureName(sureName);
        uip.setGivenName(givenName);
        uip.setGuardianGivenName(guardianGivenName);
        uip.setGuardianSurname(guardianSurname);
        uip.setGuardianName(guardianName);
        uip.setPath(upPath);
        uip.setStrRelation(strRelation);
        uip.setSex(sex);
        uip.setSexRG(sexRG);
        uip.setSexCode(sexCode);
        uip.setSexRGCode(sexRGCode);
        uip.setStrRelationCode(strRelationCode);
        uip.setBirthday(birthday);
        uip.setPatName(patName);
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER_INFO", uip);
        IntentUtils.getIntentBundle(this, UserInfoFinishActivity.class, bundle);


    }

    /**
     * Clears the selected state of all three patient sex icons before the tapped one is marked.
     */
    private void initMyselfStyle() {
        ivMan.setImageResource(R.mipmap.registered_false);
        ivWoman.setImageResource(R.mipmap.registered_false);
        ivNotClear.setImageResource(R.mipmap.registered_false);
    }

    private void initRelationStyle() {
        ivManRg.setImageResource(R.mipmap.registered_false);
        ivWomanRg.setImageResource(R.mipmap.registered_false);

    }

    private void setRelation() {
        relationDialog.setIDialog(UserInfoFirstActivity.this);
        // The 3 passed here comes back as what in sureButton, which is how the relation answer is
        // told apart from the city answer.
        relationDialog.firstDialog(UserInfoFirstActivity.this, relationStrs, 3, "请选择关系");
    }

    /**
     * Index 0 from the chooser means camera, which needs camera and storage; index 1 means
     * gallery, which needs storage only. Below API 23 permissions are granted at install, so the
     * granted handler runs directly. The arrays must keep this order, because the listener matches
     * them exactly.
     */
    @Override
    public void actionCallback(int i) {

        if (i == 0) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionCompat.requestPermission(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE});
            } else {
                grantedC();
            }
        } else if (i == 1) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionCompat.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            } else {
                grantedP();
            }
        }
    }

    /**
     * Gallery path; the picked result is handled in onActivityResult as request code 11.
     */
    @OnGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void grantedP() {

        CameraUtils.getInstance().selectPic(UserInfoFirstActivity.this);
    }

    @OnDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onDeniedP() {

        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnNeverAskP() {

        ToastUtils.show("请您手动设置相应权限");
        // Passes request code 1000, and onActivityResult has no case for that code.
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnShowRationaleP() {

    }

    @OnGranted({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void grantedC() {

        // Camera path; the capture is handled in onActivityResult as request code 10, which reads
        // CameraUtils.pathImage.
        CameraUtils.getInstance().camera(UserInfoFirstActivity.this);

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

    /**
     * Most recent image path in the chain: first the captured or picked file, then the cropped
     * one, which getData type 1 loads into the avatar.
     */
    private String path;

    /**
     * Results other than OK, such as a cancelled camera or crop, are ignored. Codes 10 and 11 both
     * feed gotoClip with crop code 12, and code 12 starts the upload from the crop output.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // camera capture
                case 10:
                    path = CameraUtils.pathImage;
                    if (path != null) {
                        gotoClip(path, 12);
                    }
                    break;
                // picture picker
                case 11:
                    ArrayList<String> result = data.getStringArrayListExtra("picker_result");
                    // Only the last picked entry is kept in path.
                    for (int i = 0; i < result.size(); i++) {
                        path = result.get(i);
                    }

                    if (path != null) {
                        gotoClip(path, 12);
                    }
                    break;
                // crop finished
                case 12:

                    path = CameraUtils.pathCrop;
                    if (path != null) {
                        setUpImage(path);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The reply arrives in getData as type 2 and carries the signature used for the upload.
     */
    private void getSign(String cosPath) {
        String url = NetAddress.HOME_URL + NetAddress.IMG_COS;
        sendHttpRequest.sendPostForString(url, CommonEngine.getSign("testimg", cosPath), 2, true);
    }

    public void gotoClip(String url, int cropCode) {
        Uri inputUri ;
        if (Build.VERSION.SDK_INT >= 24) {
            inputUri = FileProvider.getUriForFile(UserInfoFirstActivity.this, "com.syvonia.branedor.FileProvider", new File(url));
        } else {
            inputUri = Uri.fromFile(new File(url));
        }
        CameraUtils.crop(UserInfoFirstActivity.this, inputUri, cropCode);
    }

    public void setUpImage(String upImage) {
        // Opened here and closed in getData, which every reply in the upload chain passes through.
        WaitingDialogUtils.openDialog(waitingDialog);
        localUrl = upImage;
        String filename = FileUtils.getFileName(upImage);
        // The remote name is the stored pat_id (-1 if absent), an underscore, the current time in
        // milliseconds, another underscore and the file name. For example, pat_id 42, time 5000
        // and a.jpg give "/42_5000_a.jpg" for cosPath and "42_5000_a.jpg" for upPath.
        String timeTag = PreferencesUtil.getInt("pat_id", -1) + "_" + Calendar.getInstance().getTimeInMillis();
        cosPath = "/" + timeTag + "_" + filename;
        upPath = timeTag + "_" + filename;
        getSign(cosPath);
    }

    /**
     * A what of 3 comes from the relation dialog and a what of 0 from the city dialog. For the
     * city, arg3 and arg4 carry the province and the city separately, while selectString is the
     * display text.
     */
    @Override
    public void sureButton(String selectString, int what, String arg3, String arg4) {
        switch (what) {
            case 3:
                tvSelectionRelationItem.setText(String.format("%s", "" + selectString));
                setRelationShow("" + selectString);
                break;
            case 0:
                tvSelectionCityItem.setText(selectString);
                zero = selectString;
                provinceName = arg3;
                cityName = arg4;
                break;
            default:
                break;
        }
    }

    private void setRelationShow(String str) {
        // Choosing self hides the guardian block and stops requiring it; any other relation shows
        // the block and makes setNext require its names.
        if (str.equals("本人")) {
            llGuardianInfo.setVisibility(View.GONE);
            isCheckSex = false;
        } else {
            llGuardianInfo.setVisibility(View.VISIBLE);
            isCheckSex = true;
        }
        strRelation = str;
    }

    private String zero;

    @Override
    public void cancelButton(String provne, int i) {

    }

    /**
     * A valid pick stores the date in both birthday and dateStr, works out the age in months and
     * shows it, and clearing resets all three.
     */
    private void setSelectionDate() {

        DatePickerDialog mChangeBirthDialog = new DatePickerDialog(this);
        mChangeBirthDialog.setDialogMode(1);
        mChangeBirthDialog.show();
        mChangeBirthDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onClick(String year, String month, String day) {
                String selectedStr = year + "-" + month + "-" + day;
                int currentY = mChangeBirthDialog.getYear();
                int currentM = mChangeBirthDialog.getMonth();
                int currentD = mChangeBirthDialog.getDay();
                // printSelectionLong holds the date from the dialog's getYear, getMonth and
                // getDay, and currentLong holds the picked date, so a pick later than the dialog's
                // date is rejected with a toast and nothing is stored.
                long printSelectionLong = Utils.getMillis(currentY + "-" + currentM + "-" + currentD, "yyyy-MM-dd");
                long currentLong = Utils.getMillis(selectedStr, "yyyy-MM-dd");
                if (printSelectionLong < currentLong) {
                    ToastUtils.show("不能超过当前日期");
                    return;
                }
                birthday = selectedStr;
                dateStr = selectedStr;

                try {
                    java.util.Calendar ca = Calendar.getInstance();
                    int cy = ca.get(Calendar.YEAR);
                    int cm = ca.get(Calendar.MONTH) + 1;
                    // The age counts months from year and month only, ignoring the day: a birth 3
                    // years back and 2 months later in the year gives 3 * 12 - 2 = 34. A
                    // non-numeric year or month leaves the previous age in place.
                    age = (cy - Integer.parseInt(year)) * 12 + (cm - Integer.parseInt(month));
                } catch (Exception r) {
                }

                tvSelectionBirthdayItem.setText(String.format("%s年%s月%s日", "" + year, "" + month, "" + day));
                tvAge.setText(Utils.getShowAge(age));
                tvAge.setVisibility(View.VISIBLE);
            }

            @Override
            public void clearDate() {
                // Clearing empties both date fields, so setNext will ask for a birthday again.
                birthday = "";
                dateStr = "";
                age = 0;
                tvSelectionBirthdayItem.setText("");
                tvAge.setText("");
                tvAge.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void sureButton(int i) {

    }

    @Override
    public void cancelButton(int i) {

    }

}
