package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMeansOfPurchaseParamBean;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainMeansOfPurchaseResultBean
 * @projectName kuka
 * @description: 购买方式表返回bean
 */
public class MaintainManagerTMaintainMeansOfPurchaseResultBean extends MaintainManagerTMaintainMeansOfPurchaseParamBean implements Serializable {
}
