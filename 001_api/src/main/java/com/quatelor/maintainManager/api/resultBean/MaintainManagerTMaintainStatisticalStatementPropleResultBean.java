/*
 * Adds display names to the personnel report request bean: organisation, province, city, area,
 * store and after-sales engineer, all plain strings set by whoever fills the row.
 */
package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementPropleParamBean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 人员统计报表返回bean
 */
public class MaintainManagerTMaintainStatisticalStatementPropleResultBean extends MaintainManagerTMaintainStatisticalStatementPropleParamBean implements Serializable {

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

    @Getter
    @Setter
    private String storeName;

    /**
     * Name of the engineer on the row; the bean holds no engineer id of its own.
     */
    @Getter
    @Setter
    private String afterSaleEngineerName;
}
