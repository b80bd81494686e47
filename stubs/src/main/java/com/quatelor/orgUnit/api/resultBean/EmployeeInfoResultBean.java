/**
 * Stand-in for the orgUnit employee service of the larger system: a row of table employee_info.
 */
package com.quatelor.orgUnit.api.resultBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeInfoResultBean {

    private Long id;

    private String realName;
}
