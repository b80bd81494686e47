/*
 * Returns one visit-log record to callers: it inherits every field of the visit-log param bean and
 * adds one display string, the work-order state name captured when the entry was logged, set only
 * through its setter.
 */
package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainVisitLogParamBean;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainVisitLogResultBean
 * @projectName kuka
 * @description: 工单回访记录表返回bean
 */
public class MaintainManagerTMaintainVisitLogResultBean extends MaintainManagerTMaintainVisitLogParamBean implements Serializable {
    /**
     * 记录时的工单状态名
     */
    private String logProcessTypeName;

    public String getLogProcessTypeName() {
        return logProcessTypeName;
    }

    public void setLogProcessTypeName(String logProcessTypeName) {
        this.logProcessTypeName = logProcessTypeName;
    }
}
