package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductsTypeRelParamBean;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainProductsTypeRelResultBean
 * @projectName kuka
 */
public class MaintainManagerTMaintainProductsTypeRelResultBean extends MaintainManagerTMaintainProductsTypeRelParamBean implements Serializable {

}
