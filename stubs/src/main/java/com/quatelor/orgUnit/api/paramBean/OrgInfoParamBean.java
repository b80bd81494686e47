/**
 * Stand-in for the orgUnit organisation service of the larger system: a row of table org_info.
 */
package com.quatelor.orgUnit.api.paramBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrgInfoParamBean {

    private Long id;

    private String orgCode;

    private String orgName;

    private Long parentId;

    private Long provinceId;

    private Long cityId;

    private Long regionId;

    private Byte isActive;

    private Byte isDelete;
}
