package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductClassifyParamBean;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainProductClassifyResultBean
 * @projectName kuka
 * @description: 产品分类表返回bean
 */
public class MaintainManagerTMaintainProductClassifyResultBean extends MaintainManagerTMaintainProductClassifyParamBean implements Serializable {
}
