package com.syvonia.branedor.base;

import android.os.Message;

/**
 * 处理消息的接口
 */
public interface IHandler {

    /** 结束应用 */
    int APP_EXIT = 999999;
    /** 处理消息的接口 */
    void onMessage(Message msg);

}
