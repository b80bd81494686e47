/*
 * Spring component extending TMaintainProductTypeApiBean; it declares no members of its own.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainProductTypeApiBean;

import org.springframework.stereotype.Component;

@Component
public class MaintainManagerTMaintainProductTypeParamBean extends TMaintainProductTypeApiBean {
}
