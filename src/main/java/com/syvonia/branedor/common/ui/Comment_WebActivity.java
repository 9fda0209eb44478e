/*
 * Shows a web page in MyWebView and turns links the page navigates to into native screens. init
 * reads the title, url, share text, doctor id and share flag from the Intent, sets up the title
 * bar and WebView, and loads the url. The Chrome client switches between page and reload views
 * based on the page title. The view client intercepts every navigation and matches substrings to
 * open doctor or service-package screens, post a BannerEvent, finish, or load the link normally.
 * Two JavaScript objects let the page open the image viewer or show a copy toast. Sharing goes
 * through UMShareAPI, which onActivityResult and onDestroy also serve.
 */
package com.syvonia.branedor.common.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.ui.DoctorIntroductionActivity;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.BannerEvent;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.SharedUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.MyWebView;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 轮盘跳转的web页
 */
public class Comment_WebActivity extends BaseActivity implements MyWebView.ScrollInterface {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    @BindView(R.id.ll_right_img)
    LinearLayout llRightImg;
    @BindView(R.id.iv_right_share_click)
    ImageView ivRightShareClick;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    @BindView(R.id.iv_right_search)
    ImageView ivRightSearch;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.lview)
    LinearLayout lview;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    private UMShareAPI umShareAPI;
    private String title;
    private String url;
    /**
     * Image list refilled by every PhotoJavaScriptInterface call and handed to the viewer as its
     * "plist" extra.
     */
    List<String> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_ui_web);
        ButterKnife.bind(this);
        umShareAPI = UMShareAPI.get(this);
    }


    @Override
    public void onMessage(Message message) {

    }



    @Override
    public void getData(String data, int code, int type) {

    }

    @Override
    public void onSChanged(int l, int t, int oldl, int oldt) {

    }


    /**
     * Set from the title check in onReceivedTitle: true after an error-looking title, false after
     * any other.
     */
    private boolean loadError;
    /**
     * -1 means no doctor id was passed, and the doctor_info link then does nothing.
     */
    private int doctorId = -1;
    /**
     * Decides whether ll_right_img is shown again after a page loads normally; with the default
     * false, the share entry stays hidden.
     */
    private boolean isShare = false; //是否可以分享
    private String contextStr = "";
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        // With no extras, title and url stay null, and init returns after setting up the title
        // bar.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
            // A missing extra gives an empty string, so contextStr is never
            // null.
            contextStr = bundle.getString("context", "");
            doctorId = bundle.getInt("doctor_id",-1);
            isShare = bundle.getBoolean("is_share",false);
        }

        LogUtils.i("inff_url", "" + url);
        LogUtils.i("inff_title", "" + title);

        // Share values are captured from the starting url, so sharing later sends this page even
        // after the user has navigated elsewhere.
        shareUrl = url;
        shareTitle = title;
        shareDescription = contextStr;

        commentFreamentBack.setVisibility(View.VISIBLE); //title的回退按钮
        commentFreamentText.setText(title);  //中间的title文字
        //右侧的文字、分享、搜索按钮隐藏
        commentFreamentRight.setVisibility(View.GONE);
        llRightImg.setVisibility(View.GONE);
        ivRightSearchClick.setVisibility(View.GONE);
        ivRightShareClick.setVisibility(View.VISIBLE);  //分享按钮显示
        llCommonLoading.setVisibility(View.VISIBLE);  //loading 系统进度显示

        //列表的标题
        if (!TextUtils.isEmpty(title)) {
            commentFreamentText.setText(title);
        }
        // With no url the WebView is left unconfigured and nothing loads, while the loading
        // overlay shown above stays visible.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        webview.setOnCustomScroolChangeListener(this);
        webview.setWebChromeClient(new WebChromeClient() {

            // 收到页面标题时调用
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // A received title means the page has answered, so the loading overlay is hidden
                // even for error pages; the title is then lower-cased and checked for "error" or
                // one of two Chinese error phrases.
                llCommonLoading.setVisibility(View.GONE);
                // 当出现错误页面时隐藏分享按钮并显示重新加载的界面
                if (!TextUtils.isEmpty(title) && (title.toLowerCase().contains(
                    "error") || title.toLowerCase().contains("找不到网页") ||
                    title.toLowerCase().contains("网页无法打开"))) {
                    llRightImg.setVisibility(View.GONE);
                    llCommonTransition.setVisibility(View.VISIBLE); //显示重新加载的界面
                    loadError = true; // 页面加载错误！！！
                } else {
                    // 当分享按钮被隐藏时重新显示。
                    if (isShare) {
                        llRightImg.setVisibility(View.VISIBLE);
                    }
                    loadError = false;  //页面没有加载错误
                    llCommonTransition.setVisibility(View.GONE); //隐藏重新加载的界面
                }
            }

        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("inff_url", "" + url);
                //通过url判断页面跳转
                try {
                    // Schemes are stripped so the checks below match on host and path; replaceAll
                    // removes every occurrence, not only the prefix.
                    String actionStr = url.replaceAll("http://", "");
                    actionStr = actionStr.replaceAll("https://", "");

                    // Branches are tested in this order and the first match wins, so a link
                    // containing both service_package and doctor_detail only posts the event.
                    if (actionStr.contains("service_package")) {//家庭医生服务包
                        IndexBusProvider.getInstance().post(new BannerEvent(1,actionStr));
                        finish();
                    } else if (actionStr.contains("doctor_detail")) { //某一个医生介绍
                        String[] strsFirst = actionStr.split("\\?");
                        String[] strsSecond = strsFirst[1].split("=");
                        // A non-numeric value, or a link without ? or =, throws here; the catch
                        // logs it and the page stays where it was.
                        int doctId = Integer.parseInt(strsSecond[1]);
                        if (doctId != -1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("DOCTOR", doctId);
                            IntentUtils.getIntentBundle(Comment_WebActivity.this, DoctorIntroductionActivity.class, bundle);
                        }
                    } else if (actionStr.contains("service_pack_id")){//服务包活动传人
                        String[] strsFirst = actionStr.split("\\?");
                        String[] strsSecond = strsFirst[1].split("=");

                        // Only the value after the first = is read, so "id=7&x=1" yields "7&x",
                        // which fails to parse and is caught.
                        int packageId = Integer.parseInt(strsSecond[1]);
                        Bundle bundle = new Bundle();
                        bundle.putInt("PACK_ID",packageId);
                        bundle.putString("PACK_NAME","家庭医生服务包");
                        IntentUtils.getIntentBundle(Comment_WebActivity.this, BuyServiceDetailActivity.class, bundle);

                    } else if (actionStr.contains("exit")){  //结束掉当前页面
                        finish();
                    } else if (actionStr.contains("doctor_info")){ //医生介绍
                        // Uses the doctor id from the Intent, not anything in the link.
                        if (doctorId != -1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("DOCTOR",doctorId);
                            IntentUtils.getIntentBundle(Comment_WebActivity.this, DoctorIntroductionActivity.class, bundle);
                        }
                    }
                    else {
                        // Ordinary links are loaded here explicitly, because returning true tells
                        // the WebView not to load them itself.
                        view.loadUrl(url);
                    }
                } catch (Exception e) {
                    LogUtils.i("inff_banner","error");
                }
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Also hides the overlay for pages that finish without ever reporting a title.
                llCommonLoading.setVisibility(View.GONE);
            }
        });
        // Each object is exposed to page script under the given name, so the page calls
        // onClickCopyBtn.onClickCopyBtn(text) and func.func(index, json).
        webview.addJavascriptInterface(new ShareJavaScriptInterface(), "onClickCopyBtn");
        webview.addJavascriptInterface(new PhotoJavaScriptInterface(), "func");
        webview.loadUrl(url);
    }

    public final class PhotoJavaScriptInterface {
        @JavascriptInterface
        public void func(String index, String url) {
            list.clear();
            try {
                JSONArray array = new JSONArray(url);
                for (int i = 0; i < array.length(); i++) {
                    String imageurl = array.getJSONObject(i).getString("url");
                    list.add(imageurl);
                }
                Intent intent = new Intent();
                intent.setClass(Comment_WebActivity.this, Activity_ShowBigPhoto.class);
                // ArrayList is Serializable, which matches how Activity_ShowBigPhoto reads the
                // "plist" extra back.
                intent.putExtra("plist", (Serializable) list);
                intent.putExtra("position", Integer.parseInt(index));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (webview != null) {
            // Resumes the page processing that onPause paused; the null check covers a view that
            // is no longer bound.
            webview.onResume();
        }
    }

    @OnClick({R.id.comment_freament_back, R.id.ll_right_img, R.id.tv_rest_load})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_right_img:
                SharedUtils.getIntenct(this, umShareAPI).openShared(shareUrl, shareDescription, shareTitle, shareImage);
                break;
            case R.id.tv_rest_load:
                // Reloads the starting url rather than the page that failed, and shows the overlay
                // until the title or page-finished callback hides it again.
                llCommonLoading.setVisibility(View.VISIBLE);
                webview.loadUrl(url);
                break;
            default:
                break;
        }
    }

    /**
     * Bound to tv_show_context but has an empty body, so taps on that view do nothing.
     */
    @OnClick(R.id.tv_show_context)
    public void onClick() {
    }

    private String shareUrl;
    private String shareTitle;
    private String shareDescription;
    private String shareImage;

    @Override
    protected void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Any exception during teardown is swallowed so that super.onDestroy still runs.
        try {
            //释放友盟分享
            umShareAPI.release();
            // The WebView is hidden and detached from its parent, then stopped, with JavaScript
            // off and history cleared, before destroy is called.
            if (webview != null) {
                webview.setVisibility(View.GONE);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so UMShareAPI can finish share flows it started in another
        // activity.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    public final class ShareJavaScriptInterface {
        @JavascriptInterface
        public void onClickCopyBtn(String str) {
            // The copied text passed in is not used; only the confirmation toast is shown.
            ToastUtils.show("已复制");
        }
    }
}
