package com.quatelor.maintainUnit.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainMeansOfPurchaseApiBean;

/**
 * Request bean of the unit service.
 */
public class TMaintainMeansOfPurchaseParamBean extends TMaintainMeansOfPurchaseApiBean {
}
