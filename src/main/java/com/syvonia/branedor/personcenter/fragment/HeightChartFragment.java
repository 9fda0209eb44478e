/*
 * Draws a height growth chart for the patient id stored under "pat_id". Creating the view shows
 * the loading layout and posts a growth-curve request. getData parses the reply into a small list
 * and a large list of points and uses the sex and whichever list is present to set ageType and
 * yType. settingChart then sets the axes from ageType, and setChartData builds the dataset chosen
 * by yType. Each ActionChartEvent on the bus swaps between the two age ranges and redraws, reusing
 * the lists already fetched.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.ActionChartEvent;
import com.syvonia.branedor.common.events.TransformChartEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.mpchart.BasicChartData;
import com.syvonia.branedor.common.mpchart.MyAutoMarkerView;
import com.syvonia.branedor.common.mpchart.MyFillFormatter;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.entity.ChartGrowthCurveEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HeightChartFragment extends BaseFragment {
    @BindView(R.id.chart_height)
    LineChart lineChart;
    @BindView(R.id.tv_chart_y_unit)
    TextView tvChartYUnit;
    private View rootView;
    /**
     * Replaced on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Set once the view is built, and only read to gate a log line in setUserVisibleHint.
     */
    private boolean isPrepared=false;
    private int patId;
    /**
     * Each list stays null when the reply has no data for it, and both are reset to null at the
     * start of every type-1 reply.
     */
    private List<ChartGrowthCurveEntity.DataBean.ItemInfoBean.ItemLargeBean> listLarge;
    private List<ChartGrowthCurveEntity.DataBean.ItemInfoBean.ItemSmallBean> listSmall;

    /**
     * Value 1 selects the 0–23 x range with a 40–120 y range; any other value selects 2–18 with
     * 70–200. It is also handed to the marker and the x-axis formatter.
     */
    private int ageType=1;
    /**
     * Picks the dataset builder: 1 boy 0–2, 2 boy 2–18, 3 girl 0–2, 4 girl 2–18. Any other value
     * leaves the switch in setChartData with no data set.
     */
    private int yType=1;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;

    /**
     * A field rather than view state, so the TransformChartEvent is posted at most once per
     * fragment instance, even if the view is recreated.
     */
    private boolean isFirstRequest=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        // The view is inflated only once and bound on every call. init() also runs on every call,
        // so each time the view is recreated a new request is sent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_height_weight_layout, container, false);
            handler=new FragmentHandler(this);
        }
        unbinder= ButterKnife.bind(this, rootView);
        // Registered with each view so ActionChartEvent can reach setHeightChart. It is
        // unregistered in onDestroyView.
        CommonBusProvider.getInstance().register(this);
        init();
        isPrepared=true;

        return rootView;
    }
    private void init() {
        //Y轴的单位
        tvChartYUnit.setText("cm");
        // Gives -1 when no id is stored, and that value is sent in the request unchanged.
        patId= PreferencesUtil.getInt("pat_id",-1);
        setInitChart();
    }

    private void setInitChart(){
        //后台请求获取历史纪录的接口
        getPatientGrowthCurve();

    }
    private void getPatientGrowthCurve(){
        llCommonLoading.setVisibility(View.VISIBLE);
        String url=NetAddress.HOME_URL+NetAddress.METHOD;
        // Request type 1 is the only type getData acts on. The loading layout shown above is
        // hidden there for every reply.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getGrowthCurve(patId,"height"),1,true);
    }
    /**
     * Small-list points use cli_date directly as x to fit the 0–23 axis. Large-list points divide
     * it by 12 to fit the 2–18 axis, so 30 becomes 2.5. A list that is null or empty is passed on
     * as null.
     */
    private void setChartData(){
        MyAutoMarkerView markerView = new MyAutoMarkerView(getContext(), R.layout.marker_auto_layout);
        markerView.setType(1,ageType,yType);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
        List<Entry> entriesPatientSmart=null;
        List<Entry> entriesPatientLarge=null;
        if(listSmall!=null){
            if(listSmall.size()!=0){
                entriesPatientSmart=new ArrayList<>();
                for (ChartGrowthCurveEntity.DataBean.ItemInfoBean.ItemSmallBean cdib:listSmall){
                    entriesPatientSmart.add(new Entry(cdib.getCli_date(),cdib.getValue()));
                }
            }
        }
        if(listLarge!=null){
            if(listLarge.size()!=0){
                entriesPatientLarge=new ArrayList<>();
                for (ChartGrowthCurveEntity.DataBean.ItemInfoBean.ItemLargeBean cdib:listLarge){
                    float resultYear=(float)cdib.getCli_date()/12f;
                    LogUtils.i("inff_patient_year",""+resultYear);
                    entriesPatientLarge.add(new Entry((float)resultYear,cdib.getValue()));
                }
            }
        }
        // Types 1 and 3 draw only the small-list points, and types 2 and 4 draw only the
        // large-list points.
        switch (yType){
            case 1:     //男0-2
                lineChart.setData(BasicChartData.getHeightZeroToTwoOfBoy(entriesPatientSmart,getResources().getColor(R.color.chart_basic_color),getResources().getColor(R.color.chart_circle_border),getResources().getColor(R.color.chart_dotted_color),getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.white)));
                break;
            case 2:       //男2-18
                lineChart.setData(BasicChartData.getHeightTwoToEighteenOfBoy(entriesPatientLarge,getResources().getColor(R.color.chart_basic_color),getResources().getColor(R.color.chart_circle_border),getResources().getColor(R.color.chart_dotted_color),getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.white)));
                break;
            case 3: //女0-2
                lineChart.setData(BasicChartData.getHeightZeroToTwoOfGirl(entriesPatientSmart,getResources().getColor(R.color.chart_basic_color),getResources().getColor(R.color.chart_circle_border),getResources().getColor(R.color.chart_dotted_color),getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.white)));
                break;
            case 4:      //女2-18
                lineChart.setData(BasicChartData.getHeightTwoToEighteenOfGirl(entriesPatientLarge,getResources().getColor(R.color.chart_basic_color),getResources().getColor(R.color.chart_circle_border),getResources().getColor(R.color.chart_dotted_color),getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.white)));
                break;
        }

        lineChart.invalidate();
    }
    /**
     * Must run before setChartData whenever ageType changes, because the axis ranges and the
     * formatter both depend on it.
     */
    private void settingChart() {
        Description description = new Description();
        description.setText("");
        lineChart.setLogEnabled(true);
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));
        lineChart.setDescription(description);
        lineChart.getLegend().setDrawInside(true);
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(true);
        lineChart.getLegend().setEnabled(false);
        //X轴对象
        XAxis xAxis = lineChart.getXAxis();
        //X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        // The formatter receives the current ageType, so it is rebuilt on every call instead of
        // being kept.
        xAxis.setValueFormatter(new MyFillFormatter(ageType));
        //Y轴对象
        YAxis leftAxis = lineChart.getAxisLeft();
        //设置左侧Y轴可见
        leftAxis.setDrawAxisLine(true);
        leftAxis.setSpaceMax(30f);
        leftAxis.setGranularity(0.01f);
        //右侧Y轴设置
        YAxis rightAxis = lineChart.getAxisRight();
        //右侧Y轴启用
        rightAxis.setEnabled(true);
        //右侧Y轴可见
        rightAxis.setDrawAxisLine(true);
        rightAxis.setSpaceMax(30f);
        rightAxis.setGranularity(0.01f);
        // With ageType 1 and granularity 1, x labels fall on whole steps from 0 to 23. The other
        // range uses steps of 0.1 from 2 to 18.
        if (ageType == 1) {
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(23f);
            xAxis.setGranularity(1f);
            leftAxis.setAxisMinimum(40f);
            leftAxis.setAxisMaximum(120f);
            rightAxis.setAxisMinimum(40f);
            rightAxis.setAxisMaximum(120f);
        } else {
            xAxis.setAxisMinimum(2f);
            xAxis.setAxisMaximum(18f);
            xAxis.setGranularity(0.1f);
            leftAxis.setAxisMinimum(70f);
            leftAxis.setAxisMaximum(200f);
            rightAxis.setAxisMinimum(70f);
            rightAxis.setAxisMaximum(200f);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
      // Visibility only adds a log entry here; it does not reload or redraw the chart.
      if(isPrepared&&isVisibleToUser){
          LogUtils.i("inff_chart_h_show","inff_chart_h_show"+"---");
      }
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so events stop reaching this chart once
        // its views are unbound.
        CommonBusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }


    /**
     * Swaps ageType between 1 and 2 and yType within the same sex, 1↔2 or 3↔4. For example, a girl
     * at yType 3 and ageType 1 moves to 4 and 2 and is redrawn from the large list. The chart is
     * cleared first, and no new request is sent.
     */
    @Subscribe
    public void setHeightChart(ActionChartEvent ace){
      lineChart.clear();
       if(ageType==1){
           ageType=2;
       }else{
           ageType=1;
       }
       //Y轴改变
       if(yType==1||yType==2){
           if(yType==1){
               yType=2;
           }else{
               yType=1;
           }
       }else{
           //女孩值改变
           if(yType==3){
               yType=4;
           }else{
               yType=3;
           }
       }
       settingChart();
       setChartData();
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_clinical_height_chart",""+data);
        llCommonLoading.setVisibility(View.GONE);
        // A -2 code shows a network error toast and returns, so the lists and the chart keep their
        // earlier state.
        if(code==-2){
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if(type==1){
            listLarge=null;
            listSmall=null;
            // Sex defaults to 1 (boy) when the reply code is not 0, parsing fails, or the data is
            // absent.
            int sex=1;
            if(code==0){
                ChartGrowthCurveEntity cce= ParseJson.getPerson(ChartGrowthCurveEntity.class,data);
                // Any exception while reading the parsed reply, such as a null result, is
                // swallowed. Whatever was assigned before it stays in place.
                try{
                    if(cce.getCode()==0&&cce.getData()!=null){
                        sex=cce.getData().getSex();
                        if(cce.getData().getItem_info()!=null){
                            listLarge=cce.getData().getItem_info().getItem_large();
                            listSmall=cce.getData().getItem_info().getItem_small();
                        }
                    }
                }catch (Exception e){
                }

            }
            //根据性别判断年龄
            if(sex==1){
                // A small list that is present but empty still counts, giving yType 1 and a chart
                // with no patient points.
                if(listSmall!=null){
                    yType=1;
                    ageType=1;
                }else{
                    if(listLarge!=null){
                        yType=2;
                        ageType=2;
                    }else{
                        //默认显示
                        yType=1;
                        ageType=1;
                    }
                }
            }else{
                //女孩
                if(listSmall!=null){
                    yType=3;
                    ageType=1;
                }else{
                    // Example: sex 2, no small list and a large list present gives yType 4 and
                    // ageType 2, so the 2–18 girl curve is drawn.
                    if(listLarge!=null){
                        yType=4;
                        ageType=2;
                    }else{
                        //默认显示
                        yType=3;
                        ageType=1;
                    }
                }
            }

            if(isFirstRequest){
                //第一次切换曲线的标签
                CommonBusProvider.getInstance().post(new TransformChartEvent(ageType));
                isFirstRequest=false;
            }
            settingChart();
            setChartData();
        }
    }


}
