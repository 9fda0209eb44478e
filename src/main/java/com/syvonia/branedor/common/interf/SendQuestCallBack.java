package com.syvonia.branedor.common.interf;

import android.os.Bundle;

/**
 * getDataArg matches getData but also carries a Bundle of request data.
 */
public interface SendQuestCallBack {
    /**
     * 网络请求
     * @param url    访问的url
     * @param tag     请求的方式
     * @param flag    请求的标识参数
     */
    public void getData(String url, int tag, int flag);
    /**
     * 传递数据的网络请求
     * @param url    访问的url
     * @param tag     请求的方式
     * @param flag    请求的标识参数
     */
    public void getDataArg(String url, int tag, int flag,Bundle data);
}
