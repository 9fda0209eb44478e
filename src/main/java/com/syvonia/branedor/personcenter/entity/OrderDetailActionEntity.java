/*
 * Models an action-plan order-detail response as a tree of plain beans. The outer entity adds one
 * DataBean to whatever BaseEntity carries. DataBean holds the order's own fields plus a list of
 * ServiceInfoBean, and each ServiceInfoBean groups a list of ServiceListBean under one
 * doctor_name. Nothing here computes or validates: every class is a mutable holder with the
 * implicit no-argument constructor and a getter and setter per field, so a reader walks data, then
 * service_info, then service_list. Any level can be null, or hold a null list, until a setter
 * fills it, so callers check each step before iterating.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

/**
 * Description：行动方案订单详情model
 */

public class OrderDetailActionEntity extends BaseEntity{

    /**
     * Stays null until setData is called; getData hands back the same instance, so edits made
     * through it change this entity.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be instantiated on its own without an enclosing
     * OrderDetailActionEntity.
     */
    public static class DataBean {

        private int order_id;
        private String create_time;
        private double order_amount;
        private String package_name;
        /**
         * Held as one String rather than a List, so any splitting into separate names is left to
         * the caller.
         */
        private String doctor_name_list;
        /**
         * The getter and setter pass the list reference through unchanged, so the caller and this
         * bean share one list.
         */
        private List<ServiceInfoBean> service_info;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public double getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(double order_amount) {
            this.order_amount = order_amount;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getDoctor_name_list() {
            return doctor_name_list;
        }

        public void setDoctor_name_list(String doctor_name_list) {
            this.doctor_name_list = doctor_name_list;
        }

        public List<ServiceInfoBean> getService_info() {
            return service_info;
        }

        public void setService_info(List<ServiceInfoBean> service_info) {
            this.service_info = service_info;
        }

        /**
         * Groups services under a single doctor_name, one entry in service_info per group.
         */
        public static class ServiceInfoBean {

            private String doctor_name;
            private List<ServiceListBean> service_list;

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public List<ServiceListBean> getService_list() {
                return service_list;
            }

            public void setService_list(List<ServiceListBean> service_list) {
                this.service_list = service_list;
            }

            public static class ServiceListBean {

                /**
                 * Kept as an int, not a boolean, so callers compare it against numeric codes.
                 */
                private int is_have;
                private int total_times;
                private String service_name;
                /**
                 * Nothing here ties usable_times to total_times; a usable count above the total is
                 * stored exactly as given.
                 */
                private int usable_times;

                public int getIs_have() {
                    return is_have;
                }

                public void setIs_have(int is_have) {
                    this.is_have = is_have;
                }

                public int getTotal_times() {
                    return total_times;
                }

                public void setTotal_times(int total_times) {
                    this.total_times = total_times;
                }

                public String getService_name() {
                    return service_name;
                }

                public void setService_name(String service_name) {
                    this.service_name = service_name;
                }

                public int getUsable_times() {
                    return usable_times;
                }

                public void setUsable_times(int usable_times) {
                    this.usable_times = usable_times;
                }
            }
        }
    }
}
