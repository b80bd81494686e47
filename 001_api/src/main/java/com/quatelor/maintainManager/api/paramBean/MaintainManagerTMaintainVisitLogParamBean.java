/*
 * Extends TMaintainVisitLogApiBean with three time values held as strings, each with a Lombok
 * getter and setter; none is parsed here, so the format is whatever the caller sets.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainVisitLogApiBean;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

@Component
public class MaintainManagerTMaintainVisitLogParamBean extends TMaintainVisitLogApiBean {
    @Getter
    @Setter
    private String visitTimeString;

    @Getter
    @Setter
    private String deliveryTimeString;

    @Getter
    @Setter
    private String pickupTimeString;
}
