package com.quatelor.maintainUnit.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainImageApiBean;

/**
 * Request bean of the unit service.
 */
public class TMaintainImageParamBean extends TMaintainImageApiBean {
}
