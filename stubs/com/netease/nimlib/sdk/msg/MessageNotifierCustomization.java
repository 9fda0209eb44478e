// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.MessageNotifierCustomization): the app's text for
// the status-bar notification of an incoming message.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeNotifyContent(String nick, IMMessage message);
}
