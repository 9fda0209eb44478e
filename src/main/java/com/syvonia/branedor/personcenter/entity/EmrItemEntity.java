/*
 * Describes one node in a tree of items. Each node carries its names, a type id, sex and age
 * controls, a unit, numeric limits with text references, display and ordering values, a list of
 * EmrOptionEntity choices and a list of child nodes of the same type. The tree is expressed twice,
 * by parentId pointing up and childNodes pointing down, and no code here keeps the two consistent.
 * The class is Serializable, so a whole subtree can be written as one serialized object.
 */
package com.syvonia.branedor.personcenter.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a node also serializes options and childNodes recursively, so every element type and
 * list implementation reached must be Serializable, or writeObject throws
 * NotSerializableException. With no serialVersionUID declared, the runtime derives one from the
 * class shape, so adding or removing fields makes earlier serialized forms fail to read.
 */
public class EmrItemEntity implements Serializable {

    /**
     * All numeric fields are boxed, so null means not supplied. Unboxing one, for example int id =
     * getItemId() on a node without an id, throws NullPointerException.
     */
    private Integer itemId;
    private Integer parentId;
    private String itemName;
    private String itemNameDoctor;
    private String itemNameAbbr;
    private String itemNameEn;
    private Integer itemTypeId;
    private String sexControl;
    /**
     * ageControlUpper and ageControlLower are stored independently, and nothing here checks that
     * lower is at most upper.
     */
    private Integer ageControlUpper;
    private Integer ageControlLower;
    private String itemUnit;
    /**
     * The limits are Double while lowerRef and upperRef are Strings. Nothing here converts one
     * into the other, checks one against the other, or requires lowerLimit <= upperLimit.
     */
    private Double lowerLimit;
    private Double upperLimit;
    private String lowerRef;
    private String upperRef;
    private Double advance;
    private String precautions;
    private String displayStartValue;
    private Integer level;
    private List<EmrOptionEntity> options;
    /**
     * The list is recursive: a child can hold its own childNodes to any depth, so a tree walk or
     * Java serialization recurses once per level. A node placed inside its own subtree would make
     * such a walk loop.
     */
    private List<EmrItemEntity> childNodes;
    /**
     * sequence is stored as given, and childNodes is not sorted by it here, so callers that need
     * that order must sort the list themselves.
     */
    private Integer sequence;

    public Integer getAgeControlUpper() {
        return ageControlUpper;
    }

    public void setAgeControlUpper(Integer ageControlUpper) {
        this.ageControlUpper = ageControlUpper;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNameDoctor() {
        return itemNameDoctor;
    }

    public void setItemNameDoctor(String itemNameDoctor) {
        this.itemNameDoctor = itemNameDoctor;
    }

    public String getItemNameAbbr() {
        return itemNameAbbr;
    }

    public void setItemNameAbbr(String itemNameAbbr) {
        this.itemNameAbbr = itemNameAbbr;
    }

    public String getItemNameEn() {
        return itemNameEn;
    }

    public void setItemNameEn(String itemNameEn) {
        this.itemNameEn = itemNameEn;
    }

    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public String getSexControl() {
        return sexControl;
    }

    public void setSexControl(String sexControl) {
        this.sexControl = sexControl;
    }

    public Integer getAgeControlLower() {
        return ageControlLower;
    }

    public void setAgeControlLower(Integer ageControlLower) {
        this.ageControlLower = ageControlLower;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public Double getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(Double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public Double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(Double upperLimit) {
        this.upperLimit = upperLimit;
    }

    public String getLowerRef() {
        return lowerRef;
    }

    public void setLowerRef(String lowerRef) {
        this.lowerRef = lowerRef;
    }

    public String getUpperRef() {
        return upperRef;
    }

    public void setUpperRef(String upperRef) {
        this.upperRef = upperRef;
    }

    public Double getAdvance() {
        return advance;
    }

    public void setAdvance(Double advance) {
        this.advance = advance;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public String getDisplayStartValue() {
        return displayStartValue;
    }

    public void setDisplayStartValue(String displayStartValue) {
        this.displayStartValue = displayStartValue;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public List<EmrOptionEntity> getOptions() {
        return options;
    }

    public void setOptions(List<EmrOptionEntity> options) {
        this.options = options;
    }

    public List<EmrItemEntity> getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(List<EmrItemEntity> childNodes) {
        this.childNodes = childNodes;
    }
}
