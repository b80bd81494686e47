package com.quatelor.maintainUnit.api.resultBean;

import com.quatelor.maintainUnit.api.paramBean.TMaintainProcessParamBean;

/**
 * Result bean of the unit service.
 */
public class TMaintainProcessResultBean extends TMaintainProcessParamBean {
}
