/**
 * Stand-in for the orgUnit employee-role-org link service of the larger system: a row of table employee_role_org_rel.
 */
package com.quatelor.orgUnit.api.paramBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeRoleOrgRelParamBean {

    private Long id;

    private Integer employeeId;

    private Long roleId;

    private Long orgId;
}
