package com.quatelor.maintainUnit.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainProcessApiBean;

/**
 * Request bean of the unit service.
 */
public class TMaintainProcessParamBean extends TMaintainProcessApiBean {
}
