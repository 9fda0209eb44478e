/*
 * Holds a sex code and two series of points, each point a float x (cli_date) and a float y
 * (value), ready to plot as two curves. ItemLargeBean and ItemSmallBean have the same fields but
 * remain separate types, so a list of one cannot be passed where the other is expected.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the patient's growth measurements: item_small by month of age, item_large by
 * month of age over two years.
 */
public class ChartGrowthCurveEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int code whose meaning is not defined in this class.
         */
        private int sex;
        private ItemInfoBean item_info;

        public int getSex() {
            return sex;
        }

        public ItemInfoBean getItem_info() {
            return item_info;
        }

        public static class ItemInfoBean {

            private List<ItemLargeBean> item_large;
            private List<ItemSmallBean> item_small;

            public List<ItemLargeBean> getItem_large() {
                return item_large;
            }

            public List<ItemSmallBean> getItem_small() {
                return item_small;
            }

            public static class ItemLargeBean {

                /**
                 * A float, so fractional ages such as 1.5 fit.
                 */
                private float cli_date;
                private float value;

                public float getCli_date() {
                    return cli_date;
                }

                public float getValue() {
                    return value;
                }
            }

            public static class ItemSmallBean {

                private float cli_date;
                private float value;

                public float getCli_date() {
                    return cli_date;
                }

                public float getValue() {
                    return value;
                }
            }
        }
    }
}
