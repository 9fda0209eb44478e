package com.syvonia.branedor.common.entity;

import java.util.List;

/**
 * A choice of the first column of a two-column selection wheel, with the choices it offers in
 * the second column.
 */
public class FirstItemEntity {

    private String optionId;
    private String optionName;
    private List<SecondItemEntity> listSecondItems;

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

    public List<SecondItemEntity> getListSecondItems() {
        return listSecondItems;
    }

    public void setListSecondItems(List<SecondItemEntity> listSecondItems) {
        this.listSecondItems = listSecondItems;
    }
}
