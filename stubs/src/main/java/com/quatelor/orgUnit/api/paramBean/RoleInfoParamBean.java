/**
 * Stand-in for the orgUnit role service of the larger system: a row of table role_info.
 */
package com.quatelor.orgUnit.api.paramBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RoleInfoParamBean {

    private Long id;

    private String roleCode;

    private String roleName;
}
