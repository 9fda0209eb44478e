/*
 * Drives picture selection and upload for an editable grid of PicInfoEntity items, where an entry
 * whose picUrl is "no" is the add-picture slot. The host calls selectPicAction or
 * selectCameraAction, then passes the activity result to setPicUpLoading, which starts uploads one
 * picture at a time. Each file may be compressed first; then a signature is requested over HTTP
 * (callback type 1), and then the file is sent with upLoadFileCos (callback type 2). getDataArg
 * chains these steps and starts the next picture until total is reached. The object implements the
 * HTTP, dialog and picture-grid callbacks, and clearAction detaches it.
 */
package com.syvonia.branedor.common.module;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.BaseAdapter;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.dialog.SelectionPicDialog;
import com.syvonia.branedor.common.dialog.UploadingPicDialog;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.http.SendHttpRequest;
import com.syvonia.branedor.common.interf.SendQuestCallBack;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.PicAdapter;
import com.syvonia.branedor.utils.CameraUtils;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import snail.permissioncompat.PermissionCompat;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片上传的公用类
 */
public class ImageUpLoadingAction implements SendQuestCallBack ,
        UploadingPicDialog.SelectionAction,
        SelectionPicDialog.SelectionAction,
        PicAdapter.PicAction{

    /**
     * Lets the host run the camera or gallery step directly when no runtime permission request is
     * made; type 0 is camera and 1 is gallery, matching actionCallback.
     */
    public interface PermissionAction{
        public void setPermissionAction(int type);
    }

    private BaseActivity activity;
    private PermissionAction permissionAction;
    /**
     * Backing list of the picture grid, mutated in place and shown through adapterPic; in the
     * shown code a "no" placeholder is only ever appended at the end.
     */
    private ArrayList<PicInfoEntity> listPic;
    private BaseAdapter adapterPic;
    private SendHttpRequest sendHttpRequest;

    /**
     * Count of uploads finished in the current batch; it also serves as the index into result of
     * the next path to upload.
     */
    private int currentPicNum = 0;
    /**
     * Size of the current batch: 1 for the camera, the picker result size for the gallery, and 0
     * when nothing was picked.
     */
    private int total = 0;
    private UploadingPicDialog uploadingPicDialog;
    /**
     * Paths returned by the gallery picker; getDataArg reads it again to start each following
     * picture.
     */
    private ArrayList<String> result;

    /**
     * The adapter is not set here; setAdapter or selectCameraAction must supply it before an
     * upload finishes, because getDataArg calls notifyDataSetChanged on it.
     */
    public ImageUpLoadingAction(BaseActivity activity, ArrayList<PicInfoEntity> listPic,PermissionAction permissionAction){
        this.activity = activity;
        this.listPic = listPic;
        this.permissionAction = permissionAction;
        sendHttpRequest = SendHttpRequest.getInstance();
    }

    public void setAdapter(BaseAdapter adapterPic){
        this.adapterPic = adapterPic;
    }


    /**
     * 选择图库
     * @param listPic
     * @param activity
     */
    public void selectPicAction(ArrayList<PicInfoEntity> listPic, BaseActivity activity){
        // Replaces the stored list, so later upload results are added to the list passed here.
        this.listPic = listPic;
        // Counts real pictures, skipping placeholder entries, to work out how many of the 9 slots
        // are left.
        int picNum = 0;
        for (PicInfoEntity entity : listPic){
            if(!("no".equals(entity.getPicUrl()))){
                picNum++;
            }
        }
        CameraUtils.getInstance().setSelect_type(1);
        //最大选取
        CameraUtils.getInstance().setMaxSize(9 - picNum >=0 ? 9 - picNum:1);
        CameraUtils.getInstance().selectPic(activity);
    }

    /**
     * 选择相机
     * @param listPic
     * @param activity
     * @param adapterPic
     */
    public void selectCameraAction(ArrayList<PicInfoEntity> listPic,Activity activity, BaseAdapter adapterPic){
        this.listPic = listPic;
        this.adapterPic = adapterPic;
        // The path of the taken picture is read back later from CameraUtils.pathImage in
        // setPicUpLoading, under request code 10.
        CameraUtils.getInstance().camera(activity);
    }


    /**
     * 处理图片的上传
     * @param requestCode
     * @param data
     */
    public void setPicUpLoading(int requestCode, Intent data){
        // Resets the batch size, so the dialog below is shown only when this call actually starts
        // an upload.
        total =0;
        // Re-registers this object as the HTTP callback, because clearAction or actionCallback(-1)
        // may have detached it.
        sendHttpRequest.setCallback(this);
        switch (requestCode){
            // Request code 10 is the camera result; the path comes from CameraUtils, not from the
            // Intent.
            case 10:
                String path = CameraUtils.pathImage;
                if (path != null) {
                    total = 1;
                    currentPicNum = 0;
                    upImgCompressionPath(path);
                }
                break;
            // Request code 11 is the gallery picker. Only the first path is uploaded here; each
            // later one is started from getDataArg after the previous one succeeds.
            case 11:
                result = data.getStringArrayListExtra("picker_result");
                if(result ==null){
                    return;
                }
                total = result.size();
                currentPicNum = 0;
                String pathSel = result.get(0);
                if (pathSel != null) {
                    upImgCompressionPath(pathSel);
                } else {
                    return;
                }
                break;
        }
        // The progress dialog cannot be closed by the user. It closes only through the success,
        // failure or network-error paths in getDataArg, or through the compression error handler.
        if ((requestCode == 10 || requestCode == 11) && total > 0){
            uploadingPicDialog = new UploadingPicDialog(activity,this,total);
            uploadingPicDialog.setCancelable(false);
            uploadingPicDialog.setCanceledOnTouchOutside(false);
            uploadingPicDialog.show();
        }
    }

    @Override
    public void getData(String result, int resultCode, int type) {
    }

    /**
     * Handles both HTTP steps: type 1 is the signature response and type 2 is the file upload
     * result. arg is the Bundle built in getSign, and it carries cosPath, localUrl and upPath
     * through both steps.
     */
    @Override
    public void getDataArg(String result, int resultCode, int type, Bundle arg) {
        LogUtils.i("inff_img_info",""+result);
        // A resultCode of -2 is treated as a network failure for either step and ends the batch.
        if (resultCode == -2){
            if(uploadingPicDialog !=null){
                uploadingPicDialog.dismiss();
            }
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }

        if(type == 1){
            if (resultCode == 0) {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, result);
                try {
                    int state = ce.getCode();
                    // The signature is used only when the server code is 0. A null entity makes
                    // getCode throw inside the try, which falls through to the failure toast
                    // below.
                    if (state == 0 && arg != null) {
                        String sign = "" + ce.getData();
                        // Second step: the same paths go to upLoadFileCos with type 2, so its
                        // reply comes back into the type 2 branch.
                        sendHttpRequest.upLoadFileCos(arg.getString("cosPath"), arg.getString("localUrl"), arg.getString("upPath"), sign, 2);
                        return;
                    }
                }catch (Exception e){
                }
            }
        }else if(type ==2){
            if (resultCode == 0) {
                LogUtils.i("inff_img_update",""+result);
                try{
                    currentPicNum ++;
                    if (uploadingPicDialog !=null){
                        uploadingPicDialog.setLoading(currentPicNum);
                    }
                    // Drops the last entry, which is the placeholder when the grid has one, before
                    // appending the new picture. Example: [A, no] becomes [A], then [A, B], and
                    // then [A, B, no] below.
                    if(listPic.size() == 1){
                        listPic.remove(0);
                    }else if(listPic.size()>0){
                        listPic.remove(listPic.size() - 1);
                    }

                    String imgUrl = ""+result;
                    PicInfoEntity pie = new PicInfoEntity();
                    pie.setPicUrl(imgUrl);
                    // picUrl holds the server's reply text, while the thumbnail URL wraps the
                    // upload key in the NetAddress prefix and suffix.
                    pie.setPicThumUrl(NetAddress.img_show_thum_url + arg.getString("upPath") + NetAddress.img_param);
                    pie.setUpUrl(arg.getString("upPath"));
                    listPic.add(pie);
                    // The grid holds 9 pictures, so a placeholder is added back only while fewer
                    // than 9 entries are present.
                    int uploadPic = 9;
                    if(listPic.size() < uploadPic){
                        PicInfoEntity pieAdd = new PicInfoEntity();
                        pieAdd.setPicUrl("no");
                        listPic.add(pieAdd);
                    }

                    adapterPic.notifyDataSetChanged();

                    // When pictures remain, the next path is result[currentPicNum], because
                    // currentPicNum equals the number already uploaded. For the camera, total is
                    // 1, so this is not reached.
                    if(total - currentPicNum >0){
                        String path = this.result.get(currentPicNum);
                        if (path != null) {
                            upImgCompressionPath(path);
                        }
                    }

                    // Closes the progress dialog once currentPicNum reaches total.
                    if(uploadingPicDialog !=null && total - currentPicNum <=0){
                        uploadingPicDialog.dismiss();
                    }
                    return;
                }catch (Exception e){

                }
            }
        }

        // Reached for a non-zero result code, a rejected signature, or an exception in either
        // branch; the batch stops and the remaining pictures are not uploaded.
        if(uploadingPicDialog !=null){
            uploadingPicDialog.dismiss();
        }
        ToastUtils.show("图片上传失败，请稍后重试");
    }

    private void upImgCompressionPath(String path) {
        File file = new File(path);
        LogUtils.i("inff_file_size", file.length() + "---");
        // Files over 1024 KB (integer division) are compressed first. onError closes the dialog
        // and shows the failure toast, so no upload starts for that file.
        if (file.length() / 1024 > 1024) {

            // Luban writes the compressed copy to the external storage root, leaves files under
            // 100 KB uncompressed (ignoreBy), and reports back through the listener.
            Luban.with(activity)
                    .load(path)
                    .ignoreBy(100)
                    .setTargetDir(Environment.getExternalStorageDirectory().getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            LogUtils.i("inff_file_size_img", "start");
                        }

                        @Override
                        public void onSuccess(File file) {
                            LogUtils.i("inff_file_size_img", file.length() + "---");
                            // Continues with the compressed copy, so the uploaded name and local
                            // path are those of the copy.
                            setUpImage(file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.i("inff_file_size_img", "" + e.toString());
                            if (uploadingPicDialog != null) {
                                uploadingPicDialog.dismiss();
                            }
                            ToastUtils.show("图片上传失败，请稍后重试");
                        }
                    }).launch();
        } else {
            setUpImage(path);
        }
    }

    /**
     * 组装图片上传相关数据
     * @param localUrl
     */
    private void setUpImage(String localUrl){
        String filename = "";
        try{
            File file = new File(localUrl);
            filename = file.getName();
            LogUtils.i("inff_is_exists", "" + file.exists());
            LogUtils.i("inff_file_size", "" + file.length());
        }catch (Exception e){

        }
        // Builds a key from the stored pat_id (-1 when absent) and the current time in
        // milliseconds. Example: pat_id 7, time 1000 and file a.jpg give cosPath "/7_1000_a.jpg"
        // and upPath "7_1000_a.jpg".
        String timeTag = PreferencesUtil.getInt("pat_id",-1) + "_" + Calendar.getInstance().getTimeInMillis();
        String cosPath = "/" + timeTag + "_" + filename;
        String upPath = timeTag + "_" + filename;
        getSign(cosPath, localUrl, upPath);

    }

    /**
     * 获取签名
     * @param cosPath
     * @param localUrl
     * @param upPath
     */
    private void getSign(String cosPath, String localUrl, String upPath) {
        // Puts the three paths in the Bundle so they come back as arg in getDataArg. The request
        // is posted with type 1 and with signature parameters built from cosPath.
        String url = NetAddress.HOME_URL +NetAddress.IMG_COS;
        Bundle bundle = new Bundle();
        bundle.putString("localUrl", localUrl);
        bundle.putString("upPath", upPath);
        bundle.putString("cosPath", cosPath);
        sendHttpRequest.sendPostForStringArg(url, CommonEngine.getSign("testimg", cosPath), 1, true, bundle);
    }

    /**
     * 清除相关资源
     */
    public void clearAction(){
        // setPicUpLoading can re-register the callback, but activity and adapterPic stay null
        // after this, so the object is not reusable for new uploads.
        if(sendHttpRequest !=null){
            sendHttpRequest.setCallback(null);
        }
        permissionAction = null;
        adapterPic = null;
        activity = null;
    }

    /**
     * One handler for the dialog choices: 0 is camera, 1 is gallery, and -1 stops listening for
     * HTTP results.
     */
    @Override
    public void actionCallback(int state) {
        switch (state){
            case 0:
                /*调用系统相机权限*/
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionCompat.requestPermission(activity,
                            new String[]{ Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }else{
                    permissionAction.setPermissionAction(0);
                }
                break;
            case 1:
                /*调用系统相册权限*/
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionCompat.requestPermission(activity,
                            new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }else{
                    permissionAction.setPermissionAction(1);
                }
                break;
            // Detaches the HTTP callback, so later replies for the current batch no longer reach
            // this object.
            case -1:
                if(sendHttpRequest !=null){
                    sendHttpRequest.setCallback(null);
                }
                break;
        }
    }

    @Override
    public void picCallback(int position,View v) {
        // Click handler for grid items: imageView deletes a picture, and img_url either opens the
        // add dialog or shows the picture full size.
        switch (v.getId()) {
            case R.id.imageView://删除
                //两种情况，有图片时显示删除区域，不全时需要删除区域时no的图片
                listPic.remove(position);
                // Restores the add slot after a delete from a full grid. Example: 9 real pictures
                // and no placeholder, delete one, leaving 8, and "no" is appended. Nothing is
                // added when a placeholder is already last.
                if(listPic.size() ==8 && !listPic.get(listPic.size()-1).getPicUrl().equals("no")){
                    PicInfoEntity pieAdd = new PicInfoEntity();
                    pieAdd.setPicUrl("no");
                    listPic.add(pieAdd);
                }

                adapterPic.notifyDataSetChanged();
                break;
            case R.id.img_url:
                // Tapping the placeholder opens the camera or gallery dialog, with this object as
                // its listener.
                if (listPic.get(position).getPicUrl().equals("no")) {
                    DialogWindowUtils.showCameraDialog(activity, this);
                } else {
                    // Collects only the real picture URLs. position still matches an index in this
                    // list while the placeholder is last, as the shown code keeps it.
                    List<String> listStr = new ArrayList<>();
                    for (int i = 0; i < listPic.size(); i++) {
                        if (!listPic.get(i).getPicUrl().equals("no")) {
                            listStr.add(listPic.get(i).getPicUrl());
                        }
                    }

                    Intent intent = new Intent();
                    intent.setClass(activity,
                            Activity_ShowBigPhoto.class);
                    intent.putExtra("plist", (Serializable) listStr);
                    intent.putExtra("position", position);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
