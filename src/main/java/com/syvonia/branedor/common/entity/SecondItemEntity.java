package com.syvonia.branedor.common.entity;

/**
 * A choice of the second column of a two-column selection wheel.
 */
public class SecondItemEntity {

    private String optionId;
    private String optionName;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
