package com.syvonia.branedor.personcenter.entity;

/**
 * One row of the chief-complaint list: a disease, its diagnosis state and the visit date,
 * shown only on a visit's first row.
 */
public class ComplaintEntity {

    private String itemName;
    private String state;
    private String time;
    private boolean showTime;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
