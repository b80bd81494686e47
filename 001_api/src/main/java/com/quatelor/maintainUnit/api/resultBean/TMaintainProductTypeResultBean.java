package com.quatelor.maintainUnit.api.resultBean;

import com.quatelor.maintainUnit.api.paramBean.TMaintainProductTypeParamBean;

/**
 * Result bean of the unit service.
 */
public class TMaintainProductTypeResultBean extends TMaintainProductTypeParamBean {
}
