package com.quatelor.maintainUnit.api.resultBean;

import com.quatelor.maintainUnit.api.paramBean.TMaintainMeansOfPurchaseParamBean;

/**
 * Result bean of the unit service.
 */
public class TMaintainMeansOfPurchaseResultBean extends TMaintainMeansOfPurchaseParamBean {
}
