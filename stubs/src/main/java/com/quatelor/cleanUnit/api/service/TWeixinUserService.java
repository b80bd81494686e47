/**
 * Stand-in for the cleanUnit WeChat-user service of the larger system: answers doSearch from table t_weixin_user.
 */
package com.quatelor.cleanUnit.api.service;

import org.springframework.stereotype.Service;

import com.quatelor.cleanUnit.api.resultBean.TWeixinUserResultBean;
import com.quatelor.stubs.StubTableService;

@Service("tWeixinUserService")
public class TWeixinUserService extends StubTableService<TWeixinUserResultBean> {

    public TWeixinUserService() {
        super("t_weixin_user", TWeixinUserResultBean.class);
    }
}
