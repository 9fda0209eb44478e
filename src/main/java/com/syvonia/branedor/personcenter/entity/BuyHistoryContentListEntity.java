/*
 * Holds a service description and three int counts named total_num, use_num and have_num.
 */
package com.syvonia.branedor.personcenter.entity;

public class BuyHistoryContentListEntity {

    private String service_desc;
    /**
     * Nothing here keeps the counts consistent; e.g. total_num 5 with use_num 2 does not set
     * have_num.
     */
    private int total_num;
    private int use_num;
    private int have_num;

    public String getService_desc() {
        return service_desc;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getUse_num() {
        return use_num;
    }

    public void setUse_num(int use_num) {
        this.use_num = use_num;
    }

    public int getHave_num() {
        return have_num;
    }

    public void setHave_num(int have_num) {
        this.have_num = have_num;
    }
}
