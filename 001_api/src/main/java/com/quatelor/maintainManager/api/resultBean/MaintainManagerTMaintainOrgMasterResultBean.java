package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainOrgMasterParamBean;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainOrgMasterResultBean
 * @projectName kuka
 * @description: 组织主表返回bean
 */
public class MaintainManagerTMaintainOrgMasterResultBean extends MaintainManagerTMaintainOrgMasterParamBean implements Serializable {
}
