/**
 * Stand-in for the orgUnit account service of the larger system: a row of table account_info.
 */
package com.quatelor.orgUnit.api.resultBean;

import com.quatelor.orgUnit.api.paramBean.AccountInfoParamBean;

public class AccountInfoResultBean extends AccountInfoParamBean {
}
