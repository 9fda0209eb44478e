// Stand-in for Tencent COS (com.tencent.cos.model.DeleteObjectRequest): removal of the file at a cos path.
package com.tencent.cos.model;

import com.tencent.cos.task.listener.ICmdTaskListener;

public class DeleteObjectRequest extends COSRequest {
    private ICmdTaskListener listener;

    public ICmdTaskListener getListener() {
        return listener;
    }

    public void setListener(ICmdTaskListener listener) {
        this.listener = listener;
    }
}
