/*
 * Adds the organisation report's filter and sort fields, all plain strings, to the inherited
 * statement columns; Spring also registers it as a component, and nothing here checks any value.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainStatisticalStatementOrgApiBean;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * Request bean of the 机构统计报表: the statement row plus the report filters.
 */
@Component
public class MaintainManagerTMaintainStatisticalStatementOrgParamBean extends TMaintainStatisticalStatementOrgApiBean {

    /**
     * Start and end of the report period, kept as raw text; no code here parses or orders them.
     */
    @Getter
    @Setter
    private String starttime;

    @Getter
    @Setter
    private String endtime;

    @Getter
    @Setter
    private String afterSaleEngineerId;

    @Getter
    @Setter
    private String shopCodeString;

    @Getter
    @Setter
    private String isSelectOrg;

    @Getter
    @Setter
    private String sortField;

    @Getter
    @Setter
    private String sortMethod;

    @Getter
    @Setter
    private String storeCode;

    @Getter
    @Setter
    private String productLine;

    @Getter
    @Setter
    private String productClassify;
}
