package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainStatisticalStatementWorldApiBean;

import org.springframework.stereotype.Component;

/**
 * Request bean of the 全国统计报表: the statement row plus the report filters.
 */
@Component
public class MaintainManagerTMaintainStatisticalStatementWorldParamBean extends TMaintainStatisticalStatementWorldApiBean {
}
