/*
 * Holds a reply whose payload is a flat list of used services, each with the doctor's name, the
 * service name and the time the service ended; only getters exist.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the services the patient has used.
 */
public class ConsumptionHistoryListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String doct_name;
        private String service_name;
        /**
         * Held as a long, unlike the String dates of the other replies, so callers must format it
         * themselves; it reads 0 until set.
         */
        private long service_end_time;

        public String getDoct_name() {
            return doct_name;
        }

        public String getService_name() {
            return service_name;
        }

        public long getService_end_time() {
            return service_end_time;
        }
    }
}
