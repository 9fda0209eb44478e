/*
 * A bottom sheet that shares a web page (link, title, description and thumbnail) through UMeng's
 * share SDK to WeChat, WeChat Moments, QQ or Sina Weibo. The Activity constructor picks the
 * thumbnail and stores the share data. onCreateView inflates the buttons, and setUiBeforShow wires
 * each one to call shared with its platform and then dismiss. shared checks that the client app is
 * installed, showing a toast if not, and results come back through umShareListener. The
 * Context-only constructor sets none of the share fields or umShareAPI, so shared needs the other
 * constructor.
 */
package com.syvonia.branedor.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.FlipEnter.FlipVerticalSwingEnter;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.syvonia.branedor.R;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareBottomDialog extends BottomBaseDialog<ShareBottomDialog> {



    private LinearLayout ll_wechat_friend_circle, ll_wechat_friend, ll_qq, ll_sina;

    private TextView btn_cancel;

    /**
     * The thumbnail. When the image URL is null or empty (TextUtils.isEmpty covers both), a
     * bundled mipmap is used instead.
     */
    private UMImage image = null;


    /**
     * -1 until a WeChat (not Moments) share starts, then 1; nothing here resets it.
     */
    private int wxcode = -1;

    private String tagurl;                //分享链接
    private String content;                  //信息内容
    private String title;                    //标题
    private String  imageurl;                    //图片链接
    /**
     * An Activity, because ShareAction is constructed from it.
     */
    private Activity context;

    private UMShareAPI umShareAPI;

    public ShareBottomDialog(Activity context, View animateView,String tagUrl,String content,String title,String ImageUrl, UMShareAPI umShareAPI) {
        super(context, animateView);
        if(TextUtils.isEmpty(ImageUrl)){
            image = new UMImage(context, R.mipmap.manyisheng);
        }else {
            image = new UMImage(context, ImageUrl);
        }
        this.context=context;
        this.tagurl=tagUrl;
        this.content=content;
        this.title=title;
        this.umShareAPI=umShareAPI;
    }

    public ShareBottomDialog(Context context) {
        super(context);

    }

    @Override
    public View onCreateView() {
        showAnim(new FlipVerticalSwingEnter());
        dismissAnim(null);
        View inflate = View.inflate(mContext, R.layout.shared_btton_bottom, null);
        ll_wechat_friend_circle = (LinearLayout) inflate.findViewById(R.id.share_wxcbtn);
        ll_wechat_friend = (LinearLayout) inflate.findViewById(R.id.share_wxbtn);
        ll_sina = (LinearLayout) inflate.findViewById(R.id.share_sina_cbtn);
        ll_qq = (LinearLayout) inflate.findViewById(R.id.share_qqbtn);
        btn_cancel= (TextView) inflate.findViewById(R.id.btn_cancel);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        ll_wechat_friend_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shared(SHARE_MEDIA.WEIXIN_CIRCLE);
                // The share is started before the sheet closes.
                dismiss();
            }
        });
        ll_wechat_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shared(SHARE_MEDIA.WEIXIN);
                dismiss();
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shared(SHARE_MEDIA.QQ);
                dismiss();

            }
        });
        ll_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shared(SHARE_MEDIA.SINA);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }



    /**
     * A platform counts as unavailable only when its own client is missing and it is not the case
     * of QZONE with QQ installed. For example, QZONE with only QQ installed makes the second
     * clause false, so the share goes ahead. A missing Sina client shows no toast, because only
     * the QQ and WeChat branches have messages.
     */
    public void shared(SHARE_MEDIA share_media) {
        //判断是否安装了对应客户端；分享到QQ空间时，已安装QQ即可
        if (!umShareAPI.isInstall(context, share_media)
                && !(SHARE_MEDIA.QZONE == share_media && umShareAPI.isInstall(context, SHARE_MEDIA.QQ))) {
            if (SHARE_MEDIA.QQ.equals(share_media) || SHARE_MEDIA.QZONE.equals(share_media)) {
                ToastUtils.show("请安装QQ客户端");
            } else if (SHARE_MEDIA.WEIXIN.equals(share_media) || SHARE_MEDIA.WEIXIN_CIRCLE.equals(share_media)) {
                ToastUtils.show("请安装微信客户端");
            }
        } else {
            //分享网页
            if (share_media.equals(SHARE_MEDIA.WEIXIN)){
                // Only plain WeChat sets this; Moments, QQ and Sina leave it unchanged.
                wxcode = 1;
            }
            LogUtils.i("inff_share_web",tagurl);
            UMWeb web = new UMWeb(tagurl);
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(content);//描述
            // The outcome arrives asynchronously through umShareListener, after this method has
            // returned.
            new ShareAction(context)
                    .setPlatform(share_media)//传入平台
                    .withMedia(web)
                    .setCallback(umShareListener)//回调监听器
                    .share();
        }
    }


    /**
     * onStart shows nothing; the other three callbacks toast the platform name followed by the
     * status text.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showMsg(platform, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showMsg(platform, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showMsg(platform, "取消分享成功");
        }
    };

    /**
     * Prefixes the status with the platform's display name. For example, WEIXIN_CIRCLE with "分享成功"
     * gives "微信朋友圈分享成功". A platform not listed gets an empty prefix, so only the status text
     * shows.
     */
    public  void showMsg(SHARE_MEDIA platform, String text) {
        String str="";
        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            str="微信";
        } else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            str="微信朋友圈";
        } else if (platform.equals(SHARE_MEDIA.QQ)) {
            str="QQ";
        } else if (platform.equals(SHARE_MEDIA.QZONE)) {
            str="QQ空间";
        }else if (platform.equals(SHARE_MEDIA.SINA)) {
            str="新浪微博";
        }
       ToastUtils.show(str+text);
    }
}
