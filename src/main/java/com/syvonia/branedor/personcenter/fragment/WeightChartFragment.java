/*
 * Shows a patient's weight growth curve in a line chart that switches between a small-age and a
 * large-age range. The first time the page becomes visible after its view exists, it reads the
 * patient id and sends a growth-curve request. getData parses the reply, picks the chart type from
 * sex and from which list came back, and announces the chosen range on the event bus. It then sets
 * the axes and fills the data. An ActionChartEvent flips between the two ranges using the lists
 * already held. ageType and yType are shared state read by settingChart, setChartData and the
 * marker, so they must be set before those calls.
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

public class WeightChartFragment extends BaseFragment {
    private int ageType = 1; //1是小年龄，0到2岁， 2是大年龄，2岁到18岁
    /**
     * Chart type read by setChartData and the marker. Types 5 and 6 are chosen when sex is 1, and
     * 7 and 8 otherwise; 5 and 7 pair with ageType 1, and 6 and 8 with ageType 2. The default 7
     * holds only until the first reply arrives.
     */
    private int yType = 7;
    private View rootView;
    Unbinder unbinder;
    /**
     * Set once onCreateView has bound the views. setUserVisibleHint can run before that, and it
     * must not touch lineChart or llCommonLoading until this is true.
     */
    private boolean isPrepared = false;
    @BindView(R.id.chart_height)
    LineChart lineChart;
    @BindView(R.id.tv_chart_y_unit)
    TextView tvChartYUnit;
    private int patId;
    /**
     * Points whose cli_date is used unchanged as x on the 0 to 23 axis; null or empty means no
     * patient line for the small-age chart.
     */
    private List<ChartGrowthCurveEntity.DataBean.ItemInfoBean.ItemSmallBean> listSmall;
    /**
     * Points whose cli_date is divided by 12 before plotting on the 2 to 18 axis.
     */
    private List<ChartGrowthCurveEntity.DataBean.ItemInfoBean.ItemLargeBean> listLarge;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;

    /**
     * Limits the growth-curve request to the first visible pass; later visits keep the lists and
     * chart already drawn.
     */
    private boolean isFirstRequest = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept when the view is recreated, so handler creation happens once,
        // but binding and init run every time.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_height_weight_layout, container, false);
            handler = new FragmentHandler(this);
        }
        // Binding runs on every view creation because onDestroyView unbinds, which nulls
        // lineChart, tvChartYUnit and llCommonLoading even though rootView is kept.
        unbinder = ButterKnife.bind(this, rootView);
        CommonBusProvider.getInstance().register(this);
        init();
        isPrepared = true;
        return rootView;
    }

    private void init() {
        tvChartYUnit.setText("kg");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessage(Message msg) {

    }

    private void setInitChart() {
        getPatientGrowthCurve();
    }

    private void getPatientGrowthCurve() {
        // The spinner stays up until getData runs, and getData hides it for every reply, including
        // a network failure.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Asks for the weight item of the current patId. getData handles only type 1, the value
        // passed here, so changing it means changing the matching case there. patId is -1 when no
        // id was stored in preferences.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getGrowthCurve(patId, "weight"), 1, true);
    }

    private void setChartData() {
        // The marker gets the same ageType and yType as the data, so it must be built after
        // getData or setWeightChart has updated them.
        MyAutoMarkerView mv = new MyAutoMarkerView(getContext(), R.layout.marker_auto_layout);
        // set the marker to the chart
        mv.setType(2, ageType, yType);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        // Either list stays null when its source is null or empty, and that null is what gets
        // passed to BasicChartData.
        List<Entry> entriesPatientSmart = null;
        List<Entry> entriesPatientLarge = null;
        if (null != listSmall && listSmall.size() != 0) {
            entriesPatientSmart = new ArrayList<>();
            for (ChartGrowthCurveEntity.DataBean.ItemInfoBean.ItemSmallBean cdib : listSmall) {
                entriesPatientSmart.add(new Entry(cdib.getCli_date(), cdib.getValue()));
            }
        }
        if (null != listLarge && listLarge.size() != 0) {
            entriesPatientLarge = new ArrayList<>();
            for (ChartGrowthCurveEntity.DataBean.ItemInfoBean.ItemLargeBean cdib : listLarge) {
                // Dividing by 12 fits the fractional x range 2 to 18 used when ageType is 2; for
                // example, a cli_date of 30 gives x = 2.5.
                float resultYear = cdib.getCli_date() / 12.0f;
                LogUtils.i("inff_patient_year", resultYear + "");
                entriesPatientLarge.add(new Entry(resultYear, cdib.getValue()));
            }
        }
        // Each case passes only the list for its own age range, so a small-age chart ignores
        // listLarge and a large-age chart ignores listSmall.
        switch (yType) {
            case 5:
                lineChart.setData(BasicChartData.getWeightZeroToTwoOfBoy(entriesPatientSmart, getResources().getColor(R.color.chart_basic_color),
                        getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.chart_dotted_color),
                        getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.white)));
                break;
            case 6:
                lineChart.setData(BasicChartData.getWeightTwoToEighteenOfBoy(entriesPatientLarge, getResources().getColor(R.color.chart_basic_color),
                        getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.chart_dotted_color),
                        getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.white)));
                break;
            case 7:
                lineChart.setData(BasicChartData.getWeighttZeroToTwoOfGirl(entriesPatientSmart, getResources().getColor(R.color.chart_basic_color),
                        getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.chart_dotted_color),
                        getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.white)));
                break;
            case 8:
                lineChart.setData(BasicChartData.getWeightTwoToEighteenOfGirl(entriesPatientLarge, getResources().getColor(R.color.chart_basic_color),
                        getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.chart_dotted_color),
                        getResources().getColor(R.color.chart_circle_border), getResources().getColor(R.color.white)));
                break;
        }
        // Redraws with the new data and whatever axis limits settingChart applied last.
        lineChart.invalidate();
    }

    /**
     * Axis limits and the x label formatter depend on ageType, so this must run after ageType
     * changes and before setChartData. Both callers keep that order.
     */
    private void settingChart() {
        Description description = new Description();
        description.setText("");
        lineChart.setLogEnabled(true);
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));
        lineChart.setDescription(description);
        lineChart.getLegend().setDrawInside(true);
        // setScaleEnabled sets both axes at once, so the two calls after it turn X and Y scaling
        // back on, and the net result is zoom on both axes.
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(true);
        lineChart.getLegend().setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        // The formatter takes ageType at this moment, so a later change to ageType shows in the
        // labels only after this method runs again.
        xAxis.setValueFormatter(new MyFillFormatter(ageType));

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setSpaceMax(30f);
        leftAxis.setGranularity(0.01f);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setSpaceMax(30f);
        rightAxis.setGranularity(0.01f);

        //设置坐标轴的范围，
        if (ageType == 1) {
            //小于2岁的时候使用
            xAxis.setAxisMinimum(0f);
            // Small-age range: with granularity 1 the x labels fall on whole values from 0 to 23,
            // and both y axes stop at 20 so the two sides read the same.
            xAxis.setAxisMaximum(23f);
            xAxis.setGranularity(1f);

            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(20f);

            rightAxis.setAxisMinimum(0f);
            rightAxis.setAxisMaximum(20f);
        } else {
            //大于2岁的时候使用
            xAxis.setAxisMinimum(2f);
            // Large-age range: granularity 0.1 suits the fractional x values from dividing
            // cli_date by 12, and both y axes go up to 120.
            xAxis.setAxisMaximum(18f);
            xAxis.setGranularity(0.1f);

            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(120f);

            rightAxis.setAxisMinimum(0f);
            rightAxis.setAxisMaximum(120f);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_chart_w_show", "inff_chart_w_show---");
            // patId is read again on each visible call, but only the first call sends a request
            // with it.
            patId = PreferencesUtil.getInt("pat_id", -1);
            if (isFirstRequest) {
                setInitChart();
                isFirstRequest = false;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe
    public void setWeightChart(ActionChartEvent ace) {
        // Clearing first drops the old data so that nothing from the previous range remains while
        // settingChart switches the axes. No new request is sent; the lists from the last reply
        // are reused.
        lineChart.clear();
        //之前是大年龄，则将其设置为小年龄，反之同理
        if (ageType == 1) ageType = 2;
        else ageType = 1;
        // Trace: 5 becomes 6 and 6 becomes 5; 7 becomes 8, and 8 or any other value becomes 7.
        // ageType has already flipped between 1 and 2 above, so the two stay paired.
        if (yType == 5 || yType == 6) {
            //男孩的小年龄与大年龄类型互换，女孩同理
            if (yType == 5) yType = 6;
            else yType = 5;
        } else if (yType == 7) yType = 8;
        else yType = 7;
        settingChart();
        setChartData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in onCreateView. After it, ActionChartEvent no longer
        // reaches setWeightChart.
        CommonBusProvider.getInstance().unregister(this);
        // Each onCreateView creates a new Unbinder, so this unbinds the current binding once;
        // onCreateView binds again later because rootView survives.
        unbinder.unbind();
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_clinical_height_chart", "" + data);
        // The spinner is hidden before any branch so it clears even when the request failed.
        llCommonLoading.setVisibility(View.GONE);
        // A code of -2 means the request itself failed: a toast asks the user to check the
        // network, and the chart is left as it was.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else {
            switch (type) {
                case 1:
                    // Reset so that a reply without item_info does not leave lists from an earlier
                    // reply in place.
                    listLarge = null;
                    listSmall = null;
                    // sex keeps this 1 whenever the reply fails, has a non-zero code or carries no
                    // data.
                    int sex = 1;
                    if (code == 0) {
                        ChartGrowthCurveEntity cce = ParseJson.getPerson(ChartGrowthCurveEntity.class, data);
                        // A null parse result or a missing nested object throws inside this block
                        // and is caught here. Any fields already assigned keep their values, and
                        // sex stays 1 unless it was read first.
                        try {
                            if (cce.getCode() == 0 && null != cce.getData()) {
                                sex = cce.getData().getSex();
                                if (null != cce.getData().getItem_info()) {
                                    listLarge = cce.getData().getItem_info().getItem_large();
                                    listSmall = cce.getData().getItem_info().getItem_small();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                    // A non-null listSmall wins even when it is empty, so a reply with both lists
                    // opens in the small-age range, and a reply with neither also defaults to
                    // small-age. For example, sex 2 with only item_large gives yType 8 and ageType
                    // 2.
                    if (sex == 1) {
                        if (listSmall != null) {
                            yType = 5;
                            ageType = 1;
                        } else if (listLarge != null) {
                            yType = 6;
                            ageType = 2;
                        } else {
                            yType = 5;
                            ageType = 1;
                        }
                    } else {
                        if (listSmall != null) {
                            yType = 7;
                            ageType = 1;
                        } else if (listLarge != null) {
                            yType = 8;
                            ageType = 2;
                        } else {
                            yType = 7;
                            ageType = 1;
                        }
                    }

                    // Posted before drawing so that other bus subscribers learn which age range
                    // was picked; only ageType is carried.
                    CommonBusProvider.getInstance().post(new TransformChartEvent(ageType));
                    settingChart();
                    setChartData();
                    break;
            }
        }
    }

}
