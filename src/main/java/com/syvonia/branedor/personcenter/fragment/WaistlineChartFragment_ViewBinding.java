/*
 * Wires three views from an inflated layout into a WaistlineChartFragment's lineChart,
 * tvChartYUnit and llCommonLoading fields, and clears them again on unbind. The constructor looks
 * up each view by id and casts it, and the lookup must succeed for every view.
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

public class WaistlineChartFragment_ViewBinding implements Unbinder {
  private WaistlineChartFragment target;

  @UiThread
  public WaistlineChartFragment_ViewBinding(WaistlineChartFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_height, "field 'lineChart'", LineChart.class);
    target.tvChartYUnit = Utils.findRequiredViewAsType(source, R.id.tv_chart_y_unit, "field 'tvChartYUnit'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaistlineChartFragment target = this.target;
    // The first unbind clears this.target, so a second call fails here instead of silently running
    // again. Nulling the fields lets the fragment stop holding views from a layout it no longer
    // shows.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.tvChartYUnit = null;
    target.llCommonLoading = null;
  }
}
