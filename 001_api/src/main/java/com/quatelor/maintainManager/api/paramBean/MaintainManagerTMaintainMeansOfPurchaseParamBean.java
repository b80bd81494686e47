/*
 * Spring component extending TMaintainMeansOfPurchaseApiBean with no added members, so it exposes
 * only the inherited properties.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainMeansOfPurchaseApiBean;

import org.springframework.stereotype.Component;

@Component
public class MaintainManagerTMaintainMeansOfPurchaseParamBean extends TMaintainMeansOfPurchaseApiBean {
}
