// Stand-in for Tencent COS (com.tencent.cos.utils.FileUtils): file-name helper.
package com.tencent.cos.utils;

public class FileUtils {

    /**
     * The part after the last '/', e.g. "/sdcard/a/b.jpg" gives "b.jpg".
     */
    public static String getFileName(String path) {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }
}
