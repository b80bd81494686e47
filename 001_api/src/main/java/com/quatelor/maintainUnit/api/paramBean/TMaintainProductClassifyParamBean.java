package com.quatelor.maintainUnit.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainProductClassifyApiBean;

/**
 * Request bean of the unit service.
 */
public class TMaintainProductClassifyParamBean extends TMaintainProductClassifyApiBean {
}
