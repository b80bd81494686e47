package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementWorldParamBean;

import java.io.Serializable;

/**
 * @description: 全国统计报表返回bean
 */
public class MaintainManagerTMaintainStatisticalStatementWorldResultBean extends MaintainManagerTMaintainStatisticalStatementWorldParamBean implements Serializable {
}
