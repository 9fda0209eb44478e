// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.IMMessage): a chat message of the local IM stand-in.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {
    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getContent();

    String getFromAccount();

    String getFromNick();

    /**
     * 1 for an Android client; 0 when unknown.
     */
    int getFromClientType();

    long getTime();

    MsgStatusEnum getStatus();

    String getPushContent();

    void setPushContent(String pushContent);

    void setPushPayload(Map<String, Object> pushPayload);

    void setConfig(CustomMessageConfig config);
}
