/*
 * Empty subclass whose callback handling all comes from WXCallbackActivity.
 */
package com.syvonia.branedor.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
