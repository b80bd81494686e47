/*
 * Spring component extending TMaintainOrgMasterApiBean; it adds no members of its own.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainOrgMasterApiBean;

import org.springframework.stereotype.Component;

@Component
public class MaintainManagerTMaintainOrgMasterParamBean extends TMaintainOrgMasterApiBean {
}
