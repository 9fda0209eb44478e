/*
 * Lets the user edit a list of treatment-plan texts and up to nine images, then posts both for the
 * record identified by emrId. onCreate binds views, builds the image action and the list footer,
 * and init fills the lists from DataManager's current record. The picture list is one shared
 * instance used by ImageUpLoadingAction, PicAdapter and the save step; an entry whose picUrl is
 * "no" is kept in it and skipped when saving. Saving sends a request tagged type 3, and getData
 * closes the dialog and, on a zero result, posts a refresh event and finishes.
 */
package com.syvonia.branedor.personcenter.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annotation.ActivityPermission;
import com.annotation.OnDenied;
import com.annotation.OnGranted;
import com.annotation.OnNeverAsk;
import com.annotation.OnShowRationale;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.events.HealthRecordCategoryRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.module.ImageUpLoadingAction;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.PicAdapter;
import com.syvonia.branedor.personcenter.adapter.SuggestedTreatmentPlanAdapter;
import com.syvonia.branedor.personcenter.entity.PlanEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

@ActivityPermission
public class SuggestedTreatmentPlanActivity extends BaseActivity implements ImageUpLoadingAction.PermissionAction {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_diagnosis)
    SwipeMenuListView lvDiagnosis;
    /**
     * Same instance handed to SuggestedTreatmentPlanAdapter, so entries filled here and text read
     * at save time are the ones the list shows.
     */
    private List<PlanEntity> list = new ArrayList<>();

    private SuggestedTreatmentPlanAdapter adapter;

    private View footerView;

    private LinearLayout llAddPic;
    private NoScrollGridView ngvPicListItem;
    private PicAdapter adapterPic;
    private ImageUpLoadingAction imageUpLoadingAction;
    /**
     * Shared by reference with ImageUpLoadingAction and PicAdapter, which is why setInitData
     * clears and refills it rather than assigning a new list.
     */
    private ArrayList<PicInfoEntity> listPic = new ArrayList<PicInfoEntity>();
    private String listUrls = "";
    private Dialog waitingDialog;

    /**
     * Stays -1 when the intent has no extras or no EMR_ID key, and is sent as is.
     */
    private int emrId = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagmosis_list);
        ButterKnife.bind(this);
        // Must exist before setFooterView, which passes it to PicAdapter and gives it that
        // adapter.
        imageUpLoadingAction = new ImageUpLoadingAction(this, listPic, this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this,"请稍后",false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            emrId = bundle.getInt("EMR_ID", -1);
        }
        setFooterView();
        addListeners();
    }

    private void setFooterView(){
        // The footer holds the add-entry row and the image grid, and scrolls below the plan
        // entries as part of the list.
        footerView = View.inflate(this, R.layout.footer_plan_list, null);
        llAddPic = (LinearLayout)footerView.findViewById(R.id.ll_add_pic) ;
        ngvPicListItem = (NoScrollGridView)footerView.findViewById(R.id.ngv_pic_list_item);
        llAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adapter is only created in setList, so taps before that are ignored.
                if(adapter!=null){
                    PlanEntity pe = new PlanEntity();
                    adapter.addItem(pe);
                }
            }
        });
        // Seeds the shared list with the "no" entry so the grid has one item before any record
        // data is loaded.
        PicInfoEntity pie = new PicInfoEntity();
        pie.setPicUrl("no");
        listPic.add(pie);
        adapterPic = new PicAdapter(this,listPic,imageUpLoadingAction);
        ngvPicListItem.setAdapter(adapterPic);
        imageUpLoadingAction.setAdapter(adapterPic);
        lvDiagnosis.addFooterView(footerView);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("建议诊疗方案");
        // The save button appears only when DataManager reports edit mode; otherwise the screen
        // cannot send anything.
        if(DataManager.getInstance().isHealthIsEdit()){
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("保存");
        }else{
            commentFreamentRight.setVisibility(View.GONE);
        }
        setList();
        setInitData();
    }

    private void setInitData(){
        // With no current record the plan list stays empty and the image list keeps only the
        // seeded "no" entry.
        if(DataManager.getInstance().getCurrentIRED() != null) {
            if(DataManager.getInstance().getCurrentIRED().getTreatment_regimen()!= null) {
                List<String> listContext = DataManager.getInstance().getCurrentIRED().getTreatment_regimen();
                PlanEntity pe;
                for (String str : listContext) {
                    pe = new PlanEntity();
                    pe.setPlanContext(str);
                    list.add(pe);
                }
            }
            // Clearing drops the seeded "no" entry so it is not duplicated after the stored images
            // are added.
            listPic.clear();
            String imgUrls;
            if(!TextUtils.isEmpty(DataManager.getInstance().getCurrentIRED().getTreatment_img())){
                imgUrls = DataManager.getInstance().getCurrentIRED().getTreatment_img();
                // If building entries throws, entries added before the failure are kept and
                // loading continues.
                try {
                    PicInfoEntity pic;
                    // For example "a.jpg,b.jpg" gives two entries, each keeping the raw name as
                    // upUrl and getting full and thumbnail URLs built from NetAddress prefixes; a
                    // value with no comma takes the single-entry branch.
                    if (imgUrls.contains(",")) {
                        String[] urls = imgUrls.split(",");
                        for (String url : urls) {
                            pic = new PicInfoEntity();
                            pic.setUpUrl(url);
                            pic.setPicUrl(NetAddress.img_show_url + url);
                            pic.setPicThumUrl(NetAddress.img_show_thum_url + url + NetAddress.img_param);
                            listPic.add(pic);
                        }
                    } else {
                        pic = new PicInfoEntity();
                        pic.setUpUrl(imgUrls);
                        pic.setPicUrl(NetAddress.img_show_url + imgUrls);
                        pic.setPicThumUrl(NetAddress.img_show_thum_url + imgUrls + NetAddress.img_param);
                        listPic.add(pic);
                    }
                } catch (Exception e) {
                }
            }
            // Three stored images give four entries with the "no" one last; nine give nine and no
            // "no" entry.
            if (listPic.size() < 9) {
                PicInfoEntity p = new PicInfoEntity();
                p.setPicUrl("no");
                listPic.add(p);
            }
            adapterPic.notifyDataSetChanged();
            // Relies on setList having run first in init to create adapter.
            adapter.notifyDataSetChanged();
        }
    }


    private void setList() {
        adapter = new SuggestedTreatmentPlanAdapter(this, list);
        lvDiagnosis.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                saveSuggestedTreatmentPlan();
                break;
        }
    }

    private void saveSuggestedTreatmentPlan(){
        // Reset on each save so repeated taps do not append to the previous result.
        listUrls = "";
        // Entries [a, b, no] build "a,b," and the trailing comma is cut to "a,b"; only the "no"
        // entry leaves an empty string.
        for(PicInfoEntity pio : listPic){
            if(pio.getPicUrl().equals("no")){
                continue;
            }
            listUrls = listUrls+pio.getUpUrl()+",";
        }
        if(listUrls.length()>0) {
            listUrls = listUrls.substring(0, listUrls.length() - 1);
        }else {
        listUrls = "";
        }
        List<String> listContexts = new ArrayList<>();
        // Blank or null plan texts are skipped, so empty rows added from the footer are never
        // sent.
        if(list != null && list.size() != 0) {
            for(PlanEntity pe : list){
                if(TextUtils.isEmpty(pe.getPlanContext())){
                    continue;
                }
                listContexts.add(pe.getPlanContext());
            }
        }

        setSuggestedTreatmentPlan(listContexts,listUrls);
    }

    private void addListeners() {

        //listview滑动删除
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                openItem.setBackground(R.color.text_red);
                // Each delete button is one fifth of the screen width.
                openItem.setWidth(ScreenUtil.getInstance(SuggestedTreatmentPlanActivity.this).getScreenWidth() / 5);
                openItem.setTitle("删除");
                openItem.setTitleSize(18);
                openItem.setTitleColor(Color.WHITE);

                menu.addMenuItem(openItem);
            }
        };
        lvDiagnosis.setMenuCreator(creator);
        lvDiagnosis.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The creator adds a single item, so only index 0 ever arrives here.
                switch (index) {
                    case 0:
                        adapter.removeItem(position);
                        break;

                    case 1:
                        break;
                }
                return false;
            }
        });
        lvDiagnosis.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        lvDiagnosis.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_FLING:

                        break;
                    case SCROLL_STATE_IDLE:

                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        // Dragging the list hides the soft keyboard left open by an edited entry.
                        HideKeyBoard();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int
                    visibleItemCount, int totalItemCount) {
            }
        });


    }

    private void HideKeyBoard() {
        View focus = SuggestedTreatmentPlanActivity.this.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from.
        if (focus == null) {
            return;
        }
        ((InputMethodManager) SuggestedTreatmentPlanActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow
                (focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Storage alone leads to the gallery pick; the camera path below needs camera plus storage.
     */
    @OnGranted({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void grantedP() {
        imageUpLoadingAction.selectPicAction(listPic,this);
    }

    @OnDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onDeniedP() {
        ToastUtils.show(" CAMERA onDenied");
    }


    @OnNeverAsk({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnNeverAskP() {
        ToastUtils.show("请您手动设置相应权限");
        // Opens settings with request code 1000, because the system will no longer show the
        // permission prompt.
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnShowRationaleP() {

    }

    @OnGranted({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void grantedC() {
        imageUpLoadingAction.selectCameraAction(listPic,this,adapterPic);
    }

    @OnDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onDeniedC() {
        ToastUtils.show(" CAMERA onDenied");
    }


    @OnNeverAsk({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnNeverAskC() {
        ToastUtils.show("请您手动设置相应权限");
        starSettingActivityForPermission(1000);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnShowRationaleC() {

    }

    private void setSuggestedTreatmentPlan(List<String> listContexts,String imgUrl){
        // The dialog stays open until getData closes it for this request or for a network error.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 3 tags the response so getData handles it as this save.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.upDateEmrTreatment(emrId,listContexts,imgUrl), 3,true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are passed to the image action; cancelled picks or shots change
        // nothing.
        if (resultCode == RESULT_OK) {
            imageUpLoadingAction.setPicUpLoading(requestCode,data);

        }
    }

    @Override
    protected void onDestroy() {
        if(imageUpLoadingAction!=null){
            // Lets the image action release its work before the activity goes away.
            imageUpLoadingAction.clearAction();
        }
        super.onDestroy();
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_user_info", "" + data);
        // Code -2 shows the network toast and closes the dialog whatever the request type.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            WaitingDialogUtils.closeDialog(waitingDialog);
            return;
        }


        if (type == 3) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            // Success needs both the transport code and the parsed body code to be 0; every other
            // path, including a parse exception, ends at the failure toast and keeps the screen
            // open.
            if (code == 0) {
                try {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    if (ce.getCode() == 0) {
                        // The refresh event lets subscribers reload the record before this screen
                        // closes.
                        CommonBusProvider.getInstance().post(new HealthRecordCategoryRefreshEvent());
                        finish();
                        return;
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("添加或修改失败");
        }

    }

    @Override
    public void setPermissionAction(int type) {
        // Type 0 runs the camera action and type 1 the gallery action; other values do nothing.
        switch (type){
            case 0:
                grantedC();
                break;
            case 1:
                grantedP();
                break;
        }
    }

}
