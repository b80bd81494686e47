/*
 * Extends TMaintainProcessApiBean with string and integer properties, each given a Lombok getter
 * and setter, and several carry Swagger ApiModelProperty labels for the API documentation.
 */
package com.quatelor.maintainManager.api.paramBean;

import com.quatelor.maintainUnit.api.apiBean.TMaintainProcessApiBean;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

@Component
public class MaintainManagerTMaintainProcessParamBean extends TMaintainProcessApiBean {
    @Getter
    @Setter
    private String engineerImage;

    @Getter
    @Setter
    private String firstVisitTimeString;

    @Getter
    @Setter
    private String masterSn;

    @Getter
    @Setter
    private String videoPath;

    @Getter
    @Setter
    @ApiModelProperty("货号")
    private String productCode;

    @Getter
    @Setter
    @ApiModelProperty("生产编号")
    private String generatedNumber;

    @Getter
    @Setter
    @ApiModelProperty("规格")
    private String specification;

    @Getter
    @Setter
    @ApiModelProperty("型号")
    private String modelNumber;

    @Getter
    @Setter
    @ApiModelProperty("产品数量")
    private Integer number;

    /**
     * Integer rather than int, so it may be null when not sent, and nothing here restricts it to
     * the codes 1 or 2.
     */
    @Getter
    @Setter
    @ApiModelProperty("单位:1为套，2为件")
    private Integer unit;

    /**
     * Likewise nullable, and values other than 1, 2 or 3 are not rejected by this class.
     */
    @Getter
    @Setter
    @ApiModelProperty("保修状态:1为保内，2为保外，3为折扣处理品")
    private Integer warrantyStatus;

    /**
     * Only the code string is stored; this bean resolves no product line from it.
     */
    @Getter
    @Setter
    @ApiModelProperty("产品线编号 关联t_maintain_product_line的product_line_code")
    private String productLine;
}
