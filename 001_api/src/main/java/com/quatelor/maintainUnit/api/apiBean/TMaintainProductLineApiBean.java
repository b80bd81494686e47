package com.quatelor.maintainUnit.api.apiBean;

import com.quatelor.maintain.TMaintainProductLine;

/**
 * API view of the t_maintain row, with the columns of the generated row class.
 */
public class TMaintainProductLineApiBean extends TMaintainProductLine {
}
