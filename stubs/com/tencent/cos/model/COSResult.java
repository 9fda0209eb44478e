// Stand-in for Tencent COS (com.tencent.cos.model.COSResult): outcome of a storage call; code 0 is success.
package com.tencent.cos.model;

public class COSResult {
    public int code;
    public String msg;
}
