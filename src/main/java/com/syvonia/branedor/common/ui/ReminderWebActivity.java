/*
 * Shows the web page passed in the launching intent's "url" extra under a fixed notice title, with
 * a confirm button gated by an agreement toggle. init reads the extras and sets up the title bar,
 * then runs initWebSetting and setListeners before loadUrl, so the settings, clients and
 * JavaScript bridges are in place for the first load. The page clients hide the loading overlay,
 * hand payment URL schemes to other apps, and show a share button only on share-page URLs.
 * Confirming either opens ApplyInquireActivity when a doctor id was passed, or posts device info
 * and finishes once getData sees code 0.
 */
package com.syvonia.branedor.common.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseNoSlipActivity;
import com.syvonia.branedor.clinical.ui.ApplyInquireActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.SharedUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.MyWebView;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements MyWebView.ScrollInterface so the WebView can report scroll changes to onSChanged,
 * which does nothing here.
 */
public class ReminderWebActivity extends BaseNoSlipActivity implements MyWebView.ScrollInterface {
    @BindView(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    @BindView(R.id.iv_right_share_click)
    ImageView ivRightShareClick;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.lview)
    RelativeLayout lview;
    @BindView(R.id.iv_right_search)
    ImageView ivRightSearch;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.ll_right_share_click)
    LinearLayout llRightShareClick;
    @BindView(R.id.iv_agree_context)
    ImageView ivAgreeContext;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Page address from the extras, also reloaded by the retry button; with no extras or an empty
     * value, init returns before the WebView is configured.
     */
    private String url;
    private Dialog waitingDialog;
    private String title;
    /**
     * Set when a received title looks like an error page; the next title that does not set it
     * clears it again.
     */
    private boolean loadError;
    /**
     * Image URLs from the page, rebuilt on each func call and handed to the photo viewer.
     */
    List<String> list = new ArrayList<>();
    private boolean isShare = false;
    /**
     * URL of the last page that finished loading; onPageFinished checks it for the share-page
     * prefix.
     */
    private String endUrl = "";
    /**
     * URL of the last page that started loading; shouldOverrideUrlLoading compares each navigation
     * against it.
     */
    private String startUrl = "";
    private UMShareAPI umShareAPI;
    /**
     * Share target, defaulting to the loaded url and title; onPageFinished replaces it on share
     * pages.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDescription;
    private String shareImage;
    /**
     * Stays -1 when no doctor id was passed; btn_sure then posts device info instead of opening
     * the apply screen.
     */
    private int doctorId;
    private int currentApplyPosition;
    /**
     * When true, the back arrow is hidden and onKeyDown swallows the back key, so the user can
     * only leave through the confirm button.
     */
    private boolean isHiddenBack = false;
    /**
     * Starts true, so confirm works until the user unticks the agreement image.
     */
    private boolean isAgreement = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reminder_ui_web);
        ButterKnife.bind(this);
        // Kept for the share dialog and onActivityResult, and released in onDestroy.
        umShareAPI = UMShareAPI.get(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        // Created once here, opened by setDeviceInfo and closed by getData and onDestroy.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle extras = getIntent().getExtras();
        if (null != extras) {

            // The title is fixed and not read from the extras.
            title = "线上咨询须知";
            url = extras.getString("url");
            isHiddenBack = extras.getBoolean("is_hidden_back", false);
            isShare = extras.getBoolean("is_share", false);
            doctorId = extras.getInt("DOCTOR_ID", -1);
            currentApplyPosition = extras.getInt("POSITION", 0);
        }
        LogUtils.i("inff_url", url + "");
        LogUtils.i("inff_title", title + "");
        // Share fields default to the page being shown until a share page replaces them.
        shareUrl = url;
        shareTitle = title;

        if (isHiddenBack) {
            commentFreamentBack.setVisibility(View.GONE);
        } else {
            commentFreamentBack.setVisibility(View.VISIBLE);
        }
        commentFreamentText.setText(title);
        commentFreamentRight.setVisibility(View.GONE);
        ivRightSearchClick.setVisibility(View.GONE);
        ivRightShareClick.setVisibility(View.VISIBLE);
        // The overlay stays up until onReceivedTitle or onPageFinished hides it; on the empty-url
        // return below it stays visible.
        llCommonLoading.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            commentFreamentText.setText(title);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        initWebSetting();
        setListeners();
        webview.loadUrl(url);
    }


    private void setListeners() {
        // Image long presses are only logged; returning false lets the WebView's default
        // long-press handling run.
        webview.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult htr = webview.getHitTestResult();
                if (htr.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    LogUtils.i("inff_img", htr.getType() + "---" + htr.getExtra());
                }
                return false;
            }
        });
        webview.setOnCustomScroolChangeListener(this);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                llCommonLoading.setVisibility(View.GONE);
                // The English word is matched case-insensitively, the two Chinese phrases as
                // written; for example, the title "404 Error" sets loadError only while it is
                // false, and a second error title in a row falls to the else branch and clears it.
                if (!TextUtils.isEmpty(title) && (title.toLowerCase().contains("error") || title.toLowerCase().contains("找不到网页") || (title.toLowerCase().contains("网页无法打开"))) && !loadError) {
                    loadError = true;
                } else {
                    if (!loadError) {
                        if (isShare) {
                        }
                    }

                    // A title that does not set the flag clears it and removes the transition
                    // overlay.
                    loadError = false;
                    llCommonTransition.setVisibility(View.GONE);
                }
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.i("inff_start_url", url + "");
                startUrl = url;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("inff_url", url + "");
                try {
                    // Pay links go to whichever app handles the scheme; if none does,
                    // startActivity throws and the outer catch consumes the load.
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        // If no app handles the alipay URL, a toast says so and the load is still
                        // consumed.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            ToastUtils.show("未安装支付宝");
                        }
                        return true;
                    } else {
                        // A navigation to the URL that just started is reloaded directly and
                        // consumed; any other URL gets the default handling, so the WebView loads
                        // it itself.
                        if (startUrl != null && startUrl.equals(url)) {
                            view.loadUrl(url);
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as no app for a pay link, is only logged, and the load is
                    // consumed.
                    LogUtils.i("inff_banner", "error");
                    return true;
                }
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                // Focus is requested again after a zoom so the page keeps receiving touch and key
                // input.
                view.requestFocus();
                view.requestFocusFromTouch();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Lifts the image block set in initWebSetting, so images fetch only after the
                // page's markup has finished.
                view.getSettings().setBlockNetworkImage(false);
                endUrl = url;
                LogUtils.i("inff_end_url", url + "");
                llCommonLoading.setVisibility(View.GONE);

                // Only URLs containing the share-page prefix enable sharing, with a fixed gift
                // title and description; any other page hides the button.
                if (endUrl.contains("https://share.example/#/share/")) {
                    shareUrl = endUrl;
                    shareTitle = "您的朋友买了一份礼物送给您";
                    shareDescription = "点击查看详情";
                    llRightShareClick.setVisibility(View.VISIBLE);
                } else {
                    llRightShareClick.setVisibility(View.GONE);
                }
            }
        });
        // The page reaches these as global objects named onClickCopyBtn and func and calls their
        // same-named methods, which run off the UI thread.
        webview.addJavascriptInterface(new ShareJavaScriptInterface(), "onClickCopyBtn");
        webview.addJavascriptInterface(new PhotoJavaScriptInterface(), "func");
    }

    /**
     * Must run before the first loadUrl so JavaScript, DOM storage and the image block apply to
     * that load.
     */
    private void initWebSetting() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // 图片在页面加载完成后再放开
        webSettings.setBlockNetworkImage(true);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the WebView so paused page processing and JavaScript restart with the
        // activity.
        if (webview != null) {
            webview.onResume();
        }
    }

    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load, R.id.ll_right_share_click, R.id.iv_agree_context, R.id.btn_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // With the agreement unticked, a toast asks the user to accept first and nothing
                // is sent.
                if (isAgreement) {
                    // A passed doctor id leads to the apply screen; without one, device info is
                    // posted instead.
                    if (doctorId != -1) {
                        jumpApply();
                    } else {
                        setDeviceInfo();
                    }
                } else {
                    ToastUtils.show("请先阅读并同意《线上诊疗须知》");
                }

                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.iv_agree_context:
                // Toggles the flag and its check image together, so the icon always matches what
                // btn_sure will test.
                if (isAgreement) {
                    ivAgreeContext.setImageResource(R.mipmap.login_false);
                    isAgreement = false;
                } else {
                    ivAgreeContext.setImageResource(R.mipmap.login_green_true);
                    isAgreement = true;
                }
                break;
            case R.id.ll_right_share_click:

                // Shares whatever the share fields hold, which is the start page unless a share
                // page has loaded since.
                SharedUtils.getIntenct(this, umShareAPI).openShared(shareUrl, shareDescription,
                        shareTitle, shareImage);
                break;
            case R.id.tv_rest_load:
                // Retry reloads the url from the extras, not the page currently shown.
                llCommonLoading.setVisibility(View.VISIBLE);
                webview.loadUrl(url);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's processing and JavaScript while the activity is in the background.
        if (webview != null) {
            webview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog first in case a device-info request is still pending.
        WaitingDialogUtils.closeDialog(waitingDialog);
        try {
            umShareAPI.release();
            if (webview != null) {
                webview.setVisibility(View.GONE);
                // The WebView is detached from its parent before destroy, since WebView.destroy
                // expects a view already removed from the hierarchy.
                ViewParent parent = webview.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webview);
                }
                webview.stopLoading();
                webview.getSettings().setJavaScriptEnabled(false);
                webview.clearHistory();
                webview.clearView();
                webview.removeAllViews();
                webview.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void getData(String data, int requestCode, int tag) {
        LogUtils.i("inff_info_agreement", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (requestCode == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else {
            if (tag == 1) {
                if (requestCode == 0) {
                    try {
                        CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                        // Only code 0 closes the screen; any other code leaves it open with the
                        // dialog already dismissed.
                        if (ce.getCode() == 0) {
                            finish();
                        }
                    } catch (Exception e) {
                        // A body that cannot be parsed gets the same busy message as a non-zero
                        // requestCode.
                        ToastUtils.show("系统繁忙，请您稍后重试");
                    }
                } else {
                    ToastUtils.show("系统繁忙，请您稍后重试");
                }
            }
        }
    }

    @Override
    public void onSChanged(int l, int t, int oldl, int oldt) {

    }

    @OnClick(R.id.tv_show_context)
    public void onClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 分享回调交给友盟处理
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 隐藏返回按钮时屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isHiddenBack) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Passes the doctor id and list position on, then finishes so this screen is not left behind
     * the apply screen.
     */
    private void jumpApply() {
        Bundle bundle = new Bundle();
        bundle.putInt("DOCTOR_ID", doctorId);
        bundle.putInt("POSITION", currentApplyPosition);
        IntentUtils.getIntentBundle(this, ApplyInquireActivity.class, bundle);
        finish();
    }


    /**
     * 上报设备信息
     */
    private void setDeviceInfo() {
        // The dialog shows until getData closes it; pat_id falls back to -1 when not stored, and
        // tag 1 routes the reply in getData.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, IndexEngine.setDeviceInfo(PreferencesUtil.
                getInt("pat_id", -1), getResources().getString(R.string
                .app_version_production)), 1, false);
    }

    /**
     * The JSON argument is not read; each call only shows a copied toast.
     */
    public final class ShareJavaScriptInterface {
        @JavascriptInterface
        public void onClickCopyBtn(String json) {
            ToastUtils.show("已复制");
        }
    }

    public final class PhotoJavaScriptInterface {

        /**
         * 处理js回调了的逻辑
         *
         * @param index 点击图片索引
         * @param url   图片地址的 JSON 数组
         */
        @JavascriptInterface
        public void func(String index, String url) {
            // Cleared first so images from an earlier call never carry over.
            list.clear();
            try {
                // The url argument must be a JSON array of objects with a "url" key; for index "1"
                // and [{"url":"a.jpg"},{"url":"b.jpg"}] the viewer opens on b.jpg.
                JSONArray jsonArray = new JSONArray(url);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String imageurl = jsonArray.getJSONObject(i).getString("url");
                    list.add(imageurl);
                }
                Intent intent = new Intent();
                intent.setClass(ReminderWebActivity.this,
                        Activity_ShowBigPhoto.class);
                intent.putExtra("plist", (Serializable) list);
                intent.putExtra("position", Integer.parseInt(index));
                startActivity(intent);
            } catch (Exception e) {
                // Malformed JSON or a non-numeric index lands here, and no viewer opens.
                e.printStackTrace();
            }
        }
    }

}
