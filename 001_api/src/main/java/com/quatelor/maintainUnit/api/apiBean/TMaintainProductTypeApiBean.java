package com.quatelor.maintainUnit.api.apiBean;

import com.quatelor.maintain.TMaintainProductType;

/**
 * API view of the t_maintain row, with the columns of the generated row class.
 */
public class TMaintainProductTypeApiBean extends TMaintainProductType {
}
