/*
 * Adds display names to the store report request bean: the organisation, province, city, area and
 * store, so a single object carries a row's inherited columns together with the names shown for
 * it.
 */
package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementStoreParamBean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * @description: 门店统计报表返回bean
 */
public class MaintainManagerTMaintainStatisticalStatementStoreResultBean extends MaintainManagerTMaintainStatisticalStatementStoreParamBean implements Serializable {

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
}
