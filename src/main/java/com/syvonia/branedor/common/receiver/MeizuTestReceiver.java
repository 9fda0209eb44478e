package com.syvonia.branedor.common.receiver;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

/**
 * Title: 魅族推送<br>
 */
public class MeizuTestReceiver extends UmengMeizuPushReceiver {

}
