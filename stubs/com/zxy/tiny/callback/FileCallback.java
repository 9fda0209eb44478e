// Stand-in for the outside library Tiny (com.zxy.tiny): only the members this app calls.
package com.zxy.tiny.callback;

/** Told, on the main thread, the result of a file compression. */
public interface FileCallback {
    /** outfile is the compressed file, or the source file itself when compression failed. */
    void callback(boolean isSuccess, String outfile);
}
