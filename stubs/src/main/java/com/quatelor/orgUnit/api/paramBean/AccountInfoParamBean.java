/**
 * Stand-in for the orgUnit account service of the larger system: a row of table account_info.
 */
package com.quatelor.orgUnit.api.paramBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccountInfoParamBean {

    private Long id;

    private String outId;

    private Integer employeeId;

    private String phoneNumber;

    private Byte isActive;

    private Byte isDelete;
}
