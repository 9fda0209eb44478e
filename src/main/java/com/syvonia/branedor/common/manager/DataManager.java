/*
 * Keeps app-wide session state and cached record data in one lazily created instance that every
 * caller shares. Screens store values through plain setters and others read them back through
 * getters, so a value stays until the next set overwrites it. Every reference field starts null
 * except account and device token, which start empty, so readers must handle null before the
 * matching setter has run.
 */
package com.syvonia.branedor.common.manager;

import android.util.SparseArray;

import com.syvonia.branedor.common.db.EmrDiseaseCategory;
import com.syvonia.branedor.personcenter.entity.EmrEventEntity;
import com.syvonia.branedor.personcenter.entity.EmrItemEntity;
import com.syvonia.branedor.personcenter.entity.ItemResultEntity;
import com.tencent.cos.COSClient;

import java.util.List;

public class DataManager {

    /**
     * Marked volatile so the double-checked getInstance can only see a fully constructed object
     * once another thread has published it.
     */
    private volatile static DataManager INSTANCE = null;
    private String account = "";
    private COSClient cos;
    private String ipl;//融合云图ip
    private boolean healthIsEdit = true;//健康档案编辑状态
    private String mDeviceToken = "";//注册友盟推送用的
    private boolean isBackfill = false;//口腔回填状态
    private boolean isTabOpen = false;//测试： 判断是否开启tab错误


    //保存病种目录数据
    private EmrDiseaseCategory edc = null;
    private List<EmrEventEntity> listEventOption = null;//保存左侧导航条数据
    private ItemResultEntity.DateBean currentIRED = null;
    /**
     * SparseArray maps int keys to lists without boxing the keys; it stays null until setMap is
     * called.
     */
    private SparseArray<List<EmrItemEntity>> map = null;

    private boolean pushShow = true;//判断是否显示推送
    private int unReadAll = 0;//未读消息

    /**
     * The constructor is private, so getInstance is the only way to obtain the object.
     */
    private DataManager() {
    }

    /**
     * Uses double-checked locking. The outer unsynchronized check skips the lock once the instance
     * exists. The inner check stops two threads that both saw null from each building their own
     * instance.
     */
    public static DataManager getInstance() {
        if (INSTANCE == null) {
            synchronized (DataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataManager();
                }
            }
        }
        return INSTANCE;
    }

    public COSClient getCos() {
        return cos;
    }

    public void setCos(COSClient cos) {
        this.cos = cos;
    }

    public String getIpl() {
        return ipl;
    }

    public void setIpl(String ipl) {
        this.ipl = ipl;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public EmrDiseaseCategory getEdc() {
        return edc;
    }

    public void setEdc(EmrDiseaseCategory edc) {
        this.edc = edc;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is visible to every later
     * reader.
     */
    public List<EmrEventEntity> getListEventOption() {
        return listEventOption;
    }

    public void setListEventOption(List<EmrEventEntity> listEventOption) {
        this.listEventOption = listEventOption;
    }

    public ItemResultEntity.DateBean getCurrentIRED() {
        return currentIRED;
    }

    public void setCurrentIRED(ItemResultEntity.DateBean currentIRED) {
        this.currentIRED = currentIRED;
    }

    /**
     * Returns the stored SparseArray itself, so edits made through it are shared with every later
     * caller.
     */
    public SparseArray<List<EmrItemEntity>> getMap() {
        return map;
    }

    public void setMap(SparseArray<List<EmrItemEntity>> map) {
        this.map = map;
    }

    public String getmDeviceToken() {
        return mDeviceToken;
    }

    public void setmDeviceToken(String mDeviceToken) {
        this.mDeviceToken = mDeviceToken;
    }

    public boolean isHealthIsEdit() {
        return healthIsEdit;
    }

    public void setHealthIsEdit(boolean healthIsEdit) {
        this.healthIsEdit = healthIsEdit;
    }

    public boolean isBackfill() {
        return isBackfill;
    }

    public void setBackfill(boolean backfill) {
        isBackfill = backfill;
    }

    public boolean isTabOpen() {
        return isTabOpen;
    }

    public void setTabOpen(boolean tabOpen) {
        isTabOpen = tabOpen;
    }

    public boolean isPushShow() {
        return pushShow;
    }

    public void setPushShow(boolean pushShow) {
        this.pushShow = pushShow;
    }

    public int getUnReadAll() {
        return unReadAll;
    }

    /**
     * Stores the given value as is, with no range check, so negative values are kept too.
     */
    public void setUnReadAll(int unReadAll) {
        this.unReadAll = unReadAll;
    }
}
