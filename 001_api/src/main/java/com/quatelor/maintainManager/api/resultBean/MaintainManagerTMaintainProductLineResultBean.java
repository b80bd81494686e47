package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductLineParamBean;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainProductLineResultBean
 * @projectName kuka
 * @description: 产品线表返回bean
 */
public class MaintainManagerTMaintainProductLineResultBean extends MaintainManagerTMaintainProductLineParamBean implements Serializable {
}
