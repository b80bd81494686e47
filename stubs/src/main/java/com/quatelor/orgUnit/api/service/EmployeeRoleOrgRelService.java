/**
 * Stand-in for the orgUnit employee-role-org link service of the larger system: answers doSearch from table employee_role_org_rel.
 */
package com.quatelor.orgUnit.api.service;

import org.springframework.stereotype.Service;

import com.quatelor.orgUnit.api.resultBean.EmployeeRoleOrgRelResultBean;
import com.quatelor.stubs.StubTableService;

@Service
public class EmployeeRoleOrgRelService extends StubTableService<EmployeeRoleOrgRelResultBean> {

    public EmployeeRoleOrgRelService() {
        super("employee_role_org_rel", EmployeeRoleOrgRelResultBean.class);
    }
}
