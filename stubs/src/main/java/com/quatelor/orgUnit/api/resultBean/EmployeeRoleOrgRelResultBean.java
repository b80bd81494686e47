/**
 * Stand-in for the orgUnit employee-role-org link service of the larger system: a row of table employee_role_org_rel.
 */
package com.quatelor.orgUnit.api.resultBean;

import com.quatelor.orgUnit.api.paramBean.EmployeeRoleOrgRelParamBean;

public class EmployeeRoleOrgRelResultBean extends EmployeeRoleOrgRelParamBean {
}
