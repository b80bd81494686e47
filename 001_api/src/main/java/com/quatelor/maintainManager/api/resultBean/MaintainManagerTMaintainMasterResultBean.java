/*
 * Carries one work-order master record back to the caller: it inherits every field and accessor of
 * the master param bean and adds readable forms of coded values (status, warranty, purchase means,
 * service type, region, store and org names), viewer-specific phone numbers, counters tied to an
 * SN, and hours and days left to the nearest expiry. Nothing is computed here; each field holds
 * exactly what its setter last received. The storeName, orgName and imageUrlString accessors
 * override inherited ones and use fields declared in this class. Unset int and long fields read 0,
 * while isSend and every String field read null.
 */
package com.quatelor.maintainManager.api.resultBean;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMasterParamBean;

import java.io.Serializable;

/**
 * @title: MaintainManagerTMaintainMasterResultBean
 * @projectName kuka
 * @description: 工单主表返回bean
 */
public class MaintainManagerTMaintainMasterResultBean extends MaintainManagerTMaintainMasterParamBean implements Serializable {

    /**
     * 产品分类的名字
     */
    private String productClassifyName;
    /**
     * 产品类型的名字
     */
    private String productTypeName;
    /**
     * 购买方式的名字
     */
    private String meansOfPurchaseName;
    /**
     * 省的名称
     */
    private String provinceName;
    /**
     * 市的名称
     */
    private String cityName;
    /**
     * 区的名称
     */
    private String areaName;
    /**
     * 门店的名称
     */
    private String storeName;
    /**
     * 组织的名称
     */
    private String orgName;
    /**
     * 图片地址
     */
    private String imageUrlString;
    /**
     * 工单状态名称
     */
    private String statusName;
    /**
     * 用户昵称转换失败的汉字
     */
    private String userHearImage;
    /**
     * 用户来源
     */
    private String workSourceName;
    /**
     * 工单评价状态（默认0：未评价，10：已评价）
     */
    private String commentStatusName;
    /**
     * 是否超时
     */
    private String isOverTime;
    /**
     * 是否确认
     */
    private String isAffirm;
    /**
     * 回访结果是否记录
     */
    private String isWhetherConsulting;
    /**
     * 工程电话号码
     */
    private String engineerPhoneNum;
    /**
     * 管理者可以看到的手机号
     */
    private String ManagerPhoneNum;
    /**
     * 产品线的名字
     */
    private String productLineName;
    /**
     * 产品所属单位
     */
    private String unitName;
    /**
     * 是否保修 0：保外，1：保内
     */
    private String warrantyStatusName;
    /**
     * 服务类型
     */
    private String serviceTypeName;
    /**
     * 当前SN码的单号数量
     */
    private int snCount;
    /**
     * 距离最短过期时间的小时
     */
    private long hours;
    /**
     * 距离最短过期时间的天数
     */
    private long days;
    /**
     * 是否需要回访 是否需要发送满意度短信 0:不需要 1:需要
     */
    private Integer isSend;
    /**
     * 同SN相同状态的工单的数量
     */
    private int statusCount;

    /**
     * Defaults to 0 as a primitive, so a record whose SN count was never filled cannot be told
     * apart from one with zero matching orders.
     */
    public int getSnCount() {
        return snCount;
    }

    public void setSnCount(int snCount) {
        this.snCount = snCount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Returns the label text only; the 0/1 warranty code it describes is not stored in this class,
     * and no mapping from code to label is done here.
     */
    public String getWarrantyStatusName() {
        return warrantyStatusName;
    }

    public void setWarrantyStatusName(String warrantyStatusName) {
        this.warrantyStatusName = warrantyStatusName;
    }

    public String getProductLineName() {
        return productLineName;
    }

    public void setProductLineName(String productLineName) {
        this.productLineName = productLineName;
    }

    public String getEngineerPhoneNum() {
        return engineerPhoneNum;
    }

    public void setEngineerPhoneNum(String engineerPhoneNum) {
        this.engineerPhoneNum = engineerPhoneNum;
    }

    /**
     * Reads the field named with a capital M; under JavaBeans rules this accessor pair forms the
     * property managerPhoneNum, which differs from the field name.
     */
    public String getManagerPhoneNum() {
        return ManagerPhoneNum;
    }

    /**
     * Assigns without this because the lowercase parameter name does not hide the capitalized
     * field.
     */
    public void setManagerPhoneNum(String managerPhoneNum) {
        ManagerPhoneNum = managerPhoneNum;
    }

    public String getIsAffirm() {
        return isAffirm;
    }

    public void setIsAffirm(String isAffirm) {
        this.isAffirm = isAffirm;
    }

    public String getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(String isOverTime) {
        this.isOverTime = isOverTime;
    }

    /**
     * Holds only the text form of the comment status; the raw status code is not kept in this
     * class.
     */
    public String getCommentStatusName() {
        return commentStatusName;
    }

    public void setCommentStatusName(String commentStatusName) {
        this.commentStatusName = commentStatusName;
    }

    public String getIsWhetherConsulting() {
        return isWhetherConsulting;
    }

    public void setIsWhetherConsulting(String isWhetherConsulting) {
        this.isWhetherConsulting = isWhetherConsulting;
    }

    /**
     * Integer rather than int, so null stays distinct from the 0 value; unboxing it into an int
     * when it was never set throws NullPointerException.
     */
    public Integer getIsSend() {
        return isSend;
    }

    public void setIsSend(Integer isSend) {
        this.isSend = isSend;
    }

    public String getWorkSourceName() {
        return workSourceName;
    }

    public void setWorkSourceName(String workSourceName) {
        this.workSourceName = workSourceName;
    }

    public String getUserHearImage() {
        return userHearImage;
    }

    public void setUserHearImage(String userHearImage) {
        this.userHearImage = userHearImage;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Overrides the inherited getter so reads come from this class's own imageUrlString field; the
     * value is returned as stored, with no splitting or joining.
     */
    @Override
    public String getImageUrlString() {
        return imageUrlString;
    }

    /**
     * Pairs with the overriding getter: a value written here is the one getImageUrlString returns,
     * since both use the field declared in this class.
     */
    @Override
    public void setImageUrlString(String imageUrlString) {
        this.imageUrlString = imageUrlString;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Like the image URL pair, the store and org accessors override inherited ones and keep their
     * values in this class's fields.
     */
    @Override
    public String getStoreName() {
        return storeName;
    }

    @Override
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String getOrgName() {
        return orgName;
    }

    @Override
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getMeansOfPurchaseName() {
        return meansOfPurchaseName;
    }

    public void setMeansOfPurchaseName(String meansOfPurchaseName) {
        this.meansOfPurchaseName = meansOfPurchaseName;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductClassifyName() {
        return productClassifyName;
    }

    public void setProductClassifyName(String productClassifyName) {
        this.productClassifyName = productClassifyName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    /**
     * Primitive like snCount, so an unfilled status count reads 0.
     */
    public int getStatusCount() {
        return statusCount;
    }

    public void setStatusCount(int statusCount) {
        this.statusCount = statusCount;
    }

    /**
     * Hours and days are stored independently; setting one never updates the other, so whoever
     * fills both must derive them from the same expiry time to keep them consistent.
     */
    public long getHours() {
        return hours;
    }

    public void setHours(long hours) {
        this.hours = hours;
    }

    public long getDays() {
        return days;
    }

    public void setDays(long days) {
        this.days = days;
    }
}
