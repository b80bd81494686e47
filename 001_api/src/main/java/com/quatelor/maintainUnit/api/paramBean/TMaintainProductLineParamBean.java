package com.quatelor.maintainUnit.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainProductLineApiBean;

/**
 * Request bean of the unit service.
 */
public class TMaintainProductLineParamBean extends TMaintainProductLineApiBean {
}
