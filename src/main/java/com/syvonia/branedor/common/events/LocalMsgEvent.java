/*
 * Wraps a list of IM SDK messages together with a success flag; the constructor sets both once,
 * and both fields are final.
 */
package com.syvonia.branedor.common.events;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class LocalMsgEvent {
    private final List<IMMessage> imMessages;
    private final boolean isSuccess;
    public LocalMsgEvent(List<IMMessage> imMessages, boolean isSuccess){
        this.imMessages = imMessages;
        this.isSuccess = isSuccess;
    }

    /**
     * Returns the same list reference that was passed in, so any change to it is seen by every
     * holder.
     */
    public List<IMMessage> getImMessages() {
        return imMessages;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
