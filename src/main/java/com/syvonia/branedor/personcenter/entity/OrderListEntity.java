/*
 * Holds a reply with one page of orders. Each order carries its id, its type, its status id, its
 * creation time, its amount as text, and a list of packages, each naming a doctor and a package.
 * Callers choose how to show an order from order_type and order_status_id.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a page of the patient's orders. order_type is the kind of order.
 */
public class OrderListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int order_id;
        /**
         * Raw int; each kind of order is told apart by its number, not by a name.
         */
        private int order_type;
        /**
         * Status as an id, not text, so any label shown for it is mapped by the reader.
         */
        private int order_status_id;
        private String create_time;
        private String order_amount;
        /**
         * An order can hold several packages, each from its own doctor, so one order row may name
         * several doctors.
         */
        private List<PackageInfoBean> package_info;

        public int getOrder_id() {
            return order_id;
        }

        public int getOrder_type() {
            return order_type;
        }

        public int getOrder_status_id() {
            return order_status_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public List<PackageInfoBean> getPackage_info() {
            return package_info;
        }

        public static class PackageInfoBean {

            private String doctor_name;
            private String package_name;

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getPackage_name() {
                return package_name;
            }
        }
    }
}
