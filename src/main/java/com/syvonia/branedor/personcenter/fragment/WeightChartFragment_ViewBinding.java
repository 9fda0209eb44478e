/*
 * Connects a WeightChartFragment's chart, unit label and loading layout to views found by id in
 * the given layout, and clears them on unbind. Every lookup must succeed, and unbind may run only
 * once per instance.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.syvonia.branedor.R;

public class WeightChartFragment_ViewBinding implements Unbinder {
  private WeightChartFragment target;

  @UiThread
  public WeightChartFragment_ViewBinding(WeightChartFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_height, "field 'lineChart'", LineChart.class);
    target.tvChartYUnit = Utils.findRequiredViewAsType(source, R.id.tv_chart_y_unit, "field 'tvChartYUnit'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightChartFragment target = this.target;
    // The first call nulls this.target, so a repeated unbind throws here before it can touch the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.tvChartYUnit = null;
    target.llCommonLoading = null;
  }
}
