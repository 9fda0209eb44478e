// Stand-in for Tencent COS cloud storage (com.tencent.cos.COSClient): keeps uploaded files in a local folder (system
// property "branedor.cos.dir", default <java.io.tmpdir>/branedor-cos) under their cos path, where the server
// stand-in serves them. Calls run on the calling thread and report to the request's listener.
package com.tencent.cos;

import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.DeleteObjectRequest;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.ICmdTaskListener;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSClient {
    private final String accessUrlPrefix;

    /**
     * @param accessUrlPrefix put before the cos path (without its leading '/') to make an upload's access_url and
     *                        url, e.g. NetAddress.img_show_url; null leaves them the bare cos path.
     */
    public COSClient(String accessUrlPrefix) {
        this.accessUrlPrefix = accessUrlPrefix;
    }

    public void putObject(PutObjectRequest request) {
        IUploadTaskListener listener = request.getListener();
        File src = new File("" + request.getSrcPath());
        File dest = target(request.getCosPath());
        if (!src.isFile()) {
            fail(listener, request, -1, "source file not found: " + request.getSrcPath());
            return;
        }
        if (dest.exists() && !"0".equals(request.getInsertOnly())) {
            fail(listener, request, -2, "file already exists: " + request.getCosPath());
            return;
        }
        long total = src.length();
        long done = 0;
        File parent = dest.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                done += n;
                if (listener != null) {
                    listener.onProgress(request, done, total);
                }
            }
        } catch (IOException e) {
            dest.delete();
            fail(listener, request, -3, "" + e.getMessage());
            return;
        }
        PutObjectResult result = new PutObjectResult();
        result.code = 0;
        result.msg = "SUCCESS";
        String path = request.getCosPath();
        result.access_url = accessUrlPrefix == null ? path : accessUrlPrefix + relative(path);
        result.url = result.access_url;
        result.resource_path = path;
        if (listener != null) {
            listener.onSuccess(request, result);
        }
    }

    public void deleteObject(DeleteObjectRequest request) {
        ICmdTaskListener listener = request.getListener();
        File file = target(request.getCosPath());
        COSResult result = new COSResult();
        if (file.isFile() && file.delete()) {
            result.code = 0;
            result.msg = "SUCCESS";
            if (listener != null) {
                listener.onSuccess(request, result);
            }
        } else {
            result.code = -1;
            result.msg = "file not found: " + request.getCosPath();
            if (listener != null) {
                listener.onFailed(request, result);
            }
        }
    }

    /** The folder is read at each call, so a run can point it elsewhere before an upload. */
    private static File target(String cosPath) {
        String dir = System.getProperty("branedor.cos.dir",
                new File(System.getProperty("java.io.tmpdir"), "branedor-cos").getPath());
        return new File(dir, relative(cosPath));
    }

    private static String relative(String cosPath) {
        String p = cosPath == null ? "" : cosPath;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private static void fail(IUploadTaskListener listener, PutObjectRequest request, int code, String msg) {
        if (listener != null) {
            COSResult result = new COSResult();
            result.code = code;
            result.msg = msg;
            listener.onFailed(request, result);
        }
    }
}
