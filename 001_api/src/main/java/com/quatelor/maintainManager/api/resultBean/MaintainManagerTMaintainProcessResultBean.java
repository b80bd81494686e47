/*
 * Returns a work-order process record to callers: it inherits the process param bean's fields and
 * adds order data (SN, source, the user's contact, address and store, product classify, line and
 * issue) together with display names for coded values. Swagger's ApiModelProperty annotations on
 * the fields supply the descriptions shown in generated API docs. The class only stores values;
 * each name field is set separately from its code and nothing here keeps the two in step. The
 * productLine accessors override inherited ones and use the field declared here.
 */
package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProcessParamBean;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainProcessResultBean
 * @projectName kuka
 * @description: 工单表返回bean
 */
public class MaintainManagerTMaintainProcessResultBean extends MaintainManagerTMaintainProcessParamBean implements Serializable {
    @ApiModelProperty(value = "订单号")
    private String sn;
    /**
     * Kept as a nullable Integer so an unknown source stays null rather than 0; workSourceName is
     * not derived from it, so a source of 2 still needs its label set separately.
     */
    @ApiModelProperty(value = "工单来源:1为用户，2为门店，3为400，4为其他")
    private Integer workSource;
    @ApiModelProperty(value = "工单来源名称:1为用户，2为门店，3为400，4为其他")
    private String workSourceName;
    /**
     * Stored as placed and returned unchanged by its getter; no format check is applied.
     */
    @ApiModelProperty(value = "用户下单时手机号")
    private String userPlaceMobile;
    @ApiModelProperty(value = "用户下单时名称")
    private String userPlaceName;
    @ApiModelProperty(value = "用户地址")
    private String userPlaceAddress;
    @ApiModelProperty(value = "用户下单门店")
    private String userStore;
    /**
     * Holds the code while productClassifyName holds its name; both annotations point at the same
     * product_code column, so the pair must be filled together.
     */
    @ApiModelProperty(value = "产品分类，关联t_maintain_product_classify的product_code")
    private String productClassify;
    @ApiModelProperty(value = "产品分类名称，关联t_maintain_product_classify的product_code")
    private String productClassifyName;
    @ApiModelProperty(value = "产品问题（问题描述）")
    private String productIssue;
    /**
     * Backing field for the overriding getProductLine/setProductLine, so the value lives here
     * rather than in any inherited field; productLineName below carries the readable name.
     */
    @ApiModelProperty(value = "产品线编号 关联t_maintain_product_line的product_line_code")
    private String productLine;
    @ApiModelProperty(value = "产品线编号 关联t_maintain_product_line的product_line_code")
    private String productLineName;
    private String productTypeName;
    /**
     * 图片列表字符串，逗号隔开
     */
    private String imageUrlString;
    private String meansOfPurchaseName;
    /**
     * 工单类型转义后的名字
     */
    private String processTypeName;

    /**
     * Display text for the status; no status code field is declared in this class.
     */
    private String statusName;
    /**
     * 产品所属单位
     */
    private String unitName;
    /**
     * 是否保修 0：保外，1：保内
     */
    private String warrantyStatusName;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Text label only; the 0/1 warranty code is not converted here.
     */
    public String getWarrantyStatusName() {
        return warrantyStatusName;
    }

    public void setWarrantyStatusName(String warrantyStatusName) {
        this.warrantyStatusName = warrantyStatusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getProcessTypeName() {
        return processTypeName;
    }

    public void setProcessTypeName(String processTypeName) {
        this.processTypeName = processTypeName;
    }

    public String getMeansOfPurchaseName() {
        return meansOfPurchaseName;
    }

    public void setMeansOfPurchaseName(String meansOfPurchaseName) {
        this.meansOfPurchaseName = meansOfPurchaseName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public Integer getWorkSource() {
        return workSource;
    }

    public void setWorkSource(Integer workSource) {
        this.workSource = workSource;
    }

    public String getUserPlaceMobile() {
        return userPlaceMobile;
    }

    public void setUserPlaceMobile(String userPlaceMobile) {
        this.userPlaceMobile = userPlaceMobile;
    }

    public String getUserPlaceName() {
        return userPlaceName;
    }

    public void setUserPlaceName(String userPlaceName) {
        this.userPlaceName = userPlaceName;
    }

    public String getUserPlaceAddress() {
        return userPlaceAddress;
    }

    public void setUserPlaceAddress(String userPlaceAddress) {
        this.userPlaceAddress = userPlaceAddress;
    }

    public String getUserStore() {
        return userStore;
    }

    public void setUserStore(String userStore) {
        this.userStore = userStore;
    }

    public String getProductClassify() {
        return productClassify;
    }

    public void setProductClassify(String productClassify) {
        this.productClassify = productClassify;
    }

    public String getProductIssue() {
        return productIssue;
    }

    public void setProductIssue(String productIssue) {
        this.productIssue = productIssue;
    }

    @Override
    public String getProductLine() {
        return productLine;
    }

    /**
     * Writes only this class's productLine field; the inherited setter is not invoked.
     */
    @Override
    public void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    /**
     * Returns the comma-separated list as one string, for example "a.jpg,b.jpg" for two images;
     * splitting on commas yields the individual entries.
     */
    public String getImageUrlString() {
        return imageUrlString;
    }

    public void setImageUrlString(String imageUrlString) {
        this.imageUrlString = imageUrlString;
    }

    public String getWorkSourceName() {
        return workSourceName;
    }

    public void setWorkSourceName(String workSourceName) {
        this.workSourceName = workSourceName;
    }

    public String getProductClassifyName() {
        return productClassifyName;
    }

    public void setProductClassifyName(String productClassifyName) {
        this.productClassifyName = productClassifyName;
    }

    public String getProductLineName() {
        return productLineName;
    }

    public void setProductLineName(String productLineName) {
        this.productLineName = productLineName;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }
}
