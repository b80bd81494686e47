/**
 * Stand-in for the orgUnit region service of the larger system: a row of table system_region.
 */
package com.quatelor.orgUnit.api.resultBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SystemRegionResultBean {

    private Long id;

    private String regionCode;

    private String regionName;

    private Byte isDelete;
}
