/**
 * Stand-in for the orgUnit shop service of the larger system: a row of table shop_info.
 */
package com.quatelor.orgUnit.api.resultBean;

import com.quatelor.orgUnit.api.paramBean.ShopInfoParamBean;

public class ShopInfoResultBean extends ShopInfoParamBean {
}
