package com.quatelor.maintainUnit.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainMasterApiBean;

/**
 * Request bean of the unit service.
 */
public class TMaintainMasterParamBean extends TMaintainMasterApiBean {
}
