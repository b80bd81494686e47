package com.quatelor.maintainUnit.api.resultBean;

import com.quatelor.maintainUnit.api.paramBean.TMaintainStatisticalStatementOrgParamBean;

/**
 * Result bean of the unit service.
 */
public class TMaintainStatisticalStatementOrgResultBean extends TMaintainStatisticalStatementOrgParamBean {
}
