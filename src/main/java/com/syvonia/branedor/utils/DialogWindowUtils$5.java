/*
 * Clickable text span that opens user_agreement.html in Comment_WebActivity, passing a title and a
 * url in a Bundle. It draws its text in a fixed blue without an underline.
 */
package com.syvonia.branedor.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.syvonia.branedor.common.ui.Comment_WebActivity;

final class DialogWindowUtils$5 extends ClickableSpan {
    final Context context;

    DialogWindowUtils$5(final Context context) {
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "服务协议");
        // The address is NetAddress.WEB_URL with the file name appended directly, so a slash
        // separates the two only if WEB_URL ends with one.
        bundle.putString("url", NetAddress.WEB_URL + "user_agreement.html");
        IntentUtils.getIntentBundle(this.context, Comment_WebActivity.class, bundle);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Overrides the span's default link colour and underline; parseColor reads the #RRGGBB
        // text.
        ds.setColor(Color.parseColor("#009ad6"));
        ds.setUnderlineText(false);
    }
}
