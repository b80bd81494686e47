/*
 * Spring component that extends TMaintainImageApiBean without adding any members of its own.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainImageApiBean;

import org.springframework.stereotype.Component;

@Component
public class MaintainManagerTMaintainImageParamBean extends TMaintainImageApiBean {
}
