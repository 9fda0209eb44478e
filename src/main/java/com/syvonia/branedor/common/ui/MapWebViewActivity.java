/*
 * Shows a web page given by the "url" intent extra in a WebView and can hand navigation off to one
 * of three external map apps. init reads the extra and configures the WebView. It installs a
 * chrome client that reacts to error-like page titles and a view client that intercepts links,
 * then loads the page. A link containing actionJump opens SelectionMapPopupWindow. The popup's
 * three callbacks call jumpMap with 1, 2 or 3, and each case checks the app's package with
 * isInstalled before starting a deep-link intent built from a fixed coordinate pair and
 * mAddressStr. Two JavaScript bridges let the page show a toast or open an image viewer, and the
 * WebView is paused, resumed and destroyed along with the activity.
 */
package com.syvonia.branedor.common.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import com.syvonia.branedor.common.dialog.SelectionMapPopupWindow;
import com.syvonia.branedor.common.entity.LatLng;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.widget.MyWebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements MyWebView.ScrollInterface to receive scroll callbacks, whose handler onSChanged is
 * empty. Implements SelectionMapPopupWindow.MapMethodAction so the popup can call back
 * sendFirstAction, sendSecond and sendThird.
 */
public class MapWebViewActivity extends BaseActivity implements MyWebView.ScrollInterface, SelectionMapPopupWindow.MapMethodAction {

    /**
     * Page address from the "url" extra. The reload button reuses it, and the link handler's
     * parameter of the same name shadows it, so it always holds the first page rather than the
     * current one.
     */
    private String url;
    @BindView(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.lview)
    LinearLayout lview;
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
    /**
     * True while the last received title looked like an error page. It is read before showing the
     * right header button and cleared by the next normal title.
     */
    private boolean loadError;
    /**
     * Reused buffer of image URLs for the photo bridge. It is cleared at the start of each call
     * and passed to the viewer as the "plist" extra.
     */
    List<String> list = new ArrayList<>();
    /**
     * Second condition, besides a good title, for showing the right header button; starts false.
     */
    private boolean isShare = false;
    /**
     * Created in init only when url is non-empty, so the link handler that shows it is installed
     * only in that case too.
     */
    private SelectionMapPopupWindow selectionPop;

    /**
     * Destination label appended as-is to every map deep link, as the keywords, name or to
     * parameter.
     */
    private String mAddressStr = "示例市示例区示例大厦 A座 1层00001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the generated binding looks
        // up each required view at once and throws if one is missing.
        setContentView(R.layout.comment_ui_web);
        ButterKnife.bind(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        // Extras may be absent, in which case url stays null and the early return below applies.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
        }
        LogUtils.i("inff_url",""+url);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("路线");
        commentFreamentRight.setVisibility(View.GONE);
        // With no url, only the header is set up. No popup, settings, clients or bridges are
        // installed, and nothing is loaded.
        if (TextUtils.isEmpty(url)) return;

