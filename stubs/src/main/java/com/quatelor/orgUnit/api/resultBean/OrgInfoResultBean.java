/**
 * Stand-in for the orgUnit organisation service of the larger system: a row of table org_info.
 */
package com.quatelor.orgUnit.api.resultBean;

import com.quatelor.orgUnit.api.paramBean.OrgInfoParamBean;

public class OrgInfoResultBean extends OrgInfoParamBean {
}
