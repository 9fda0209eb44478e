/*
 * Shows a health-record detail web page for a questionnaire id and offers a backfill button once
 * the server confirms a matching record. onCreate reads RID from the intent and builds the page
 * url. init sets up the title bar, shows the loading panel, and configures and loads the WebView.
 * Each onResume posts request type 1 for the record id; on success, getData stores emrId and
 * diseaseCategoryId and shows the right-hand button, whose click passes both ids to the
 * questionnaire screen. Page images call back through a JavaScript bridge that opens a full-screen
 * photo viewer, and the title and page-finished callbacks drive the loading and error panels.
 */
package com.syvonia.branedor.common.ui;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.entity.HealthRecordsIdEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.ui.HealthRecordsNewCategoryActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.MyWebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 需通过RID(问卷id)查询 是否有填写过
 */
public class CommonWebViewActivity extends BaseActivity implements MyWebView.ScrollInterface {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.lview)
    LinearLayout lview;
    /**
     * True while the error panel is shown after an error-like page title. Retry clears it.
     */
    private boolean loadError;

    private String url = "";//加载的网页地址
    private List<String> list = new ArrayList<String>();
    /**
     * Overwritten with the index of the last entry each time the bridge parses an image list.
     */
    private String int1 = "";
    /**
     * Stays -1 when the intent has no RID, and that -1 is then sent in both the url and the
     * record-id request.
     */
    private int rid = -1;//问卷id 用于判断用户是否填过此问卷
    /**
     * Both ids stay -1 until getData receives a successful reply, and the backfill button stays
     * hidden until then.
     */
    private int emrId = -1;
    private int diseaseCategoryId = -1;//疾病类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_ui_web);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            rid = bundle.getInt("RID", -1);
        }
        // With RID 15 the page is health_reconds_detail.html?rid=15&type=2 under the
        // WEB_HEALTH_RECONDS base.
        url = NetAddress.WEB_HEALTH_RECONDS + "health_reconds_detail.html?rid=" + rid + "&type=2";
    }


    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("建议诊疗方案");
        commentFreamentRight.setText("回填");
        // Stays hidden until getData reports a record for this questionnaire.
        commentFreamentRight.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.VISIBLE);
        setWebView();//设置web访问

    }

    /**
     * 根据问卷id获取emrId
     */
    private void getHealthRecordsId() {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 is the tag getData checks to recognise this reply.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getHealthRecordsId(rid), 1, true);
    }

    /**
     * 加载web访问
     */
    private void setWebView() {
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
        // The activity is registered as the scroll listener, but onSChanged ignores the events.
        webview.setOnCustomScroolChangeListener(this);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Any received title ends the loading state, even before onPageFinished.
                llCommonLoading.setVisibility(View.GONE);
                // A title containing error or either of the two not-found phrases, checked
                // case-insensitively, counts as a failed load. A matching title while loadError is
                // false shows the error panel and sets the flag. Any other title, including a
                // second matching one, clears the flag and hides the panel.
                if (!TextUtils.isEmpty(title) && (title.toLowerCase().contains("error") ||
                        title.toLowerCase().contains("找不到网页") || title.toLowerCase().contains("网页无法打开")) && !loadError) {
                    commentFreamentRight.setVisibility(View.GONE);
                    llCommonTransition.setVisibility(View.VISIBLE);
                    loadError = true;
                } else {
                    loadError = false;
                    llCommonTransition.setVisibility(View.GONE);
                }
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                llCommonLoading.setVisibility(View.GONE);
            }
        });
        // Page scripts reach the bridge as the global object func and call its func method.
        webview.addJavascriptInterface(new PhotoJavaScriptInterface(), "func");
        webview.loadUrl(url);
    }

    @Override
    public void onMessage(Message msg) {

    }


    /**
     * 网页图片点击后打开大图浏览
     */
    public final class PhotoJavaScriptInterface {
        @JavascriptInterface
        public void func(String index, String url) {
            // Cleared first so images from a previous call are not shown again.
            list.clear();
            try {
                JSONArray array = new JSONArray(url);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    int1 = jsonObject.getString("index");
                    String imageurl = jsonObject.getString("url");
                    list.add(imageurl);
                }
                Intent intent = new Intent();
                intent.setClass(CommonWebViewActivity.this, Activity_ShowBigPhoto.class);
                intent.putExtra("plist", (Serializable) list);
                intent.putExtra("position", Integer.parseInt(index));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    @OnClick({R.id.comment_freament_back,R.id.comment_freament_right, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rest_load://重试
                // Reset before reloading so the next error-like title shows the error panel again.
                loadError = false;
                llCommonLoading.setVisibility(View.VISIBLE);
                webview.loadUrl(url);
                break;
            case R.id.comment_freament_right://回填跳转问卷调查页
                Bundle bundle = new Bundle();
                bundle.putInt("emr_id", emrId);
                bundle.putInt("disease_category_id", diseaseCategoryId);
                bundle.putBoolean("is_backfill", true);
                // The ids come from the last successful getData, and is_backfill is passed as true
                // to the target screen.
                IntentUtils.getIntentBundle(this, HealthRecordsNewCategoryActivity.class, bundle);
                break;
            case R.id.comment_freament_back:
                finish();
                break;

        }
    }

    @Override
    public void onSChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the backfill button is rechecked after returning from the
        // questionnaire.
        getHealthRecordsId();
        if (webview != null) {
            webview.onResume();
        }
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
        if (webview != null) {
            webview.setVisibility(View.GONE);
            // The WebView is detached from its parent before it is stopped, cleared and destroyed,
            // and super.onDestroy runs last.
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
        super.onDestroy();
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_web", "" + data);
        // Only the record-id reply with a zero code argument is handled; other replies are just
        // logged.
        if (type == 1 && code == 0) {
            HealthRecordsIdEntity hrie = ParseJson.getPerson(HealthRecordsIdEntity.class, data);
            // A null parse result throws here and the empty catch swallows it, leaving the button
            // and the ids as they were.
            try {
                if (hrie.getCode() == 0 && hrie.getData() != null) {
                    emrId = hrie.getData().getEmr_main_id();
                    diseaseCategoryId = hrie.getData().getDisease_category_id();
                    commentFreamentRight.setVisibility(View.VISIBLE);
                } else {
                    commentFreamentRight.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }
}
