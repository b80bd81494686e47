/**
 * Stand-in for the orgUnit shop service of the larger system: a row of table shop_info.
 */
package com.quatelor.orgUnit.api.paramBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShopInfoParamBean {

    private Long id;

    private String shopCode;

    private String shopName;

    private Long belongOrgId;

    private Long boundOrgId;

    private Byte isActive;

    private Byte isDelete;
}
