/*
 * Spring component extending TMaintainProductClassifyApiBean without adding fields or methods of
 * its own.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainProductClassifyApiBean;

import org.springframework.stereotype.Component;

@Component
public class MaintainManagerTMaintainProductClassifyParamBean extends TMaintainProductClassifyApiBean {
}
