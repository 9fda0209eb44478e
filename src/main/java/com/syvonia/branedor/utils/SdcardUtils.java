/*
 * Builds file and directory paths under the external storage root read when the instance is
 * created; existSdcard reports whether that storage is currently mounted.
 */
package com.syvonia.branedor.utils;

import android.os.Environment;

import java.io.File;

/**
 * SD卡文件操作，路径相对于外部存储根目录
 */
public class SdcardUtils {

    private final String SDPATH = Environment.getExternalStorageDirectory().getPath();

    public String getSDPATH() {
        return SDPATH;
    }

    public static boolean existSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public File creatSDDir(String dirName) {
        File dir = new File(SDPATH, dirName);
        // The same File is returned whether mkdirs created the directory, found it already there,
        // or failed.
        dir.mkdirs();
        return dir;
    }

    public boolean isFileExist(String fileName) {
        return new File(SDPATH, fileName).exists();
    }
}
