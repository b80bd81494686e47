package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainStatisticalStatementStoreApiBean;

import org.springframework.stereotype.Component;

/**
 * Request bean of the 门店统计报表: the statement row plus the report filters.
 */
@Component
public class MaintainManagerTMaintainStatisticalStatementStoreParamBean extends TMaintainStatisticalStatementStoreApiBean {
}
