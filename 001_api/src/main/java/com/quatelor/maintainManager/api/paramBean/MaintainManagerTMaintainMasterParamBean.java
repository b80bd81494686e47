/*
 * Extends TMaintainMasterApiBean with extra string properties for a request, mostly pre-formatted
 * times, codes and names, and Lombok generates a getter and setter for each field. No field is
 * parsed or validated here, so time strings keep whatever format the caller supplies.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainMasterApiBean;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component with no scope annotation, so the container's default singleton
 * instance is shared wherever it is injected.
 */
@Component
public class MaintainManagerTMaintainMasterParamBean extends TMaintainMasterApiBean {

    @Getter
    @Setter
    private String createStartTime;

    @Getter
    @Setter
    private String confirmStartTime;

    @Getter
    @Setter
    private String confirmEndTime;

    @Getter
    @Setter
    private String createEndTime;

    @Getter
    @Setter
    private String generatedNumberImage;

    /**
     * Public, unlike the fields above, so callers can read and write it directly as well as
     * through the generated accessors, and both paths reach the same value.
     */
    @Getter
    @Setter
    public String buyTimeString;

    @Getter
    @Setter
    private String imageUrlString;

    @Getter
    @Setter
    private String shopCode;

    @Getter
    @Setter
    public String realName;

    @Getter
    @Setter
    public String shopCodeString;

    @Getter
    @Setter
    public String orName;

    @Getter
    @Setter
    public String salesCode;

    @Getter
    @Setter
    public String isNoSearch;

    @Getter
    @Setter
    public String rollBackMaster;

    @Getter
    @Setter
    public String pressDo;

    @Getter
    @Setter
    public String firstVisitTimeString;

    @Getter
    @Setter
    public String isSendOrders;

    @Getter
    @Setter
    public String roleCode;

    @Getter
    @Setter
    public String clickOkTimeString;

    @Getter
    @Setter
    public String storeCode;

    @Getter
    @Setter
    public String storeName;

    @Getter
    @Setter
    public String propleName;

    @Getter
    @Setter
    public String propleCode;

    @Getter
    @Setter
    public String orgCode;

    @Getter
    @Setter
    public String orgName;

    @Getter
    @Setter
    public String videoPath;

    @Getter
    @Setter
    private String contactUser;
}
