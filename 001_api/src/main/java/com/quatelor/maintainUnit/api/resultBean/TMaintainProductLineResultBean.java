package com.quatelor.maintainUnit.api.resultBean;

import com.quatelor.maintainUnit.api.paramBean.TMaintainProductLineParamBean;

/**
 * Result bean of the unit service.
 */
public class TMaintainProductLineResultBean extends TMaintainProductLineParamBean {
}
