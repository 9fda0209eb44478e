/*
 * Shows a web page given by the intent extras "title", "url" and "is_share" in a WebView, with a
 * title bar, a loading layer and a share button. init reads the extras, configures the WebView,
 * attaches the clients and JavaScript bridges, and then loads the page. The clients record
 * startUrl and endUrl, hide the loading layer, hand payment schemes to external apps, and show the
 * share button only on share-page URLs. The back button and the back key use endUrl and the
 * WebView history to choose between goBack and finish. umShareAPI is created in onCreate and is
 * used by onClick, onActivityResult and onDestroy.
 */
package com.syvonia.branedor.common.ui;

import android.annotation.SuppressLint;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseNoSlipActivity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.SharedUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.MyWebView;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ActionWebActivity extends BaseNoSlipActivity implements MyWebView.ScrollInterface {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_right_search)
    ImageView ivRightSearch;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @BindView(R.id.lview)
    LinearLayout lview;
    @BindView(R.id.iv_right_share_click)
    ImageView ivRightShareClick;
    @BindView(R.id.ll_right_share_click)
    LinearLayout llRightShareClick;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    /**
     * Page address taken from the extras; the retry button reloads this address, not the page
     * currently shown.
     */
    private String url;
    /**
     * Set and cleared only in onReceivedTitle, based on the page title.
     */
    private boolean loadError;

    private String title;
    /**
     * shareUrl and shareTitle start as the page url and title, and onPageFinished replaces them
     * when a share page is reached.
     */
    private String shareUrl;
    private String shareImage;
    private String shareTitle,shareDescription;

    private UMShareAPI umShareAPI;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_ui_web);
        ButterKnife.bind(this);
        umShareAPI = UMShareAPI.get(ActionWebActivity.this);
    }

    /**
     * Read from the "is_share" extra and defaults to false when the extra is absent.
     */
    private boolean isShare = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        // Without extras, title and url stay null, and the empty-url check below stops the load.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
            isShare = bundle.getBoolean("is_share", false);
        }

        LogUtils.i("inff_url", "" + url);
        LogUtils.i("inff_title", "" + title);
        shareUrl = url;
        shareTitle = title;

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        commentFreamentRight.setVisibility(View.GONE);
        ivRightSearchClick.setVisibility(View.GONE);
        ivRightShareClick.setVisibility(View.VISIBLE);

        // The loading layer stays visible until onReceivedTitle or onPageFinished hides it.
        llCommonLoading.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            commentFreamentText.setText(title);
        }
        // An empty or null url returns before any WebView setup, so the loading layer is left
        // showing.
        if (TextUtils.isEmpty(url)) return;
        initWebSetting();
        setListeners();
        webview.loadUrl(url);
    }


    /**
     * 设置WebView 监听器
     */
    private void setListeners() {
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Both branches return false, so the default long-press handling still runs; the
                // image branch only logs the image address.
                WebView.HitTestResult htr = webview.getHitTestResult();//获取所点击的内容
                if (htr.getType() == WebView.HitTestResult.IMAGE_TYPE) {           //判断被点击的类型为图片
                    LogUtils.i("inff_img", htr.getType() + "---" + htr.getExtra());//获取图片地址
                    return false;
                }
                return false;
            }
        });


        // Registers this activity for scroll callbacks; onSChanged receives them and does nothing.
        webview.setOnCustomScroolChangeListener(this);
        /**
         * 处理页面加载过程
         */
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                llCommonLoading.setVisibility(View.GONE);
                // A title containing an error marker sets loadError only when it is not already
                // set. Any other title, including a repeated error title, clears the flag and
                // hides the transition layer.
                if (!TextUtils.isEmpty(title) && (title.toLowerCase().contains("error") || title.toLowerCase().contains("找不到网页") || title.toLowerCase().contains("网页无法打开")) && !loadError) {
                    loadError = true;
                } else {
                    loadError = false;
                    llCommonTransition.setVisibility(View.GONE);
                }
            }

        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.i("inff_start_url",""+url);
                // Recorded so that shouldOverrideUrlLoading can tell a navigation back to the
                // started page from a new link.
                startUrl = url;

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("inff_url", "" + url);
                try {
                    // The weixin pay scheme is passed to an external app through ACTION_VIEW. If
                    // no app handles it, the exception reaches the outer catch and the method
                    // returns true.
                    if (url.startsWith("weixin://wap/pay?")) {
                        //利用Intent打开微信
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    // The "alipay" prefix also covers "alipays:". A missing app is caught here and
                    // shown as a toast, and the navigation is still consumed.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            ToastUtils.show("未安装支付宝");
                        }
                        return true;
                    }

                    // A URL equal to the page that just started is loaded explicitly and consumed.
                    // Any other URL gets the default handling, which lets the WebView load it
                    // itself.
                    if (startUrl != null && startUrl.equals(url)) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                } catch (Exception e) {
                    LogUtils.i("inff_banner", "error");
                }
                // Reached only after an exception, so the failed navigation is consumed rather
                // than loaded.
                return true;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                // Focus is requested again after a zoom change so the page keeps receiving touch
                // and key input.
                view.requestFocus();
                view.requestFocusFromTouch();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Releases the image blocking set in initWebSetting, so network images load only
                // after the page has finished.
                view.getSettings().setBlockNetworkImage(false);
                endUrl = url;
                LogUtils.i("inff_end_url",""+url);
                llCommonLoading.setVisibility(View.GONE);
                if (endUrl.contains("https://store.example/#/share/")){
                    shareUrl = endUrl;
                    shareTitle = "您的朋友买了一份礼物送给您";
                    shareDescription = "点击查看详情";
                    llRightShareClick.setVisibility(View.VISIBLE);

                }else{
                    llRightShareClick.setVisibility(View.GONE);
                }
            }
        });
        /**
         * 该类实现 WebView 和JavaScript 之间的交互。
         */
        webview.addJavascriptInterface(new ShareJavaScriptInterface(), "onClickCopyBtn");
        webview.addJavascriptInterface(new PhotoJavaScriptInterface(), "func");



    }
    /**
     * Set in onPageFinished and compared with the store root URL by the back handling; the initial
     * empty value never matches that root.
     */
    private String endUrl ="";
    private String startUrl ="";


    public void goIntent(){}

    /**
     * 初始化WebView信息
     */
    private void initWebSetting() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持Javascript
        webSettings.setSupportZoom(true);// 设置支持缩放
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        // SINGLE_COLUMN layout works together with the wide viewport and overview mode set around
        // it.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//关闭web默认的自适应屏幕
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置JS是否打开新窗口
        webSettings.setAppCacheEnabled(true);// 启用应用缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);// 支持文件读取
        webSettings.setBuiltInZoomControls(true);// 启用内置缩放装置
        webSettings.setUseWideViewPort(true);
        // Stays blocked until onPageFinished clears it.
        webSettings.setBlockNetworkImage(true);// 页面加载完成后再加载网络图片
    }
    /**
     * Image URL list shared across bridge calls; func clears it at the start of each call.
     */
    List<String> list = new ArrayList<>();
    /**
     * 该类实现 WebView 和JavaScript 之间的交互。
     * 这个类中写的方法，JavaScript才可以调用
     */
    public final class PhotoJavaScriptInterface {
        /**
         * The url argument must be a JSON array string such as [{"url":"a"},{"url":"b"}], and
         * index must be a decimal string such as "1", which opens the viewer at position 1. Bad
         * JSON or a non-numeric index is caught and printed, and nothing opens.
         */
        @JavascriptInterface
        public void func(String index, String url) {
            list.clear();
            try {
                //利用JSON解析器，解析JAvaScript返回来的数组数据(String)
                JSONArray json = new JSONArray(url);
                for (int i = 0; i < json.length(); i++) {
                    String imageurl = json.getJSONObject(i).getString("url");
                    list.add(imageurl);
                }
                Intent it = new Intent();
                it.setClass(ActionWebActivity.this, Activity_ShowBigPhoto.class);

                // The cast works because list is an ArrayList, which is Serializable.
                it.putExtra("plist", (Serializable) list);//将图片链接的list传递到ShowBigPhoto界面上
                it.putExtra("position", Integer.parseInt(index));//将图片的位置传递到ShowBigPhoto界面上
                startActivity(it);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 该类实现 WebView 和JavaScript 之间的交互。
     * 这个类中写的方法，JavaScript才可以调用
     */
    public final class ShareJavaScriptInterface {
        @JavascriptInterface
        public void onClickCopyBtn(String coupon) {
            ToastUtils.show("已复制");
        }
    }

    @Override
    public void getData(String data, int code, int type) {

    }

    @Override
    public void onMessage(final Message msg) {

    }

    @Override
    public void onSChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webview != null) {
            webview.onResume();
        }
    }

    private String imagePath;

    @Override
    @OnClick({R.id.comment_freament_back, R.id.ll_right_share_click, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                // At the store root URL, or when there is no history, the activity closes;
                // otherwise the WebView steps back one page.
                if ("https://store.example/#/".equals(endUrl) || !webview.canGoBack()){
                    finish();
                }else {
                    webview.goBack();
                }
                break;
            case R.id.tv_rest_load:
                // Shows the loading layer again before retrying the original url.
                llCommonLoading.setVisibility(View.VISIBLE);
                webview.loadUrl(url);
                break;
            case R.id.ll_right_share_click:
                // Uses whatever share fields the current page left, which are the defaults unless
                // onPageFinished found a share page.
                SharedUtils.getIntenct(this, umShareAPI).openShared(shareUrl, shareDescription,shareTitle, shareImage);
                break;
        }
    }

    @OnClick(R.id.tv_show_context)
    public void onClick() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // umShareAPI is released first. Any error during teardown is ignored so that
            // super.onDestroy still runs.
            umShareAPI.release();
            if (webview != null) {
                webview.setVisibility(View.GONE);
                // The WebView is detached from its parent before it is stopped and destroyed.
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

    /**
     * 接收分享界面回调的方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share API so that share callbacks complete after returning
        // from the share screen.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 返回
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Follows the same rule as the title-bar back button. Returning true consumes the key
        // after goBack, and other keys get the default handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if ("https://store.example/#/".equals(endUrl) || !webview.canGoBack()){
                return super.onKeyDown(keyCode, event);
            }else {
                //这个是退回上一个网页的操作
                webview.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
