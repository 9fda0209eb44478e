/*
 * Carries waistline measurements for a curve: the outer entity wraps a DataBean, which wraps a
 * list of points, each pairing a measure time with a value. Readers go getData, then
 * getWaistline_list, and any level can be null when the response omitted it.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class WaistlineCurveEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Order of points is whatever the list was filled with; nothing here sorts them by
         * measure_time.
         */
        private List<WaistlineListBean> waistline_list;

        public List<WaistlineListBean> getWaistline_list() {
            return waistline_list;
        }

        public void setWaistline_list(List<WaistlineListBean> waistline_list) {
            this.waistline_list = waistline_list;
        }

        public static class WaistlineListBean {
            /**
             * The time stays as raw text, and a missing waistline_value reads as 0f, which a chart
             * would plot as a real point.
             */
            private String measure_time;
            private float waistline_value;

            public String getMeasure_time() {
                return measure_time;
            }

            public void setMeasure_time(String measure_time) {
                this.measure_time = measure_time;
            }

            public float getWaistline_value() {
                return waistline_value;
            }

            public void setWaistline_value(float waistline_value) {
                this.waistline_value = waistline_value;
            }
        }
    }
}
