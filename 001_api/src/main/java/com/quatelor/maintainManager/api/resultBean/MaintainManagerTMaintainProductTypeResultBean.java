package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductTypeParamBean;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainProductTypeResultBean
 * @projectName kuka
 * @description: 产品类型表返回bean
 */
public class MaintainManagerTMaintainProductTypeResultBean extends MaintainManagerTMaintainProductTypeParamBean implements Serializable {
}
