/**
 * Stand-in for the orgUnit organisation service of the larger system: answers doSearch / doFind from table org_info.
 */
package com.quatelor.orgUnit.api.service;

import org.springframework.stereotype.Service;

import com.quatelor.orgUnit.api.paramBean.OrgInfoParamBean;
import com.quatelor.orgUnit.api.resultBean.OrgInfoResultBean;
import com.quatelor.stubs.StubTableService;

@Service
public class OrgInfoService extends StubTableService<OrgInfoResultBean> {

    public OrgInfoService() {
        super("org_info", OrgInfoResultBean.class);
    }

    public OrgInfoResultBean doFind(OrgInfoParamBean bean) {
        return find(bean);
    }
}
