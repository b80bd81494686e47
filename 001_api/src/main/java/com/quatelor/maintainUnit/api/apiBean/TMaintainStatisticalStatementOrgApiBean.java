package com.quatelor.maintainUnit.api.apiBean;

import com.quatelor.maintain.TMaintainStatisticalStatementOrg;

/**
 * API view of the t_maintain row, with the columns of the generated row class.
 */
public class TMaintainStatisticalStatementOrgApiBean extends TMaintainStatisticalStatementOrg {
}
