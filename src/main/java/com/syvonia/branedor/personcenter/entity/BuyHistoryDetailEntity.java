package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the services of a bought package and the state of each use.
 */
public class BuyHistoryDetailEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String service_name;
        private int service_state_id;

        public String getService_name() {
            return service_name;
        }

        public int getService_state_id() {
            return service_state_id;
        }
    }
}
