package com.quatelor.maintainUnit.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainProductTypeApiBean;

/**
 * Request bean of the unit service.
 */
public class TMaintainProductTypeParamBean extends TMaintainProductTypeApiBean {
}
