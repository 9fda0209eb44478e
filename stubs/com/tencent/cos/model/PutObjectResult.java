// Stand-in for Tencent COS (com.tencent.cos.model.PutObjectResult): where an uploaded file can be fetched.
package com.tencent.cos.model;

public class PutObjectResult extends COSResult {
    public String access_url;
    public String url;
    public String resource_path;
}
