/**
 * Stand-in for the maintainTask statistics service of the larger system: its filters, and the
 * model-number rows it returns (modelNumber, totalCount).
 */
package com.quatelor.maintainTask.api.paramBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TMaintainStatisticalStatementParamBean {

    private String starttime;

    private String endtime;

    private String dimension;

    private String afterSaleEngineerId;

    private String sortField;

    private String sortMethod;

    private String orgCode;

    private String storeCode;

    private String productLine;

    private String productClassify;

    private List<String> outIdList;

    private List<String> shopCodeList;

    private List<String> orgList;

    private Integer pageNo;

    private Integer pageSize;

    private String modelNumber;

    private Integer totalCount;
}
