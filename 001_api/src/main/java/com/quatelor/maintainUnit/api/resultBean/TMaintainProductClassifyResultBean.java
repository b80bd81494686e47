package com.quatelor.maintainUnit.api.resultBean;

import com.quatelor.maintainUnit.api.paramBean.TMaintainProductClassifyParamBean;

/**
 * Result bean of the unit service.
 */
public class TMaintainProductClassifyResultBean extends TMaintainProductClassifyParamBean {
}
