/**
 * Stand-in for the orgUnit employee service of the larger system: answers doSearch from table employee_info.
 */
package com.quatelor.orgUnit.api.service;

import org.springframework.stereotype.Service;

import com.quatelor.orgUnit.api.resultBean.EmployeeInfoResultBean;
import com.quatelor.stubs.StubTableService;

@Service
public class EmployeeInfoService extends StubTableService<EmployeeInfoResultBean> {

    public EmployeeInfoService() {
        super("employee_info", EmployeeInfoResultBean.class);
    }
}
