package com.syvonia.branedor.common.entity;

/**
 * One choice of a one-column selection wheel: its id and the name shown.
 */
public class OptionEntity {

    private int optionId;
    private String optionName;

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
