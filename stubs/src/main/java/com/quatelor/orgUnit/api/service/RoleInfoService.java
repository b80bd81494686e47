/**
 * Stand-in for the orgUnit role service of the larger system: answers doSearch / doFind from table role_info.
 */
package com.quatelor.orgUnit.api.service;

import org.springframework.stereotype.Service;

import com.quatelor.orgUnit.api.paramBean.RoleInfoParamBean;
import com.quatelor.orgUnit.api.resultBean.RoleInfoResultBean;
import com.quatelor.stubs.StubTableService;

@Service
public class RoleInfoService extends StubTableService<RoleInfoResultBean> {

    public RoleInfoService() {
        super("role_info", RoleInfoResultBean.class);
    }

    public RoleInfoResultBean doFind(RoleInfoParamBean bean) {
        return find(bean);
    }
}
