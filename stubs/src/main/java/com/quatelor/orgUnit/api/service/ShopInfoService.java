/**
 * Stand-in for the orgUnit shop service of the larger system: answers doSearch / doFind from table shop_info.
 */
package com.quatelor.orgUnit.api.service;

import org.springframework.stereotype.Service;

import com.quatelor.orgUnit.api.paramBean.ShopInfoParamBean;
import com.quatelor.orgUnit.api.resultBean.ShopInfoResultBean;
import com.quatelor.stubs.StubTableService;

@Service
public class ShopInfoService extends StubTableService<ShopInfoResultBean> {

    public ShopInfoService() {
        super("shop_info", ShopInfoResultBean.class);
    }

    public ShopInfoResultBean doFind(ShopInfoParamBean bean) {
        return find(bean);
    }
}
