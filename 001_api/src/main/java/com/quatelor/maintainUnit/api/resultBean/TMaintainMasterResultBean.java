package com.quatelor.maintainUnit.api.resultBean;

import com.quatelor.maintainUnit.api.paramBean.TMaintainMasterParamBean;

/**
 * Result bean of the unit service.
 */
public class TMaintainMasterResultBean extends TMaintainMasterParamBean {
}
