/*
 * Opens the greenDAO database once, lazily, and gives every caller the same DaoSession.
 * getInstance is synchronized, so concurrent first calls build only one manager.
 * PatientApplication.mContext must already be set by then, or the helper receives a null context.
 */
package com.syvonia.branedor.common.manager;

import com.branedor.patientgreendao.DaoMaster;
import com.branedor.patientgreendao.DaoSession;
import com.syvonia.branedor.PatientApplication;

/**
 * 病历字典数据库（greenDAO）。The database is opened on first use with the application context.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "patient_emr.db";
    private static GreenDaoManager instance;
    private final DaoSession daoSession;

    private GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(PatientApplication.mContext, DB_NAME);
        // getWritableDb opens or creates the file right away on the calling thread, so the first
        // getInstance call bears that disk cost.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getSession() {
        return daoSession;
    }
}