        selectionPop = new SelectionMapPopupWindow(this, this);

        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on for the two addJavascriptInterface bridges below and the page's
        // own scripts.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //滚动接口回调
        webview.setOnCustomScroolChangeListener(this);
        // The page title serves as the load-result signal: any title hides the loading layer, and
        // an error-like title shows llCommonTransition instead of the page.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                llCommonLoading.setVisibility(View.GONE);
                // Lowercasing only affects the Latin word "error"; the two other phrases must
                // match exactly. For example, the title "404 Error" hides the right button, shows
                // the transition layer and sets loadError.
                if (!TextUtils.isEmpty(title)&&(title.toLowerCase().contains("error")||title.toLowerCase().contains("找不到网页")||title.toLowerCase().contains("网页无法打开"))) {
                    commentFreamentRight.setVisibility(View.GONE);
                    llCommonTransition.setVisibility(View.VISIBLE);
                    loadError=true;
                } else {
                    // loadError still holds the previous title's result at this point. So the
                    // first good title after an error page does not show the right button; only
                    // the one after it can.
                    if(!loadError&& isShare) {
                        commentFreamentRight.setVisibility(View.VISIBLE);
                    }
                    loadError = false;
                    llCommonTransition.setVisibility(View.GONE);
                }

            }
        });
        webview.setWebViewClient(new WebViewClient() {
            // Always returns true, so the WebView never follows a link by itself. Either the map
            // chooser opens, or the link is loaded into this view explicitly with the loading
            // layer shown.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截链接：含actionJump时弹出地图选择，其余在当前WebView中加载
                LogUtils.i("inff_url",""+url);
                try {
                    String actionStr = url.replaceAll("http://", "");
                    actionStr = actionStr.replaceAll("https://", "");
                    if (actionStr.contains("actionJump")) {
                        selectionPop.show(MapWebViewActivity.this);
                    } else {
                        llCommonLoading.setVisibility(View.VISIBLE);
                        view.loadUrl(url);
                    }
                }catch (Exception e){
                    LogUtils.i("inff_banner","error");
                }
                    return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading layer for loads where no title callback arrives.
                llCommonLoading.setVisibility(View.GONE);
            }
        });

        //js调用java
        webview.addJavascriptInterface(new ShareJavaScriptInterface(), "onClickCopyBtn");
        // Page scripts reach the bridges through the global names given here, for example
        // func.func(index, json) for the photo viewer and onClickCopyBtn.onClickCopyBtn(text) for
        // the toast.
        webview.addJavascriptInterface(new PhotoJavaScriptInterface(), "func");

        webview.loadUrl(url);
    }

    @Override
    public void onMessage(Message message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webview != null) {
            // Forwarding the activity's pause and resume lets the WebView suspend and restart its
            // page processing along with the screen.
            webview.onResume();

        }
    }

    /**
     * Shared click handler for the back, right and retry views. The binding class dispatches to
     * it, and the id selects the action.
     */
    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                MapWebViewActivity.this.finish();
                break;
            case R.id.comment_freament_right:
                break;
            // Retry reloads the original url field, not the page the user had moved on to. It
            // shows the loading layer until a title or page finish hides it again.
            case R.id.tv_rest_load:
                llCommonLoading.setVisibility(View.VISIBLE);
                webview.loadUrl(url);
                break;
        }
    }

    /**
     * js调用java
     */
    public final class ShareJavaScriptInterface {

        /**
         * Page script calls this on the WebView's JavaScript thread, not the UI thread. It ignores
         * param and only shows a fixed toast.
         */
        @JavascriptInterface
        public void onClickCopyBtn(String param) {
            ToastUtils.show("已复制");
        }
    }

    /**
     * js调用java
     */
    public final class PhotoJavaScriptInterface {

        /**
         * str must be a JSON array of objects, each with a "url" string, and imgIndex must parse
         * as an int. For example, ("1", [{"url":"a"},{"url":"b"}]) opens the viewer at position 1,
         * which is "b". Any parse failure is caught and printed, and no viewer starts.
         */
        @JavascriptInterface
        public void func(String imgIndex, String str) {
            list.clear();
            try {
                JSONArray jsonArray1 = new JSONArray(str);
                for (int i = 0; i < jsonArray1.length(); i++) {
                    String url = jsonArray1.getJSONObject(i).getString("url");
                    list.add(url);
                }
                Intent intent = new Intent();
                intent.setClass(MapWebViewActivity.this, Activity_ShowBigPhoto.class);
                // The cast holds because list is an ArrayList, which is Serializable.
                intent.putExtra("plist", (Serializable) list);
                intent.putExtra("position", Integer.parseInt(imgIndex));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onSChanged(int l, int t, int oldl, int oldt) {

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
        // The WebView is hidden, removed from its parent and stopped before destroy is called on
        // it. Any exception during this teardown is caught, so super.onDestroy still runs.
        try {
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
    public void getData(String data, int total, int current) {

    }

    @OnClick(R.id.tv_show_context)
    public void onClick() {
    }

    /**
     * The popup's three choices map in order to jumpMap codes 1, 2 and 3.
     */
    @Override
    public void sendFirstAction() {
        jumpMap(1);
    }

    @Override
    public void sendSecond() {
        jumpMap(2);
    }

    @Override
    public void sendThird() {
        jumpMap(3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //通过方式跳转地图
    private void jumpMap(int mapStyle) {

        // Each case shows a toast if its package is missing, and otherwise builds that app's own
        // URI scheme from the same fixed point and mAddressStr. Any other mapStyle does nothing.
        switch (mapStyle) {
            case 1:
                if (!isInstalled("com.autonavi.minimap")) {
                    //没有安装该软件
                    ToastUtils.show("请您安装高德地图客户端");
                } else {
                    // The point is given as latitude, then longitude, and sent as the lat and lon
                    // query parameters.
                    LatLng endPoint = new LatLng(39.921006,   116.433906);
                    //应用内唤醒
                    StringBuffer stringBuffer1 = new StringBuffer().append("androidamap://navi?sourceApplication=amap").append("&lat=").append(endPoint.getLatitude()).append("&lon=").append(endPoint.getLongitude()).append("&keywords=").append(mAddressStr).append("&dev=0&style=2");


                    Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer1.toString()));
                    // setPackage limits the VIEW intent to the package that was just checked.
                    intent1.setPackage("com.autonavi.minimap");
                    startActivity(intent1);

                }
                break;

            case 2:
                if (!isInstalled("com.baidu.BaiduMap")) {
                    //没有安装该软件
                    ToastUtils.show("请您安装百度地图客户端");

                } else {
                    // Only this case passes the fixed point through Utils.GCJ2BD before use; cases
                    // 1 and 3 use the raw values.
                    LatLng  endPoint=Utils.GCJ2BD(new LatLng(39.921006,   116.433906));

                    // No package is set here, so any app registered for this URI scheme can take
                    // it. The src parameter carries this app's package name.
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + endPoint.getLatitude()
                            + "," + endPoint.getLongitude() + "|name:"+mAddressStr+"&mode=driving" + "&src="+this.getPackageName()));

                    startActivity(intent);

                }
                break;

            case 3:
                if (!isInstalled("com.tencent.map")) {
                    //没有安装该软件

                    ToastUtils.show("请您安装腾讯地图客户端");
                } else {
                    // Here the coordinates are a literal "lat,lng" string rather than values read
                    // from a LatLng.
                    String loca = "39.921006" + "," + "116.433906";
                    String add = "qqmap://map/routeplan?type=drive&tocoord="+loca+"&to="+mAddressStr;
                    Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(add));
                    startActivity(intent3);
                }
                break;
        }

    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean isInstalled(String packageName) {
        // Collects every installed package name and checks for membership; a null list counts as
        // not installed. Flag 0 requests only basic package info, which is enough to read
        // packageName.
        PackageManager manager = getPackageManager();
        //获取手机里安装的所有APK信息
        List<PackageInfo> infos = manager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (infos != null) {
            for (PackageInfo info : infos) {
                packageNames.add(info.packageName);
            }

        } else {
            return false;
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
}
