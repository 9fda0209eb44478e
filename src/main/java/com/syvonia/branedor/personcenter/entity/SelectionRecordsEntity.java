/*
 * Holds one selection record's state (type codes, labels, numeric bounds, option and picture
 * lists, and a sort key) and makes it Java-serializable and sortable. Default serialization covers
 * the ordinary fields, while the transient mapSelection is written and read by hand in writeObject
 * and readObject, which must stay in the same order. compareTo orders records by seq alone, so
 * sorting a list of them puts the lowest seq first. Apart from toString, the other methods are
 * plain getters and setters that store or return the given reference.
 */
package com.syvonia.branedor.personcenter.entity;

import android.support.v4.util.LongSparseArray;

import com.syvonia.branedor.common.entity.PicInfoEntity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * @desc : 选项类型实体类 1 单选，2多选 3 数字 ，4 地址 5 打印(text)，6 header（列表的标题） 7 添加图片，9自定义多项目，
 */

public class SelectionRecordsEntity implements Serializable, Comparable<SelectionRecordsEntity> {
    /**
     * Integer, not int, so an unset id is null; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer keyId;
    //0 在编辑状态 1、对号状态 2 加号状态 3 删除状态
    private int selectionType;
    private int editState;
    // 选项类型id
    private Integer selectionOptionId;
    private String selectionName;
    private String selectionText;
    private String selectionTextHint;
    private String selectionTitle;
    private String selectionId;
    private String parentName;
    // 选项类型 1 单选，2多选 3 数字 ，4 地址 5 打印(text)，6 header（列表的标题） ，9自定义多项目
    private int type;
    private String unit;
    private boolean isSelection;
    private String defaultData;
    private int level;
    private String selectionValueInit;
    private String selectionValueLower;
    private String selectionValueUpper;
    /**
     * selectionOptionIds, listOptions and listPic go through default serialization, so every
     * element they hold must itself be Serializable, or writing throws NotSerializableException.
     */
    private List<Integer> selectionOptionIds;
    private List<DynamicOptionEntity> listOptions;
    private List<PicInfoEntity> listPic;
    private int eventOptionId;
    private int emrEventId;
    private int seq;
    /**
     * Four doubles declared on one line; all read 0.0 until set, so an unset range has minNum
     * equal to maxNum.
     */
    private double minNum,maxNum,showNum,step;
    private boolean isDelete;
    /**
     * The setter keeps the caller's list reference rather than copying it.
     */
    private List<Long> parentId;
    /**
     * transient keeps default serialization away from this raw LongSparseArray; writeObject and
     * readObject carry its entries instead, and its values are untyped Objects.
     */
    private transient LongSparseArray mapSelection;

    public double getStep() {
        return step;
    }

    public void setStep(double step) {
        this.step = step;
    }

