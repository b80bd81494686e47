package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainImageParamBean;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainImageResultBean
 * @projectName kuka
 * @description: 工单图片表返回bean
 */
public class MaintainManagerTMaintainImageResultBean extends MaintainManagerTMaintainImageParamBean implements Serializable {

}
