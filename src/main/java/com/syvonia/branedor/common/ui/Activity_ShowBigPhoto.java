/*
 * Full-screen image viewer that pages through image URLs passed in its Intent. onCreate reads the
 * "plist" list and the starting "position", tints the status bar, gives the list to
 * ViewPagerPreviewImageAdapter on a ViewPagerFixed, and keeps a "current/total" label in step with
 * the selected page. A missing or empty list shows a toast and closes the screen. The memory
 * callbacks and onDestroy pass memory release on to GlideUtils.
 */
package com.syvonia.branedor.common.ui;

import android.annotation.TargetApi;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvonia.branedor.R;
import com.syvonia.branedor.common.adapter.ViewPagerPreviewImageAdapter;
import com.syvonia.branedor.common.widget.SystemBarTintManager;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.photoview.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class Activity_ShowBigPhoto extends FragmentActivity implements
    View.OnClickListener {
    private SystemBarTintManager tintManager;
    private ImageView back;
    /**
     * Replaced by the Intent's list in onCreate, and becomes null when that extra is missing.
     */
    private List<String> plist = new ArrayList<>();
    private ViewPagerFixed viewpager;
    private ViewPagerPreviewImageAdapter viewPagerPreviewImageAdapter;
    /**
     * Zero-based index of the first page to show, taken from the "position" extra; it defaults to
     * 0.
     */
    private int position;
    private TextView imagenumber;
    //页面标题文本颜色
    private int showTitleColor = R.color.text_black;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The translucent status flag is applied only on API 19 and later; the tint manager below
        // runs on every version.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(showTitleColor);

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // Unchecked cast of the serialized extra; a missing extra yields null, which the checks
        // below handle.
        plist = (List<String>) intent.getSerializableExtra("plist");
        setContentView(R.layout.activity_showbigphotot);
        back = (ImageView) findViewById(R.id.backdialogbig);
        imagenumber = (TextView)findViewById(R.id.imagenumber);

        // The counter is shown only when there are two or more images; with one it would always
        // read 1/1.
        if (plist != null && plist.size() > 1){

            imagenumber.setVisibility(View.VISIBLE);
        }else {
            imagenumber.setVisibility(View.GONE);
        }


        back.setOnClickListener(this);
        viewpager = (ViewPagerFixed) findViewById(R.id.viewpagephoto);

        // The list is checked before any adapter or counter work that would read its size.
        if (plist == null || plist.size() == 0){
            ToastUtils.showShort("图片加载失败！");
            finish();
            return;
        }
        // The counter is one-based: position 2 in a list of five gives 2+1, then "/", then 5, so
        // the label reads "3/5".
        imagenumber.setText(position+1+"/"+plist.size());

        viewPagerPreviewImageAdapter = new ViewPagerPreviewImageAdapter(plist,getSupportFragmentManager());
        viewpager.setAdapter(viewPagerPreviewImageAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the field keeps the starting index while the
                // label follows the page the user swiped to.
                imagenumber.setText(position+1+"/"+plist.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after the adapter is attached, so the index refers to pages the pager already knows
        // about.
        viewpager.setCurrentItem(position);



    }

    // 设置沉浸式状态栏。
    @TargetApi(19)
    private void setTranslucentStatus(boolean on){
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit changes: OR sets it and AND with its complement clears
        // it, and every other window flag is kept.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if(on){
            winParams.flags |= bits;
        }
        else{
            winParams.flags &= ~bits;
        }
        // Changes to the copied parameters take effect only after they are written back to the
        // window.
        win.setAttributes(winParams);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backdialogbig){
            finish();
            // Passing zero for both animations makes the viewer close without a transition.
            overridePendingTransition(0,0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlideUtils.clearMemory(this);
        System.gc();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.i("inff_trim",level+"");
        // TRIM_MEMORY_UI_HIDDEN means the app's UI has gone to the background, so memory is also
        // cleared fully then; every level is still passed on to GlideUtils.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            GlideUtils.clearMemory(this);
        }
        GlideUtils.clearTirimMemory(this,level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.i("inff_low","inff_low");
        GlideUtils.clearMemory(this);
    }
}
