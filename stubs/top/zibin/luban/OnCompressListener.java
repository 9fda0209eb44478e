// Stand-in for the outside library Luban (top.zibin.luban): only the members this app calls.
package top.zibin.luban;

import java.io.File;

/** Told, on the main thread, when compression starts and how it ended. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
