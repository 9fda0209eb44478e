/*
 * Connects a height-chart fragment's line chart, y-unit text and loading layout fields to views
 * found by id in a source hierarchy. A required view that is missing makes the lookup fail. unbind
 * sets the fields back to null and can succeed only once.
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

public class HeightChartFragment_ViewBinding implements Unbinder {
  private HeightChartFragment target;

  @UiThread
  public HeightChartFragment_ViewBinding(HeightChartFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_height, "field 'lineChart'", LineChart.class);
    target.tvChartYUnit = Utils.findRequiredViewAsType(source, R.id.tv_chart_y_unit, "field 'tvChartYUnit'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeightChartFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.tvChartYUnit = null;
    target.llCommonLoading = null;
  }
}
