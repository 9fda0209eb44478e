package com.syvonia.branedor.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 拍照、相册与裁剪。Results come back to the activity's onActivityResult: 10 camera (the photo is
 * at pathImage), 11 picture picker (the picked files' paths under "picker_result", see
 * putPickerResult), and crop with the code the caller passes (the cropped file is at pathCrop).
 */
public class CameraUtils {

    private static final int REQUEST_CAMERA = 10;
    private static final int REQUEST_PICTURE = 11;

    /**
     * 最近一次拍照的文件路径
     */
    public static String pathImage;
    /**
     * 最近一次裁剪的输出路径
     */
    public static String pathCrop;

    private static CameraUtils instance;
    /**
     * 0 单选，1 多选
     */
    private int select_type = 0;
    private int maxSize = 1;
    /**
     * 本次选择最多可取的张数
     */
    private static int pickLimit = 1;

    public static CameraUtils getInstance() {
        if (instance == null) {
            instance = new CameraUtils();
        }
        return instance;
    }

    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * 拍照
     */
    public void camera(Activity activity) {
        File file = newFile(activity, "img_");
        pathImage = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 从相册选择。More than one picture may be picked only in multiple mode with a limit above 1.
     */
    public void selectPic(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, select_type == 1 && maxSize > 1);
        activity.startActivityForResult(intent, REQUEST_PICTURE);
        pickLimit = select_type == 1 ? maxSize : 1;
        // 单次设置只对本次选择有效
        select_type = 0;
        maxSize = 1;
    }

    /**
     * The gallery answers a pick with content Uris (in getClipData when several were picked); the
     * screens read files. Copies up to pickLimit picked images into files made as the camera's and
     * the crop's are (newFile) and puts their paths under "picker_result".
     * BaseActivity.onActivityResult calls it before the screen's own.
     */
    public static void putPickerResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size() && i < pickLimit; i++) {
            File file = newFile(activity, "pick_" + i + "_");
            try (InputStream in = activity.getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getPath());
            } catch (Exception e) {
                LogUtils.i("inff_pick", "" + e);
            }
        }
        data.putStringArrayListExtra("picker_result", paths);
    }

    /**
     * 裁剪为正方形，结果写入pathCrop
     */
    public static void crop(Activity activity, Uri inputUri, int requestCode) {
        File file = newFile(activity, "crop_");
        pathCrop = file.getPath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    private static File newFile(Activity activity, String prefix) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private static Uri uriOf(Activity activity, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", file);
        }
        return Uri.fromFile(file);
    }
}
