package com.syvonia.branedor.personcenter.entity;

import java.io.Serializable;

/**
 * One option of a form item. Serializable because it travels inside SelectionRecordsEntity.
 */
public class DynamicOptionEntity implements Serializable {

    private int option_id;
    private String option_name;

    public int getOption_id() {
        return option_id;
    }

    public void setOption_id(int option_id) {
        this.option_id = option_id;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }
}