    public double getMinNum() {
        return minNum;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public double getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public double getShowNum() {
        return showNum;
    }

    public void setShowNum(double showNum) {
        this.showNum = showNum;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public List<Long> getParentId() {
        return parentId;
    }

    public void setParentId(List<Long> parentId) {
        this.parentId = parentId;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public LongSparseArray getMapSelection() {
        return mapSelection;
    }

    public void setMapSelection(LongSparseArray mapSelection) {
        this.mapSelection = mapSelection;
    }

    /**
     * ObjectOutputStream calls this instead of plain default writing: first every non-transient
     * field, then the map as a length followed by key/value pairs.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // -1 marks a null map so readObject can restore null rather than an empty map; for
        // example, two entries write 2, key0, value0, key1, value1, while an empty map writes just
        // 0.
        int size = mapSelection == null ? -1 : mapSelection.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            out.writeLong(mapSelection.keyAt(i));
            // Each value goes through writeObject, so it must be Serializable or null.
            out.writeObject(mapSelection.valueAt(i));
        }
    }

    /**
     * Mirrors writeObject step for step; reading in any other order would misalign the stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        // A negative size leaves mapSelection null, while 0 gives an empty map, so null and empty
        // survive a round trip as different states.
        if (size >= 0) {
            // Sized to the stored count up front; keys arrive in the ascending order keyAt
            // produced them, which LongSparseArray keeps sorted by key anyway.
            mapSelection = new LongSparseArray(size);
            for (int i = 0; i < size; i++) {
                mapSelection.put(in.readLong(), in.readObject());
            }
        }
    }

    public int getEditState() {
        return editState;
    }

    public void setEditState(int editState) {
        this.editState = editState;
    }

    public Integer getSelectionOptionId() {
        return selectionOptionId;
    }

    public void setSelectionOptionId(Integer selectionOptionId) {
        this.selectionOptionId = selectionOptionId;
    }

    public int getEventOptionId() {
        return eventOptionId;
    }

    public void setEventOptionId(int eventOptionId) {
        this.eventOptionId = eventOptionId;
    }

    public int getEmrEventId() {
        return emrEventId;
    }

    public void setEmrEventId(int emrEventId) {
        this.emrEventId = emrEventId;
    }

    public List<PicInfoEntity> getListPic() {
        return listPic;
    }

    public List<Integer> getSelectionOptionIds() {
        return selectionOptionIds;
    }

    public void setSelectionOptionIds(List<Integer> selectionOptionIds) {
        this.selectionOptionIds = selectionOptionIds;
    }

    public void setListPic(List<PicInfoEntity> listPic) {
        this.listPic = listPic;
    }

    public String getSelectionValueLower() {
        return selectionValueLower;
    }

    public void setSelectionValueLower(String selectionValueLower) {
        this.selectionValueLower = selectionValueLower;
    }

    public String getSelectionValueUpper() {
        return selectionValueUpper;
    }

    public void setSelectionValueUpper(String selectionValueUpper) {
        this.selectionValueUpper = selectionValueUpper;
    }

    public String getSelectionValueInit() {
        return selectionValueInit;
    }

    public void setSelectionValueInit(String selectionValueInit) {
        this.selectionValueInit = selectionValueInit;
    }

    public List<DynamicOptionEntity> getListOptions() {
        return listOptions;
    }

    public void setListOptions(List<DynamicOptionEntity> listOptions) {
        this.listOptions = listOptions;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getDefaultData() {
        return defaultData;
    }

    public void setDefaultData(String defaultData) {
        this.defaultData = defaultData;
    }

    public String getSelectionTitle() {
        return selectionTitle;
    }

    public void setSelectionTitle(String selectionTitle) {
        this.selectionTitle = selectionTitle;
    }

    public String getSelectionTextHint() {
        return selectionTextHint;
    }

    public void setSelectionTextHint(String selectionTextHint) {
        this.selectionTextHint = selectionTextHint;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    public String getSelectionText() {
        return selectionText;
    }

    public void setSelectionText(String selectionText) {
        this.selectionText = selectionText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
    }

    public String getSelectionName() {
        return selectionName;
    }

    public void setSelectionName(String selectionName) {
        this.selectionName = selectionName;
    }

    public String getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }
    @Override
    public int compareTo(SelectionRecordsEntity another) {
        // 按 seq 升序排列
        int i = 0;
        // Returns the seq difference: seq 3 against seq 5 gives -2, so 3 sorts before 5. Equal seq
        // gives 0 even when other fields differ, and since equals is not overridden, a 0 here does
        // not imply equals.
        i = this.getSeq() - another.getSeq();
        return  i;
    }

    @Override
    public String toString() {
        // Lists most fields, including mapSelection through its own toString, but leaves out
        // minNum, maxNum, showNum, step, isDelete and parentId.
        return "SelectionRecordsEntity{" +
                "keyId=" + keyId +
                ", selectionType=" + selectionType +
                ", editState=" + editState +
                ", selectionOptionId=" + selectionOptionId +
                ", selectionName='" + selectionName + '\'' +
                ", selectionText='" + selectionText + '\'' +
                ", selectionTextHint='" + selectionTextHint + '\'' +
                ", selectionTitle='" + selectionTitle + '\'' +
                ", selectionId='" + selectionId + '\'' +
                ", parentName='" + parentName + '\'' +
                ", type=" + type +
                ", unit='" + unit + '\'' +
                ", isSelection=" + isSelection +
                ", defaultData='" + defaultData + '\'' +
                ", level=" + level +
                ", selectionValueInit='" + selectionValueInit + '\'' +
                ", selectionValueLower='" + selectionValueLower + '\'' +
                ", selectionValueUpper='" + selectionValueUpper + '\'' +
                ", selectionOptionIds=" + selectionOptionIds +
                ", listOptions=" + listOptions +
                ", listPic=" + listPic +
                ", eventOptionId=" + eventOptionId +
                ", emrEventId=" + emrEventId +
                ", seq=" + seq +
                ", mapSelection=" + mapSelection +
                '}';
    }
}
