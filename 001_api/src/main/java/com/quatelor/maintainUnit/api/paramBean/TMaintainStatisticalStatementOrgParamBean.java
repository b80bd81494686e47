package com.quatelor.maintainUnit.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainStatisticalStatementOrgApiBean;

/**
 * Request bean of the unit service.
 */
public class TMaintainStatisticalStatementOrgParamBean extends TMaintainStatisticalStatementOrgApiBean {
}
