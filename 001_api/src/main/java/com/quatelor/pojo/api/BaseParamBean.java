package com.quatelor.pojo.api;

import lombok.Getter;
import lombok.Setter;

/**
 * Root of the generated row classes: the request fields that every param bean carries.
 */
@Getter
@Setter
public class BaseParamBean {

    private Integer pageNo;

    private Integer pageSize;

    private String orderBy;

    private String orderType;

    private String pkList;
}
