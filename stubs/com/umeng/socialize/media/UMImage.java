// Stand-in for Umeng social share (com.umeng.socialize.media.UMImage): a share thumbnail (URL or resource); it is
// never sent anywhere.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, int resId) {
    }
}
