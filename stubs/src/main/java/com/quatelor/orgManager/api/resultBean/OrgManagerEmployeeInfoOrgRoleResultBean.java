/**
 * Stand-in for the orgManager employee service of the larger system: an employee with a role in
 * an org, and the outId of their account.
 */
package com.quatelor.orgManager.api.resultBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrgManagerEmployeeInfoOrgRoleResultBean {

    private Long id;

    private Integer employeeId;

    private String roleCode;

    private String outId;

    private String realName;
}
