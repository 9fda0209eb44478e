package com.syvonia.branedor.personcenter.entity;

import java.io.Serializable;

/**
 * One option of a form item in the form dictionary. Serializable because EmrItemEntity is.
 */
public class EmrOptionEntity implements Serializable {

    private Integer optionId;
    private String optionName;

    public Integer getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }
}
