package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainStatisticalStatementPropleApiBean;

import org.springframework.stereotype.Component;

/**
 * Request bean of the 人员统计报表: the statement row plus the report filters.
 */
@Component
public class MaintainManagerTMaintainStatisticalStatementPropleParamBean extends TMaintainStatisticalStatementPropleApiBean {
}
