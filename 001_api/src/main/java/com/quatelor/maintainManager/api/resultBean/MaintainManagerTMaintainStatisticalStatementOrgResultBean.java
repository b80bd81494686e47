/*
 * Adds the display names of the organisation and its province, city and area to the organisation
 * report request bean, so one object carries both the filters and the names shown for a row.
 */
package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementOrgParamBean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 机构统计报表返回bean
 */
public class MaintainManagerTMaintainStatisticalStatementOrgResultBean extends MaintainManagerTMaintainStatisticalStatementOrgParamBean implements Serializable {

    @Getter
    @Setter
    private String orgName;

    @Getter
    @Setter
    private String provinceName;

    @Getter
    @Setter
    private String cityName;

    @Getter
    @Setter
    private String areaName;
}
