/*
 * Spring component extending TMaintainProductLineApiBean; it declares no members of its own.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainProductLineApiBean;

import org.springframework.stereotype.Component;

@Component
public class MaintainManagerTMaintainProductLineParamBean extends TMaintainProductLineApiBean {
}
