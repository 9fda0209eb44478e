/*
 * Shows a patient's waistline measurements as a line chart. The first time the fragment is visible
 * with its views ready, it reads the stored "pat_id" and posts one request. getData parses the
 * reply into values and dates, sizes the axes to the point count with settingChart, and plots the
 * points with a date marker in setChartData. The request runs once per instance, because
 * isFirstRequest is never reset. The fragment registers on the common bus in onCreate and
 * unregisters in onDestroyView.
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
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.mpchart.BasicChartData;
import com.syvonia.branedor.common.mpchart.MyWLAutoMarkerView;
import com.syvonia.branedor.common.mpchart.MyWLFillFormatter;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.entity.WaistlineCurveEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WaistlineChartFragment extends BaseFragment {
    @BindView(R.id.chart_height)
    LineChart lineChart;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_chart_y_unit)
    TextView tvChartYUnit;
    Unbinder unbinder;

    //标志位，view是否准备完毕
    private boolean isPrepared = false;
    //该fragment是否是第一次显示
    private boolean isFirstRequest = true;

    private View rootView;
    /**
     * Starts at 0 and is read from preferences, with -1 when missing, just before the first
     * request.
     */
    private int patId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonBusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflation and the handler are one-time; binding and init below run on every
        // onCreateView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_waistline_layout, container, false);
            handler = new FragmentHandler(this);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Runs on every onCreateView, unlike the inflation above.
        init();
        isPrepared = true;
        return rootView;
    }

    private void init() {
        tvChartYUnit.setText("cm");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Only a wrapper around the request; the chart itself is configured in getData once the reply
     * arrives.
     */
    private void setInitChart() {
        getPatientWaistlineCurve();
    }

    /**
     * 获取腰围图表数据
     */
    private void getPatientWaistlineCurve() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getWaistlineCurve(patId), 1, true);
    }

    /**
     * 设置图表数据
     */
    private void setChartData(List<Float> waistlineStr, List<String> dateString) {
        // The marker receives the same date list as the x-axis labels, so each point's popup can
        // show its date.
        MyWLAutoMarkerView mv = new MyWLAutoMarkerView(getContext(), R.layout.marker_wl_auto_layout);
        mv.setListContent(dateString);
        mv.setChartView(lineChart); //绑定视图
        lineChart.setMarker(mv);

        List<Entry> entriesPatient = new ArrayList<>();

        for (int i = 0; i < waistlineStr.size(); i++) {
            // Point i is placed at x = i+1, leaving 0 and size+1 empty as margins; for example, 3
            // values sit at 1, 2 and 3 on an axis from 0 to 4.
            entriesPatient.add(new Entry(i + 1, waistlineStr.get(i)));
        }

        lineChart.setData(BasicChartData.getLineWLData(entriesPatient,
                getResources().getColor(R.color.chart_circle_border),
                getResources().getColor(R.color.chart_circle_border),
                getResources().getColor(R.color.chart_circle_border),
                getResources().getColor(R.color.white)
        ));
        // At most 5 x units are visible at once, and the view then scrolls toward the newest
        // points.
        lineChart.setVisibleXRangeMaximum(5);  //设置最大视图窗口的范围，也就是最大缩放等级
        lineChart.moveViewToX(entriesPatient.size() - 1);   //移到最后
        lineChart.invalidate();
    }

    /**
     * 配置图标
     */
    private void settingChart(int size, List<String> listStr) {
        //配置折线
        Description dc = new Description();
        dc.setText("");
        lineChart.setLogEnabled(true);
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));
        lineChart.setDescription(dc);
        lineChart.getLegend().setDrawInside(true);
        // setScaleEnabled sets both axis flags, so the next two calls re-enable zoom on x and y
        // alike.
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(true); //设置是否x周缩放
        lineChart.setScaleYEnabled(true); //设置是否y周缩放
        lineChart.getLegend().setEnabled(false);

        //配置x
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置x轴位于底部
        xAxis.setDrawGridLines(true);                  //设置是否绘制网格
        xAxis.setValueFormatter(new MyWLFillFormatter(listStr));

        //y轴左侧(左边，右边)
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(true);           //设置是否绘制坐标轴的线
        // Both y axes span a fixed range from 5 to 200 cm, whatever the data.
        yAxisLeft.setAxisMinimum(5f);              //设置最小值
        yAxisLeft.setGranularity(0.01f);            //设置颗粒度
        yAxisLeft.setLabelCount(8);                //设置要绘制的标签计数
        //y轴右侧(左边，右边)
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(true);
        yAxisRight.setDrawAxisLine(true);           //设置是否绘制坐标轴的线
        yAxisRight.setAxisMinimum(5f);              //设置最小值
        yAxisRight.setGranularity(0.01f);            //设置颗粒度
        yAxisRight.setLabelCount(8);                //设置要绘制的标签计数

        //设置x的属性
        xAxis.setAxisMinimum(0);
        // The axis covers 0 through size+1 with one label per integer step (size+2 labels at
        // granularity 1), matching the i+1 placement of the points.
        xAxis.setAxisMaximum(size + 1);
        xAxis.setLabelCount(size + 2);
        xAxis.setGranularity(1f);

        //y轴设置
        yAxisLeft.setAxisMaximum(200f);
        yAxisRight.setAxisMaximum(200f);
    }

    /**
     * vp的滑动时会调用此方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Data is requested only on the first visible pass after the views are prepared; later
        // page swipes reuse the drawn chart.
        if (isPrepared && isVisibleToUser) {
            //网络请求
            LogUtils.i("inff_chart_h_show", "inff_chart_h_show---");
            patId = PreferencesUtil.getInt("pat_id", -1);  //取pat_id
            if (isFirstRequest) {
                setInitChart();
                isFirstRequest = false;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreate.
        CommonBusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_clinical_waistline_chart", "" + data);
        // Loading is hidden on every reply, including errors.
        llCommonLoading.setVisibility(View.GONE);

        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        // On a non-zero code, a non-zero entity code, null data or a swallowed exception, the
        // lists stay empty or partly filled. The chart is still configured and drawn, e.g. with
        // length 0 on an axis from 0 to 1.
        if (type == 1) {
            List<Float> waistlineStr = new ArrayList<>();
            List<String> dateListStr = new ArrayList<>();
            int length = 0;
            if (code == 0) {
                try {
                    WaistlineCurveEntity wce = ParseJson.getPerson(WaistlineCurveEntity.class, data);
                    if (wce.code == 0 && wce.getData() != null) { //0有数据
                        List<WaistlineCurveEntity.DataBean.WaistlineListBean> listW = wce.getData().getWaistline_list();
                        // length holds the full count before the loop runs. If a value fails
                        // Float.valueOf mid-loop, the dates list is one entry ahead of the values
                        // and both are shorter than length.
                        length = listW.size();
                        for (WaistlineCurveEntity.DataBean.WaistlineListBean wdwb : listW) {
                            dateListStr.add(wdwb.getMeasure_time());
                            waistlineStr.add(Float.valueOf(wdwb.getWaistline_value()));
                        }
                    }
                } catch (Exception e) {

                }
            }
            settingChart(length, dateListStr);
            setChartData(waistlineStr, dateListStr);
        }
    }
}
