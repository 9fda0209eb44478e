/*
 * Describes service packages grouped by department, nested three levels deep: the outer object
 * holds department rows, each row holds a list of packages, and each package holds a list of
 * content items. Every class only stores values and returns them through getters and setters, with
 * lists kept by reference and starting as null. A caller walking from rows to packages to contents
 * must check each level for null. The ordering values doct_dept_sequence and sequence are only
 * stored, and nothing here sorts by them.
 */
package com.syvonia.branedor.index.entity;

import java.util.List;

public class DepartmentPurchaseListEntity {

    /**
     * The top-level rows list is null until setRows is called, and the getter returns the same
     * list instance, not a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One department row. dept_id is a String, while doct_dept_sequence is an int that reads 0
     * when unset. If a caller orders rows by it, a row with no sequence sorts together with one
     * whose real sequence is 0.
     */
    public static class RowsBean {
        private String dept_id;
        private String doct_dept_name;
        private int doct_dept_sequence;
        private List<PackageListBean> packageList;

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getDoct_dept_name() {
            return doct_dept_name;
        }

        public void setDoct_dept_name(String doct_dept_name) {
            this.doct_dept_name = doct_dept_name;
        }

        public int getDoct_dept_sequence() {
            return doct_dept_sequence;
        }

        public void setDoct_dept_sequence(int doct_dept_sequence) {
            this.doct_dept_sequence = doct_dept_sequence;
        }

        public List<PackageListBean> getPackageList() {
            return packageList;
        }

        public void setPackageList(List<PackageListBean> packageList) {
            this.packageList = packageList;
        }

        /**
         * One purchasable package within a department. service_pack_id is an int, but doct_id is a
         * String here, unlike the int doct_id in the consultation beans of
         * CurrentAndHistoryDiagnosisEntity.
         */
        public static class PackageListBean {
            private int service_pack_id;
            private String service_pack_name;
            private String service_pack_type;
            private String doct_id;
            private String doct_name;
            /**
             * Both prices are Strings, so any difference or total needs parsing first. For
             * example, actual_price "80.00" and initial_price "100.00" must be converted to
             * numbers, such as with new BigDecimal, before subtracting to get 20.00.
             */
            private String actual_price;
            private String initial_price;
            private int sequence;
            /**
             * available_inventory is an int with no lower bound enforced, and nothing in this
             * class decrements it or checks it against a purchase.
             */
            private int available_inventory;
            private List<PackageContextBean> packageContext;

            public int getService_pack_id() {
                return service_pack_id;
            }

            public void setService_pack_id(int service_pack_id) {
                this.service_pack_id = service_pack_id;
            }

            public String getService_pack_name() {
                return service_pack_name;
            }

            public void setService_pack_name(String service_pack_name) {
                this.service_pack_name = service_pack_name;
            }

            public String getService_pack_type() {
                return service_pack_type;
            }

            public void setService_pack_type(String service_pack_type) {
                this.service_pack_type = service_pack_type;
            }

            public String getDoct_id() {
                return doct_id;
            }

            public void setDoct_id(String doct_id) {
                this.doct_id = doct_id;
            }

            public String getDoct_name() {
                return doct_name;
            }

            public void setDoct_name(String doct_name) {
                this.doct_name = doct_name;
            }

            public String getActual_price() {
                return actual_price;
            }

            public void setActual_price(String actual_price) {
                this.actual_price = actual_price;
            }

            public String getInitial_price() {
                return initial_price;
            }

            public void setInitial_price(String initial_price) {
                this.initial_price = initial_price;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public int getAvailable_inventory() {
                return available_inventory;
            }

            public void setAvailable_inventory(int available_inventory) {
                this.available_inventory = available_inventory;
            }

            public List<PackageContextBean> getPackageContext() {
                return packageContext;
            }

            public void setPackageContext(List<PackageContextBean> packageContext) {
                this.packageContext = packageContext;
            }

            /**
             * One item inside a package. service_id and service_num are ints that default to 0
             * when unset, and nothing here totals service_num across a package's items.
             */
            public static class PackageContextBean {
                private int service_id;
                private String service_desc;
                private int service_num;

                public int getService_id() {
                    return service_id;
                }

                public void setService_id(int service_id) {
                    this.service_id = service_id;
                }

                public String getService_desc() {
                    return service_desc;
                }

                public void setService_desc(String service_desc) {
                    this.service_desc = service_desc;
                }

                public int getService_num() {
                    return service_num;
                }

                public void setService_num(int service_num) {
                    this.service_num = service_num;
                }
            }
        }
    }
}
