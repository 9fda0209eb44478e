// Stand-in for the outside library Tiny (com.zxy.tiny): only the members this app calls.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Compresses an image file in the background: scaled down by powers of two until its longer side
 * is at most 1280 px, then saved as JPEG in the app's temporary folder.
 * Use: {@code Tiny.getInstance().source(path).asFile().withOptions(options).compress(callback)}.
 */
public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static class FileCompressOptions {
        /** JPEG quality, 0 to 100. */
        public int quality = 76;
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileRequest source(String path) {
        return new FileRequest(path);
    }

    /** One compression request; each step returns it. */
    public static class FileRequest {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileRequest(String path) {
            this.path = path;
        }

        public FileRequest asFile() {
            return this;
        }

        public FileRequest withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(final FileCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String out = compressFile(path, options.quality);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(out != null, out != null ? out : path);
                        }
                    });
                }
            }, "tiny").start();
        }

        private static String compressFile(String path, int quality) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            if (opts.outWidth <= 0) {
                return null;
            }
            int sample = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / sample > 1280) {
                sample *= 2;
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                return null;
            }
            File out = new File(System.getProperty("java.io.tmpdir"), "tiny_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os) ? out.getAbsolutePath() : null;
            } catch (Exception e) {
                return null;
            } finally {
                bitmap.recycle();
            }
        }
    }
}
