/**
 * Stand-in for the orgUnit account service of the larger system: answers doSearch / doFind from table account_info.
 */
package com.quatelor.orgUnit.api.service;

import org.springframework.stereotype.Service;

import com.quatelor.orgUnit.api.paramBean.AccountInfoParamBean;
import com.quatelor.orgUnit.api.resultBean.AccountInfoResultBean;
import com.quatelor.stubs.StubTableService;

@Service
public class AccountInfoService extends StubTableService<AccountInfoResultBean> {

    public AccountInfoService() {
        super("account_info", AccountInfoResultBean.class);
    }

    public AccountInfoResultBean doFind(AccountInfoParamBean bean) {
        return find(bean);
    }
}
