/**
 * Stand-in for the orgUnit role service of the larger system: a row of table role_info.
 */
package com.quatelor.orgUnit.api.resultBean;

import com.quatelor.orgUnit.api.paramBean.RoleInfoParamBean;

public class RoleInfoResultBean extends RoleInfoParamBean {
}
