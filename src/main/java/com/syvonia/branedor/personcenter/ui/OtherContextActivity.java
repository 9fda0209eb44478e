/*
 * Edit screen for the "other" remark text and image list of the current health record. onCreate
 * binds views, builds the upload helper over the shared listPic and reads EMR_ID. init then fills
 * the header, creates the grid adapter and loads existing data from DataManager. Photo actions go
 * through actionCallback, which requests runtime permissions on API 23+ before reaching grantedP
 * or grantedC, and picked images return through onActivityResult. Save joins the upload names,
 * posts them as request type 3, and getData finishes the screen after a refresh event on success.
 */
package com.syvonia.branedor.personcenter.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.SelectionPicDialog;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.events.HealthRecordCategoryRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.module.ImageUpLoadingAction;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.PicAdapter;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.ArrayList;

import snail.permissioncompat.PermissionCompat;

/**
 * 其他说明
 */

@ActivityPermission
public class OtherContextActivity extends BaseActivity implements ImageUpLoadingAction.PermissionAction, SelectionPicDialog.SelectionAction {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.tv_update_pic)
    TextView tvUpdatePic;
    @BindView(R.id.ngv_pic_list_item)
    NoScrollGridView ngvPicListItem;

    /**
     * Shared by the adapter and the upload helper; an entry whose picUrl is "no" is the
     * add-picture tile and is skipped on save.
     */
    private ArrayList<PicInfoEntity> listPic = new ArrayList<>();
    private PicAdapter adapterPic;
    private ImageUpLoadingAction imageUpLoadingAction;
    private Dialog waitingDialog;
    /**
     * Stays -1 when the intent has no EMR_ID extra, and is sent unchanged in the save request.
     */
    private int emrId = -1;

    /**
     * Rebuilt from scratch on every save, so nothing from an earlier attempt carries over.
     */
    private String listUrls = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_context);
        ButterKnife.bind(this);
        // Must exist before setContext, which hands it to the adapter and then gives it the
        // adapter back.
        imageUpLoadingAction = new ImageUpLoadingAction(this, listPic, this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            emrId = bundle.getInt("EMR_ID", -1);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("其他");

        // The Save button is shown only when DataManager's edit flag is set; otherwise the screen
        // cannot send anything.
        if (DataManager.getInstance().isHealthIsEdit()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("保存");
        } else {
            commentFreamentRight.setVisibility(View.GONE);
        }
        tvCommentName.setText("其他说明");
        etCommentContent.setHint("请在此处对其他信息进行补充说明(不超过500字)");
        tvUpdatePic.setText("上传图片");

        // setContext must run first: setInitData calls adapterPic.notifyDataSetChanged, which
        // would fail on a null adapter.
        setContext();
        setInitData();
    }

    private void setInitData() {
        if (DataManager.getInstance().getCurrentIRED() != null) {
            if (DataManager.getInstance().getCurrentIRED().getDisease_remark() != null) {
                etCommentContent.setText(DataManager.getInstance().getCurrentIRED().getDisease_remark());
            }
            // Drops the add tile that setContext appended, so it is not duplicated when the tile
            // is added again below.
            listPic.clear();
            if (!TextUtils.isEmpty(DataManager.getInstance().getCurrentIRED().getRemark_img())) {
                String imgUrls = DataManager.getInstance().getCurrentIRED().getRemark_img();
                try {
                    // Example: "a.jpg,b.jpg" gives two entries, each with upUrl "a.jpg" or
                    // "b.jpg", the full URL img_show_url plus the name, and the thumbnail
                    // img_show_thum_url plus the name plus img_param. A value with no comma
                    // becomes a single entry.
                    if (imgUrls.contains(",")) {
                        String[] urls = imgUrls.split(",");
                        for (String url : urls) {
                            listPic.add(getPicInfo(url, NetAddress.img_show_url + url,
                                    NetAddress.img_show_thum_url + url + NetAddress.img_param));
                        }
                    } else {
                        listPic.add(getPicInfo(imgUrls, NetAddress.img_show_url + imgUrls,
                                NetAddress.img_show_thum_url + imgUrls + NetAddress.img_param));
                    }
                } catch (Exception e) {

                }

            }
            // The add tile is appended only when there are fewer than 9 entries, so a record that
            // already has 9 images shows no tile.
            if (listPic.size() < 9)
                listPic.add(getPicInfo(null, "no", null));
            // Runs only inside the null check; with no current record the tile from setContext
            // stays and the text is left empty.
            adapterPic.notifyDataSetChanged();
        }
    }

    private void setContext() {

        // Add-picture tile: a null upload name and the "no" marker that saveOtherItem and the
        // adapter look for.
        listPic.add(getPicInfo(null, "no", null));

        adapterPic = new PicAdapter(this, listPic, imageUpLoadingAction);
        ngvPicListItem.setAdapter(adapterPic);

        imageUpLoadingAction.setAdapter(adapterPic);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                saveOtherItem();
                break;
        }
    }


    private void saveOtherItem() {
        String diseaseMark = "";
        if (etCommentContent.getText() != null) {
            diseaseMark = etCommentContent.getText().toString();
        }
        listUrls = "";
        for (PicInfoEntity pio : listPic) {
            // Skipping the tile keeps its null upload name out of the joined string. Every entry
            // must have a non-null picUrl for this comparison to work.
            if (pio.getPicUrl().equals("no")) {
                continue;
            } else {
                listUrls += pio.getUpUrl() + ",";
            }
        }
        // Removes the trailing comma, so "a.jpg,b.jpg," becomes "a.jpg,b.jpg"; with no images the
        // value sent is "".
        if (listUrls.length() > 0)
            listUrls = listUrls.substring(0, listUrls.length() - 1);
        else
            listUrls = "";
        setOther(diseaseMark, listUrls);
    }

    /**
     * 读写权限
     */
    @OnGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void grantedP() {
        // Storage-only path, reached through state 1 (choosing existing photos).
        imageUpLoadingAction.selectPicAction(listPic, this);
    }

    @OnDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onDeniedP() {
        ToastUtils.show(" CAMERA onDenied");
    }

    @OnNeverAsk(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnNeverAskP() {
        ToastUtils.show("请您手动设置相应权限");
        // Sends the user to the app settings so the permission can be granted by hand.
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void OnShowRationaleP() {
    }

    /**
     * 读写和照相权限
     */
    @OnGranted({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void grantedC() {
        // Camera path; it needs both camera and storage permissions.
        imageUpLoadingAction.selectCameraAction(listPic, this, adapterPic);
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

    //保存数据
    private void setOther(String diseaseMark, String imgUrls) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 3 is the only case getData's switch handles, so a change to this tag must also be
        // made there.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.upDateEmrOther(emrId, diseaseMark, imgUrls), 3, true);
    }

    //权限解决
    @Override
    public void actionCallback(int state) {
        // State 0 is the camera and state 1 is the photo picker, as in setPermissionAction. Below
        // API 23 permissions are granted at install time, so the handler is called directly. The
        // arrays must match the generated listener's arrays exactly, in this order.
        if (state == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionCompat.requestPermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            } else {
                grantedC();
            }
        } else if (state == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionCompat.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            } else {
                grantedP();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded; cancelled camera or picker results leave listPic
        // unchanged.
        if (resultCode == RESULT_OK) {
            imageUpLoadingAction.setPicUpLoading(requestCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (imageUpLoadingAction != null) {
            // Lets the upload helper release its work before the activity is torn down.
            imageUpLoadingAction.clearAction();
        }
        super.onDestroy();
    }


    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_user_info", "" + data);
        // -2 marks a network failure. It is handled before the type switch, so the dialog is
        // closed whatever the request was.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            WaitingDialogUtils.closeDialog(waitingDialog);
            return;
        }
        switch (type) {
            case 3:
                WaitingDialogUtils.closeDialog(waitingDialog);
                if (code == 0) {
                    try {
                        CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                        // Success needs both the transport code and the parsed body code to be 0.
                        // Then other screens get a refresh event and this one closes. A parse
                        // error or a non-zero code falls through to the failure toast.
                        if (ce.getCode() == 0) {
                            CommonBusProvider.getInstance().post(new HealthRecordCategoryRefreshEvent());
                            finish();
                            return;
                        }
                    } catch (Exception e) {

                    }
                }
                ToastUtils.show("添加或修改失败");
                break;
        }
    }

    /**
     * Builds one list entry; the add tile is made with (null, "no", null).
     */
    private PicInfoEntity getPicInfo(String upUrl, String picUrl, String thumbUrl) {
        PicInfoEntity pic = new PicInfoEntity();
        pic.setUpUrl(upUrl);
        pic.setPicUrl(picUrl);
        pic.setPicThumUrl(thumbUrl);
        return pic;
    }

    @Override
    public void setPermissionAction(int type) {
        // Calls the handlers directly and skips the permission request that actionCallback makes.
        switch (type) {
            case 0://摄像头
                grantedC();
                break;
            case 1://选择照片
                grantedP();
                break;
        }
    }
}
