/*
 * Holds a reply with one order's details. It carries the order id, the package name, the amount,
 * the creation and update times, and the time remaining. The order's services are grouped by
 * doctor, and each group lists service names with a count. A reader walks service_list, then each
 * group's service_info, to build the rows it shows.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with an order's details and the services it holds.
 */
public class OrderDetailNormalEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int order_id;
        private String package_name;
        /**
         * Kept as text, so callers show it as given and do not do arithmetic on it.
         */
        private String order_amount;
        private String create_time;
        private String update_time;
        /**
         * The only numeric time of the order; the creation and update times stay as text.
         */
        private long remaining_time;
        /**
         * One entry per doctor; a doctor with several services has them all under one entry's
         * service_info.
         */
        private List<ServiceListBean> service_list;

        public int getOrder_id() {
            return order_id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public long getRemaining_time() {
            return remaining_time;
        }

        public List<ServiceListBean> getService_list() {
            return service_list;
        }

        public static class ServiceListBean {

            private String doctor_name;
            private List<ServiceInfoBean> service_info;

            public String getDoctor_name() {
                return doctor_name;
            }

            public List<ServiceInfoBean> getService_info() {
                return service_info;
            }

            public static class ServiceInfoBean {

                private String service_name;
                /**
                 * How many of that service the order holds; it reads 0 until set.
                 */
                private int service_count;

                public String getService_name() {
                    return service_name;
                }

                public int getService_count() {
                    return service_count;
                }
            }
        }
    }
}
