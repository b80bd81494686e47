/**
 * Stand-in for the cleanUnit member-user service of the larger system: answers doSearch from table t_member_user.
 */
package com.quatelor.cleanUnit.api.service;

import org.springframework.stereotype.Service;

import com.quatelor.cleanUnit.api.resultBean.TMemberUserResultBean;
import com.quatelor.stubs.StubTableService;

@Service("tMemberUserService")
public class TMemberUserService extends StubTableService<TMemberUserResultBean> {

    public TMemberUserService() {
        super("t_member_user", TMemberUserResultBean.class);
    }
}
