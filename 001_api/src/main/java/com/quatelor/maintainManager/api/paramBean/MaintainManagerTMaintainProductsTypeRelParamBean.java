/*
 * Extends TMaintainProductsTypeRelApiBean with two extra string properties, retailProductsName and
 * userProductsName, each given a Lombok getter and setter and left unvalidated.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainProductsTypeRelApiBean;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

@Component
public class MaintainManagerTMaintainProductsTypeRelParamBean extends TMaintainProductsTypeRelApiBean {

    @Getter
    @Setter
    private String retailProductsName;

    @Getter
    @Setter
    private String userProductsName;
}
