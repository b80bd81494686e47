package com.quatelor.maintainUnit.api.resultBean;

import com.quatelor.maintainUnit.api.paramBean.TMaintainImageParamBean;

/**
 * Result bean of the unit service.
 */
public class TMaintainImageResultBean extends TMaintainImageParamBean {
}
