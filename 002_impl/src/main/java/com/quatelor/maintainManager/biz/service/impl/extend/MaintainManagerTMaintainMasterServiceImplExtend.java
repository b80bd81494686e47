/*
 * Applies the business rules for maintenance orders: creating them, reading one, listing them,
 * updating, deleting, and building the shop, org and people pick lists. The insert and find hooks
 * override the parent's protected methods. doUpdate, doSearch and doDelete here call their own
 * before/after hooks around direct mapper calls. An order's image and video rows are tied to it by
 * its sn, and so are its process rows (through masterSn), not by its id. Display names for codes
 * are resolved in batches through the injected services, and SMS and HTTP notifications are sent
 * after inserts and updates.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quatelor.cleanUnit.api.resultBean.TMemberUserResultBean;
import com.quatelor.cleanUnit.api.resultBean.TWeixinUserResultBean;
import com.quatelor.cleanUnit.api.service.TMemberUserService;
import com.quatelor.cleanUnit.api.service.TWeixinUserService;
import com.quatelor.maintain.TMaintainImage;
import com.quatelor.maintain.TMaintainMaster;
import com.quatelor.maintain.TMaintainMeansOfPurchase;
import com.quatelor.maintain.TMaintainMeansOfPurchaseExample;
import com.quatelor.maintain.TMaintainProcess;
import com.quatelor.maintain.TMaintainProcessExample;
import com.quatelor.maintain.TMaintainProductType;
import com.quatelor.maintain.TMaintainProductTypeExample;
import com.quatelor.maintain.manager.TMaintainImageMapper;
import com.quatelor.maintain.manager.TMaintainMasterMapper;
import com.quatelor.maintain.manager.TMaintainMasterOtherMapper;
import com.quatelor.maintain.manager.TMaintainMeansOfPurchaseMapper;
import com.quatelor.maintain.manager.TMaintainProcessMapper;
import com.quatelor.maintain.manager.TMaintainProductTypeMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMasterParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainMasterResultBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainMasterServiceImpl;
import com.quatelor.maintainUnit.api.paramBean.TMaintainImageParamBean;
import com.quatelor.maintainUnit.api.paramBean.TMaintainMasterParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainImageResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainMasterResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProcessResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductClassifyResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductLineResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainImageService;
import com.quatelor.maintainUnit.api.service.TMaintainMasterService;
import com.quatelor.maintainUnit.api.service.TMaintainProcessService;
import com.quatelor.maintainUnit.api.service.TMaintainProductClassifyService;
import com.quatelor.maintainUnit.api.service.TMaintainProductLineService;
import com.quatelor.messageConsumer.api.message.bean.SmsKukaCareMessageRequestBean;
import com.quatelor.messageConsumer.api.message.service.SmsKukaCareMessageService;
import com.quatelor.org.manager.OrgManagerEmployeeInfoOrgRoletMapper;
import com.quatelor.orgManager.api.resultBean.OrgManagerEmployeeInfoOrgRoleResultBean;
import com.quatelor.orgManager.api.service.OrgManagerEmployeeInfoService;
import com.quatelor.orgUnit.api.paramBean.AccountInfoParamBean;
import com.quatelor.orgUnit.api.paramBean.OrgInfoParamBean;
import com.quatelor.orgUnit.api.paramBean.ShopInfoParamBean;
import com.quatelor.orgUnit.api.resultBean.AccountInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.EmployeeRoleOrgRelResultBean;
import com.quatelor.orgUnit.api.resultBean.OrgInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.RoleInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.ShopInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.SystemRegionResultBean;
import com.quatelor.orgUnit.api.service.AccountInfoService;
import com.quatelor.orgUnit.api.service.EmployeeRoleOrgRelService;
import com.quatelor.orgUnit.api.service.OrgInfoService;
import com.quatelor.orgUnit.api.service.RoleInfoService;
import com.quatelor.orgUnit.api.service.ShopInfoService;
import com.quatelor.orgUnit.api.service.SystemRegionService;
import com.quatelor.pojo.CommonConfig;
import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.StringUtil;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.ResultBean;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.api.SearchRule;
import com.quatelor.pojo.common.BeanUtil;
import com.quatelor.pojo.common.ManagerFilter;
import com.quatelor.pojo.common.ManagerFilterUtils;
import com.quatelor.pojo.common.ReflectionUtils;
import com.quatelor.pojo.request.DatatableRequest;
import com.mayi.base.api.EmployeeInfoApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name maintainManagerTMaintainMasterService, so anything injecting that
 * name receives this subclass. Every instance field is an injected collaborator or configuration,
 * so no per-request state is kept between calls.
 */
@Service("maintainManagerTMaintainMasterService")
public class MaintainManagerTMaintainMasterServiceImplExtend extends MaintainManagerTMaintainMasterServiceImpl {

    @Resource
    private TMaintainImageService tMaintainImageService;

    @Resource
    private TMaintainProductClassifyService tMaintainProductClassifyService;

    @Resource
    private OrgManagerEmployeeInfoService orgManagerEmployeeInfoService;

    @Resource
    private TMaintainMasterService tMaintainMasterService;

    @Resource
    private TMemberUserService tMemberUserService;

    @Resource
    private TWeixinUserService tWeixinUserService;

    @Resource
    private ShopInfoService shopInfoService;

    @Resource
    private EmployeeInfoApi employeeInfoApi;

    @Resource
    private OrgInfoService orgInfoService;

    /**
     * Custom query mapper used for the paged list and its count, status counts, the abnormal count
     * and the contact search, all driven by plain parameter maps.
     */
    @Resource
    private TMaintainMasterOtherMapper tMaintainMasterOtherMapper;

    @Resource
    private TMaintainProcessService tMaintainProcessService;

    @Resource
    private SystemRegionService systemRegionService;

    @Resource
    private AccountInfoService accountInfoService;

    @Resource
    private SmsKukaCareMessageService smsKukaCareMessageService;

    @Resource
    private TMaintainProcessMapper tMaintainProcessMapper;

    @Resource
    private RoleInfoService roleInfoService;

    @Resource
    private EmployeeRoleOrgRelService employeeRoleOrgRelService;

    /**
     * Generated mapper used for the direct primary-key update in doUpdate and for the batch update
     * of remind counters after a reminder.
     */
    @Resource
    private TMaintainMasterMapper tMaintainMasterMapper;

    @Resource
    private TMaintainProductLineService tMaintainProductLineService;

    /**
     * Used by getpropleList: first to list a shop's people by shop code, then to fetch their
     * accounts by id.
     */
    @Resource
    private OrgManagerEmployeeInfoOrgRoletMapper orgManagerEmployeeInfoOrgRoletMapper;

    @Resource
    private TMaintainProductTypeMapper tMaintainProductTypeMapper;

    @Resource
    private TMaintainMeansOfPurchaseMapper tMaintainMeansOfPurchaseMapper;

    /**
     * Used only to batch-retire older generated-number pictures before a new one is inserted.
     */
    @Resource
    private TMaintainImageMapper tMaintainImageMapper;

    /**
     * Supplies the URL prefix that afterDoFind puts before stored picture paths, and the base URL
     * of the endpoint notified on dispatch.
     */
    @Autowired
    CommonConfig config;

    static Logger logger = Logger.getLogger(ManagerFilter.class);


    /**
     * Runs after the order row is saved. It re-reads the row by id to get the stored sn, writes
     * one image row per non-blank picture path and one per non-blank video path, and then texts
     * the shop contact unless the order was created on site. For example, an imageUrlString of
     * "a.jpg,,b.jpg" yields two picture rows, because the empty middle entry is skipped.
     */
    @Override
    protected void afterDoInsert(MaintainManagerTMaintainMasterParamBean projectBizParamBean) {
        // One param bean is reused for every picture row; only path and createTime change between
        // doInsert calls, and the fixed flags are simply set again on each pass.
        TMaintainImageParamBean tMaintainImageParamBean = new TMaintainImageParamBean();
        TMaintainMasterParamBean tMaintainMaster = new TMaintainMasterParamBean();
        tMaintainMaster.setId(projectBizParamBean.getId());
        // The stored row is read back by id, so the sn recorded on image rows is the one that was
        // actually persisted.
        TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMaster);
        //插入运维单的时候要截取字符串到t_maintain_Image
        if (tMaintainMasterResultBean != null && StringUtils.isNotBlank(projectBizParamBean.getImageUrlString())) {
            tMaintainImageParamBean.setSn(tMaintainMasterResultBean.getSn());
            String[] imageSplit=projectBizParamBean.getImageUrlString().split(",");
            for (String s:imageSplit){
                if (!StringUtils.isBlank(s)){
                    tMaintainImageParamBean.setPath(s);
                    // Status 0 marks the row active. afterDoFind only shows active rows, and it
                    // decides where each path goes using distinguishImage (1 picture) and
                    // isGeneratedNumberImage (2 means an ordinary upload).
                    tMaintainImageParamBean.setStatus(0);
                    tMaintainImageParamBean.setDistinguishImage(1);
                    tMaintainImageParamBean.setIsGeneratedNumberImage(2);
                    tMaintainImageParamBean.setCreateTime(new Date());
                    tMaintainImageService.doInsert(tMaintainImageParamBean);
                }
            }
        }
        // Videos go through the same split and skip-blank steps. A fresh bean is created so no
        // picture path carries over, distinguishImage 2 marks the rows as video, and status is set
        // once outside the loop.
        String videoPaths = projectBizParamBean.getVideoPath();
        if (StringUtils.isNotBlank(videoPaths)) {
            String[] videoInfos = videoPaths.split(",");
            tMaintainImageParamBean = new TMaintainImageParamBean();
            tMaintainImageParamBean.setSn(tMaintainMasterResultBean.getSn());
            // 主图类型：1是图片，2是视频
            tMaintainImageParamBean.setDistinguishImage(2);
            tMaintainImageParamBean.setStatus(0);
            for (String videoPathInfo:videoInfos){
                if (!StringUtils.isBlank(videoPathInfo)){
                    tMaintainImageParamBean.setPath(videoPathInfo);
                    tMaintainImageParamBean.setIsGeneratedNumberImage(2);
                    tMaintainImageParamBean.setCreateTime(new Date());
                    tMaintainImageService.doInsert(tMaintainImageParamBean);
                }
            }
        }
        //现场创建以外的单子才会给门店发送消息
        if (tMaintainMasterResultBean != null && tMaintainMasterResultBean.getWorkSource() != 3) {
            //生成运维单时有售后经理，直接给售后经理发送消息，没有则给店长发送消息
            String phone = "";
            // Chooses the recipient. The after-sale manager's id is used when beforeDoInsert found
            // one; otherwise the shop manager's id is used, which beforeDoInsert stored in shopId.
            // getPhone turns either id into a phone number, or "" when there is no account. Orders
            // whose workSource is 3 skip this whole block.
            if (StringUtils.isNotBlank(projectBizParamBean.getAfterSaleManagerId())) {
                phone = getPhone(projectBizParamBean.getAfterSaleManagerId());
            } else {
                phone = getPhone(projectBizParamBean.getShopId());
            }

            // The msgCode picks the new-order reminder template. The map fills the template's
            // placeholder key with the customer name taken from the request.
            SmsKukaCareMessageRequestBean smsKukaCareMessageRequestBean = new SmsKukaCareMessageRequestBean();
            smsKukaCareMessageRequestBean.setMobile(phone);
            smsKukaCareMessageRequestBean.setMsgCode("KUKAMAINTAIN_SINGLE_REMINDER");
            Map<String,String> numMap=new HashMap<>();
            numMap.put("${***}",projectBizParamBean.getUserPlaceName());
            smsKukaCareMessageRequestBean.setMap(numMap);
            smsKukaCareMessageService.send(smsKukaCareMessageRequestBean);

        }
    }


    /**
     * Validates and completes a new order before it is saved. The parent's checks run first, then
     * the required fields, then the shop and its org, then the shop's roles. After that, region
     * ids are converted to region codes, and the buy time, sn, create time and warranty status are
     * filled in. The catch covers only ParseException, so every validation RuntimeException
     * reaches the caller with its own message.
     */
    @Override
    protected void beforeDoInsert(MaintainManagerTMaintainMasterParamBean projectBizParamBean) {

        /** 数据验证，包括必填项，存在验证和合法性验证等 **/
        //--必填项验证开始--------------------------------------------------------------------------------------------------------------------------
        try {
            super.beforeDoInsert(projectBizParamBean);
            // Required fields are checked in a fixed order, and only the first blank one is
            // reported. All seven must be present before any lookup runs.
            if (StringUtils.isBlank(projectBizParamBean.getStoreId())) {
                throw new RuntimeException("门店编码不能为空");
            }
            if (StringUtils.isBlank(projectBizParamBean.getUserPlaceName())) {
                throw new RuntimeException("客户名称不能为空");
            }
            if (StringUtils.isBlank(projectBizParamBean.getUserPlaceMobile())) {
                throw new RuntimeException("客户号码不能为空");
            }
            if (StringUtils.isBlank(projectBizParamBean.getUserPlaceAddress())) {
                throw new RuntimeException("客户地址不能为空");
            }
            if (StringUtils.isBlank(projectBizParamBean.getUserMemberId())) {
                throw new RuntimeException("客户会员号码不能为空");
            }
            if (StringUtils.isBlank(projectBizParamBean.getProductIssue())) {
                throw new RuntimeException("产品问题不能为空");
            }
            if (StringUtils.isBlank(projectBizParamBean.getBuyTimeString())) {
                throw new RuntimeException("购买时间不能为空");
            }
        //--必填项验证结束--------------------------------------------------------------------------------------------------------------------------

        //--业务数据验证开始------------------------------------------------------------------------------------------------------------------------
        List<String> employeeInfoIdListMap = new ArrayList<String>();
        Map<Object, Object> employeeInfoMap = new HashMap<Object, Object>();
        //门店编码列表，用于查找门店下的售后经理和店长
        employeeInfoIdListMap.add(projectBizParamBean.getStoreId());
        if (employeeInfoIdListMap == null || employeeInfoIdListMap.size() <= 0) {
            throw new RuntimeException("请选择门店");
        }
        //检测该门店信息，通过门店编码
        ShopInfoParamBean shopInfoParamBean = new ShopInfoParamBean();
        // The shop must exist under this code with isActive 1 and isDelete 0; otherwise the order
        // is refused before any role lookup.
        shopInfoParamBean.setShopCode(projectBizParamBean.getStoreId());
        shopInfoParamBean.setIsActive(Byte.valueOf("1"));
        shopInfoParamBean.setIsDelete(Byte.valueOf("0"));
        ShopInfoResultBean shopInfoResultBean = shopInfoService.doFind(shopInfoParamBean);
        if (shopInfoResultBean == null) {
            throw new RuntimeException("该门店或已被删除，无法下单");
        }
        //检测该门店对应的组织信息
        OrgInfoParamBean orgInfoParamBean = new OrgInfoParamBean();
        // The org comes from the shop's belongOrgId, not its bound org. A missing org, or one
        // carrying the reserved default org code, blocks the order.
        orgInfoParamBean.setId(shopInfoResultBean.getBelongOrgId());
        orgInfoParamBean.setIsActive(Byte.valueOf("1"));
        orgInfoParamBean.setIsDelete(Byte.valueOf("0"));
        OrgInfoResultBean orgInfoResultBean = orgInfoService.doFind(orgInfoParamBean);
        if (orgInfoResultBean == null || "super_guide_default_org".equals(orgInfoResultBean.getOrgCode())) {
            throw new RuntimeException("该门店对应组织错误，无法下单");
        }
        // orgCode is set here and set again to the same value with the other assignments further
        // down.
        projectBizParamBean.setOrgCode(orgInfoResultBean.getOrgCode());
        //检测该门店售后经理信息，通过员工机构接口
        employeeInfoMap.put("shopCodeList", employeeInfoIdListMap);
        // The employee search gets a shopCodeList holding just this store code, and returns people
        // with their role codes for that shop.
        List<OrgManagerEmployeeInfoOrgRoleResultBean> list = orgManagerEmployeeInfoService.doSearchResult(employeeInfoMap);
        boolean MAINTAIN_LEADER = false;
        boolean SHOP_MANAGER = false;
        if (list == null || list.size() <= 0) {
            throw new RuntimeException("该门店无主管店长无法下单");
        } else {
            // For each of the two roles, the last matching row wins, because later rows overwrite
            // the id and name; other role codes are ignored. For example, rows [SHOP_MANAGER x,
            // MAINTAIN_LEADER y] give afterSaleManagerId y and shopId x, and afterDoInsert will
            // text y.
            for (OrgManagerEmployeeInfoOrgRoleResultBean bean : list) {
                if ("MAINTAIN_LEADER".equals(bean.getRoleCode())) {
                    MAINTAIN_LEADER = true;
                    projectBizParamBean.setAfterSaleManagerId(bean.getOutId());
                    projectBizParamBean.setAfterSaleManagerName(bean.getRealName());
                }else if ("SHOP_MANAGER".equals(bean.getRoleCode())) {
                    SHOP_MANAGER=true;
                    projectBizParamBean.setShopId(bean.getOutId());
                    projectBizParamBean.setShopName(bean.getRealName());
                }
            }
        }
        //既没有售后经理也没有店长则无法下单
        if (!MAINTAIN_LEADER && !SHOP_MANAGER) {
            // Reached when the search returned people but none had either role. An empty result
            // has already been refused above with its own message.
            throw new RuntimeException("该门店无售后经理店长无法下单");
        }
        //地址转换
        Map<String, String> addressMap = new HashMap<String, String>();
        Map<String, String> addressManagerMap = new HashMap<String, String>();
        // The three incoming region ids are sent as one comma-joined id value, for example
        // "11,1101,110101". The result is mapped from id to regionCode, so all three levels can be
        // converted from one query.
        addressMap.put("id", projectBizParamBean.getUserProvince() + "," + projectBizParamBean.getUserCity() + "," + projectBizParamBean.getUserArea());
        addressMap.put("isDelete", "0");
        addressMap.put("isAll", "1");
        SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), addressMap);
        List<SystemRegionResultBean> getAddressList = systemRegionService.doSearch(searchFilter, new Page(), null);
        if (getAddressList != null && getAddressList.size() > 0) {
            for (SystemRegionResultBean systemRegionResultBean : getAddressList) {
                if (systemRegionResultBean.getId() != null) {
                    addressManagerMap.put(systemRegionResultBean.getId().toString(), systemRegionResultBean.getRegionCode());
                }
            }
        }

        //赋值
        projectBizParamBean.setUserStore(shopInfoResultBean.getShopName());
        projectBizParamBean.setOrgName(orgInfoResultBean.getOrgName());
        projectBizParamBean.setOrgCode(orgInfoResultBean.getOrgCode());
        //地址转换
        projectBizParamBean.setUserProvince(addressManagerMap.get(projectBizParamBean.getUserProvince()));
        projectBizParamBean.setUserCity(addressManagerMap.get(projectBizParamBean.getUserCity()));
        projectBizParamBean.setUserArea(addressManagerMap.get(projectBizParamBean.getUserArea()));
        //购买时间和单号sn
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // buyTimeString must match yyyy-MM-dd HH:mm:ss; any other shape raises ParseException,
        // which the catch below turns into the generic creation-failure message.
        Date parse = simpleDateFormat.parse(projectBizParamBean.getBuyTimeString());
        projectBizParamBean.setBuyTime(parse);
        String yyyyMMddHHmmss = DateUtil.date2String(new Date(), "yyyyMMddHHmmss");
        // Math.random() is in [0,1), so scaling by 900 and truncating gives 0..899, and adding 100
        // gives a three-digit 100..999. With the 14-digit timestamp and the "SH" prefix, the sn is
        // 19 characters long.
        Integer i = (int) (Math.random() * (999 - 100 + 1)) + 100;
        projectBizParamBean.setSn("SH" + yyyyMMddHHmmss + i);
        projectBizParamBean.setCreateTime(new Date());
        //质保判断
        String buyTimeString = projectBizParamBean.getBuyTimeString();
        // Warranty runs three years from the purchase time. When DateUtil.isLessThanOrEqualToDate
        // accepts that end date the status is 1 (in warranty), otherwise 2. Value 3, which
        // afterDoSearch can display, is never set here.
        Date addYear = DateUtil.addYear(buyTimeString, 3);
        if (DateUtil.isLessThanOrEqualToDate(addYear)) {
            //保内
            projectBizParamBean.setWarrantyStatus(1);
        } else {
            //保外
            projectBizParamBean.setWarrantyStatus(2);
        }
        }catch (ParseException e){
            throw new RuntimeException("创建失败，请联系管理员");
        }
        //--业务数据验证结束------------------------------------------------------------------------------------------------------------------------

    }

    /**
     * Adds detail to a single order after the parent's find. It fills the picture, video and
     * generated-number strings, the source name, the repair-confirmed and customer-consulted
     * flags, and isSend, which shows whether the shop has an active after-sale manager account.
     * Each part runs its own query, so one find issues several service calls.
     */
    @Override
    protected void afterDoFind(MaintainManagerTMaintainMasterResultBean api, SearchFilter filter) {

        super.afterDoFind(api, filter);
        //多图片的截取
        Map<String, String> imageMap = new HashMap<String, String>();
        imageMap.put("sn", api.getSn());
        imageMap.put("status", "0");
        imageMap.put("isAll", "1");
        SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), imageMap);
        List<TMaintainImageResultBean> list = tMaintainImageService.doSearch(searchFilter, new Page(), null);
        String imageUrlString = "";
        String videoPathString = "";
        String GeneratedNumberString = "";
        if (list != null && list.size() > 0) {
            for (TMaintainImageResultBean tMaintainImageResultBean : list) {
                Integer distinguishImage = tMaintainImageResultBean.getDistinguishImage();
                //是否生成单号图片：1是，2不是
                if (distinguishImage == 1 && tMaintainImageResultBean.getIsGeneratedNumberImage() == 2){
                    imageUrlString = imageUrlString + config.getAliyunImage() + tMaintainImageResultBean.getPath() + ",";
                }else if (distinguishImage == 1 && tMaintainImageResultBean.getIsGeneratedNumberImage() == 1){
                    GeneratedNumberString = GeneratedNumberString + config.getAliyunImage() + tMaintainImageResultBean.getPath();
                }else if (distinguishImage == 2){//视频
                    videoPathString = videoPathString + tMaintainImageResultBean.getPath() + ",";
                }
            }
        }
        // Removes the single trailing comma that the loop leaves; an empty string is left as it
        // is.
        if (StringUtils.isNotBlank(imageUrlString) && imageUrlString.endsWith(",")) {
            imageUrlString = imageUrlString.substring(0, imageUrlString.length() - 1);
        }
        if (StringUtils.isNotBlank(videoPathString) && videoPathString.endsWith(",")) {
            videoPathString = videoPathString.substring(0, videoPathString.length() - 1);
        }
        api.setImageUrlString(imageUrlString);
        api.setVideoPath(videoPathString);
        api.setGeneratedNumberImage(GeneratedNumberString);

        //来源转义
        if (api.getWorkSource() == 1) {
            api.setWorkSourceName("用户");
        } else if (api.getWorkSource() == 2) {
            api.setWorkSourceName("门店");
        } else if (api.getWorkSource() == 3) {
            api.setWorkSourceName("现场创建");
        } else if (api.getWorkSource() == 4) {
            api.setWorkSourceName("400");
        } else if (api.getWorkSource() == 5) {
            api.setWorkSourceName("其他");
        }
        //查询是否修复确认
        if (api.getStatus() == 3) {
            // isAffirm is set to "1" only when the order is in status 3, it has at least one
            // non-deleted process, and every process has status 2. The loop stops at the first
            // process with another status, and otherwise the field is left as the parent returned
            // it.
            boolean isStatus = true;
            Map<String, String> masterSnMap = new HashMap<String, String>();
            masterSnMap.put("masterSn", api.getSn());
            masterSnMap.put("isDel", "0");
            masterSnMap.put("isAll", "1");
            SearchFilter snSearchFilter = ParamUtils.getSearchFilter(new SearchFilter(), masterSnMap);
            List<TMaintainProcessResultBean> getProcess = tMaintainProcessService.doSearch(snSearchFilter, new Page(), null);
            if (getProcess != null && getProcess.size() > 0) {
                for (TMaintainProcessResultBean tMaintainProcessResultBean : getProcess) {
                    //所有流程状态都为2时才算确认
                    if (tMaintainProcessResultBean.getStatus() != 2) {
                        isStatus = false;
                        break;
                    }
                }
                if (isStatus) {
                    api.setIsAffirm("1");
                }
            }
        }
        //客户确认转义
        Map<String, String> processMap = new HashMap<String, String>();
        // Runs the same process query again for a different flag. isWhetherConsulting becomes "1"
        // when any process has type 1, and "3" when the order has no processes; if there are
        // processes but none of type 1, it is left unchanged.
        processMap.put("masterSn", api.getSn());
        processMap.put("isDel", "0");
        processMap.put("isAll", "1");

        SearchFilter searchFilter3 = ParamUtils.getSearchFilter(new SearchFilter(), processMap);
        List<TMaintainProcessResultBean> processResultList = tMaintainProcessService.doSearch(searchFilter3, new Page(), null);
        if (processResultList != null && processResultList.size() > 0) {
            for (TMaintainProcessResultBean tMaintainProcessResultBean : processResultList) {
                //过程类型：1客户确认，2技术人员填写
                if (tMaintainProcessResultBean.getProcessType() == 1) {
                    api.setIsWhetherConsulting("1");
                }
            }
        } else {
            api.setIsWhetherConsulting("3");
        }
        //通过售后经理接口返回门店下的所有售后经理
        Map<String, String> paramMap = new HashMap<>();
        // Decides isSend through a chain of lookups: shop code to the shop's bound org ids, then
        // the MAINTAIN_LEADER role to its role ids, then employee-role-org relations matching
        // both, then active, undeleted accounts of those employees.
        paramMap.put("shopCode", api.getStoreId());
        paramMap.put("roleCode", "MAINTAIN_LEADER");
        Map<String, String> shopAndRoleMap = new HashMap<>();
        List<Map> shopAndRoleList = new ArrayList<Map>();
        //如果门店不为空
        if (StringUtils.isNotBlank(paramMap.get("shopCode"))) {
            List<Map> shopIdListMap = new ArrayList<Map>();
            Map<String, String> shopIdMap = new HashMap<String, String>();
            //门店code
            shopIdMap.put("field", "shopCode");
            shopIdMap.put("data", paramMap.get("shopCode"));
            shopIdListMap.add(shopIdMap);
            //是全部数据
            Map<String, String> shopIdIsAllMap = new HashMap<String, String>();
            shopIdIsAllMap.put("field", "isAll");
            shopIdIsAllMap.put("data", "1");
            shopIdListMap.add(shopIdIsAllMap);

            SearchFilter doSearchShopInfoMethodParam = ParamUtils.getDoSearchMethodParam(shopIdListMap, "");
            List<ShopInfoResultBean> shopInfoResultDb = shopInfoService.doSearch(doSearchShopInfoMethodParam, new Page(), null);
            if (shopInfoResultDb != null && shopInfoResultDb.size() > 0) {
                String shopIdString = "";
                for (ShopInfoResultBean shopInfoResultBean : shopInfoResultDb) {
                    // Uses getBoundOrgId. beforeDoInsert checks getBelongOrgId instead, so the two
                    // paths look at different org links of a shop.
                    shopIdString = shopIdString + shopInfoResultBean.getBoundOrgId() + ",";
                }
                if (StringUtils.isNotBlank(shopIdString)) {
                    shopIdString = shopIdString.substring(0, shopIdString.length() - 1);
                }
                if (StringUtils.isNotBlank(shopIdString)) {
                    shopAndRoleMap = new HashMap<String, String>();
                    shopAndRoleMap.put("field", "orgId");
                    shopAndRoleMap.put("data", shopIdString);
                    shopAndRoleList.add(shopAndRoleMap);
                }
            }
        }
        //角色编码不为空
        if (StringUtils.isNotBlank(paramMap.get("roleCode"))) {
            List<Map> roleIdListMap = new ArrayList<Map>();
            Map<String, String> roleIdMap = new HashMap<String, String>();
            //角色编码code
            roleIdMap.put("field", "roleCode");
            roleIdMap.put("data", paramMap.get("roleCode"));
            roleIdListMap.add(roleIdMap);

            SearchFilter doSearchRoleInfoMethodParam = ParamUtils.getDoSearchMethodParam(roleIdListMap, "");
            List<RoleInfoResultBean> roleInfoResultDb = roleInfoService.doSearch(doSearchRoleInfoMethodParam, new Page(), null);
            if (roleInfoResultDb != null && roleInfoResultDb.size() > 0) {
                String roleIdString = "";
                for (RoleInfoResultBean roleInfoResultBean : roleInfoResultDb) {
                    roleIdString = roleIdString + roleInfoResultBean.getId() + ",";
                }
                if (StringUtils.isNotBlank(roleIdString)) {
                    roleIdString = roleIdString.substring(0, roleIdString.length() - 1);
                }
                if (StringUtils.isNotBlank(roleIdString)) {
                    shopAndRoleMap = new HashMap<String, String>();
                    shopAndRoleMap.put("field", "roleId");
                    shopAndRoleMap.put("data", roleIdString);
                    shopAndRoleList.add(shopAndRoleMap);
                }
            }
        }
        //是全部数据
        shopAndRoleMap = new HashMap<String, String>();
        // The isAll rule is always appended. If the shop or role lookup found nothing, its rule is
        // missing and the relation search runs with fewer conditions.
        shopAndRoleMap.put("field", "isAll");
        shopAndRoleMap.put("data", "1");
        shopAndRoleList.add(shopAndRoleMap);


        SearchFilter doSearchRoleInfoMethodParam = ParamUtils.getDoSearchMethodParam(shopAndRoleList, "");
        List<EmployeeRoleOrgRelResultBean> doSearch = employeeRoleOrgRelService.doSearch(doSearchRoleInfoMethodParam, new Page(), null);
        String accountString = "";
        if (doSearch != null && doSearch.size() > 0) {
            for (EmployeeRoleOrgRelResultBean search : doSearch) {
                // Employee ids from all matching relations are comma-joined into one employeeId
                // filter. isSend is 1 if any active, undeleted account matches, otherwise 0. With
                // no relations at all, isSend is also 0.
                accountString = accountString + search.getEmployeeId() + ",";
            }
            if (StringUtils.isNotBlank(accountString)) {
                accountString = accountString.substring(0, accountString.length() - 1);
            }
            if (StringUtils.isNotBlank(accountString)) {
                Map<String, String> accountMap = new HashMap<String, String>();
                accountMap.put("employeeId", accountString);
                accountMap.put("isActive", "1");
                accountMap.put("isDelete", "0");
                accountMap.put("isAll", "1");
                SearchFilter searchFilter1 = ParamUtils.getSearchFilter(new SearchFilter(), accountMap);
                List<AccountInfoResultBean> list1 = accountInfoService.doSearch(searchFilter1, new Page(), null);
                if (list1 != null && list1.size() > 0) {
                    api.setIsSend(1);
                } else {
                    api.setIsSend(0);
                }
            }
        } else {
            api.setIsSend(0);
        }

    }

    /**
     * Overrides the list query so it uses the custom mapper. It builds the filter and page from
     * the request and runs beforeDoSearch. It then copies the filter's parameters into an
     * Object-valued map, adds store and person scoping, counts the total, fetches the rows, and
     * passes them through afterDoSearch before wrapping them with the page.
     */
    @Override
    public ResultBean doSearch(MaintainManagerTMaintainMasterParamBean projectBizParamBean ) {
        SearchFilter filter = BeanUtil.paramToSearchFilter(projectBizParamBean);
        Page page = new DatatableRequest().getPageInfo(projectBizParamBean);
        String orderBy = "";
        // orderBy is read through its getter by reflection, except when the request is a
        // JSONObject. beforeDoSearch returns the value it is given unchanged.
        if (!(projectBizParamBean.getClass().equals(JSONObject.class))) {
            orderBy = (String) ReflectionUtils.invoke(projectBizParamBean, StringUtil.getBeanMethodName("get", "orderBy"), new Object[0]);
        }
        orderBy = beforeDoSearch(filter, page, orderBy);
        Map<String, String> paramMap = ParamUtils.getParamBySearchFilter(filter);
        // When both pageNo and pageSize are present, start and length rules built from page are
        // added to the filter and to paramMap, so afterDoSearch sees them in the filter too.
        if (paramMap.containsKey("pageNo") && paramMap.containsKey("pageSize") && filter != null) {
            List<SearchRule> rules = Lists.newArrayList();
            SearchRule[] rulesArray = filter.getRules();
            for (SearchRule searchRule : rulesArray) rules.add(searchRule);
            SearchRule rule = new SearchRule();
            rule.setField("start");
            rule.setData(String.valueOf(page.getStart()));
            rule.setOp("eq");
            rules.add(rule);
            rule = new SearchRule();
            rule.setField("length");
            rule.setOp("eq");
            rule.setData(String.valueOf(page.getPageSize()));
            rules.add(rule);
            filter.setRules(rules.toArray(new SearchRule[0]));
            paramMap.put("start", String.valueOf(page.getStart()));
            paramMap.put("length", String.valueOf(page.getPageSize()));
        }

            //编辑删选条件
            Map<String, Object> pMap = new HashMap<String, Object>();
            // Copied into an Object-valued map so that list values such as storeId and outId can
            // sit next to the string parameters.
            for (String sdb : paramMap.keySet()) {
                pMap.put(sdb, paramMap.get(sdb));
            }
            //判断是否是总部
            if (!"1".equals(paramMap.get("isNoSearch"))) {
                String shopCodeString = paramMap.get("shopCodeString");
                String oName = paramMap.get("orName");
                if (oName != null && !oName.equals("总部")) {
                    if (StringUtils.isBlank(shopCodeString)) {
                        throw new RuntimeException("该客户没有门店信息，无法查看订单");
                    }
                    List<String> storeIdList = new ArrayList<String>();
                    String[] getSplitShoreId = shopCodeString.split(",");
                    for (String s : getSplitShoreId) {
                        storeIdList.add(s);
                    }
                    pMap.put("storeId", storeIdList);
                }
            }


        List<String> outIdList = new ArrayList<String>();
        //销售id或售后工程师id不为空
        if (StringUtils.isNotBlank(paramMap.get("salesId"))){
            String[] salesIds = paramMap.get("salesId").split(",");
            for (String salesId : salesIds) {
                outIdList.add(salesId);
            }
        } else if (StringUtils.isNotBlank(paramMap.get("afterSaleEngineerId"))){
            String[] salesIds = paramMap.get("afterSaleEngineerId").split(",");
            for (String salesId : salesIds) {
                outIdList.add(salesId);
            }
        }
        // outId is always put, even as an empty list when neither id was supplied.
        pMap.put("outId",outIdList);
        //获取所有数量
        long selectCount = tMaintainMasterOtherMapper.selectCount(pMap);
        page.setTotalRecord((int) selectCount);
        String isAll = "0";
        if (StringUtils.isNotBlank(paramMap.get("isAll"))) {
            isAll = paramMap.get("isAll");
        }
        String isTree = "0";
        if (StringUtils.isNotBlank(paramMap.get("isTree"))) {
            isTree = paramMap.get("isTree");
        }
        // The first branch is deliberately empty. Only in the else branch are start (from the
        // parameters) and length (from the page size) put again. pMap already holds any start and
        // length copied from paramMap above.
        if (paramMap == null || isAll.equals("1") || isTree.equals("1") || !paramMap.containsKey("start") || !paramMap.containsKey("length")) {
        } else {
            pMap.put("start", paramMap.get("start"));
            pMap.put("length", String.valueOf(page.getPageSize()));
        }
        // isFind forces start 0 and length 1, limiting the fetch to one row whatever paging was
        // requested.
        if (paramMap.containsKey("isFind")) {
            pMap.put("start", "0");
            pMap.put("length", "1");
        }

        List<MaintainManagerTMaintainMasterResultBean> selectByExample = tMaintainMasterOtherMapper.selectByAllResult(pMap);
        List resultMapList = afterDoSearch(selectByExample, filter);
        return ManagerFilterUtils.createSuccessResult(page, resultMapList);
    }

    /**
     * Counts orders per status for the caller's scope and returns a map with one key per status
     * plus allCount. Any exception, including the missing-shop RuntimeException thrown inside the
     * try, becomes isOk 0 with the query-error message. A null argument returns isOk 0 with the
     * parameter message.
     */
    @Override
    public ResultBean getCountNumByStatus(MaintainManagerTMaintainMasterResultBean paramBean) {
        ResultBean resultBean = new ResultBean();
        resultBean.setIsOk(0);
        try {
            if(null==paramBean) {
                resultBean.setMessage("参数不能为空");
                return resultBean;
            }

            // The result bean is turned into a map of its properties, and those entries become the
            // starting query parameters.
            Map<String, Object> paramMap = BeanUtil.java2Map(paramBean);
            Map<String, Object> pMap = new HashMap<String, Object>();
            for (String sdb:paramMap.keySet()) {
                pMap.put(sdb, paramMap.get(sdb));
            }
            //编辑查询条件
            if (!"1".equals(paramMap.get("isNoSearch"))) {
                // Same store scoping as doSearch, except that the values are Objects here, so
                // shopCodeString is converted with null treated as empty.
                String shopCodeString =  paramMap.get("shopCodeString")==null ? "" : paramMap.get("shopCodeString").toString();
                Object oName = paramMap.get("orName");
                if (oName != null && !("总部".equals(oName.toString())) ) {
                    if (StringUtils.isBlank(shopCodeString)) {
                        throw new RuntimeException("该客户没有门店信息，无法查看订单");
                    }
                    List<String> storeIdList = new ArrayList<String>();
                    String[] getSplitShoreId = shopCodeString.split(",");
                    for (String s : getSplitShoreId) {
                        storeIdList.add(s);
                    }
                    pMap.put("storeId", storeIdList);
                }
            }
        String roleCode = paramBean.getRoleCode();
        String salesCode = paramBean.getSalesCode();
        List<String> outIdList = new ArrayList<String>();
        //销售id不为空
        if (StringUtils.isNotBlank(roleCode) && "SALES".equals(roleCode)){
            String[] split = salesCode.split(",");
            for (String s : split) {
                outIdList.add(s);
            }
            pMap.put("salesId",roleCode);
            pMap.put("outId",outIdList);
        } else if (StringUtils.isNotBlank(roleCode) && "MAINTAIN_WORKER".equals(roleCode)){
            String[] split = salesCode.split(",");
            for (String s : split) {
                outIdList.add(s);
            }
            pMap.put("afterSaleEngineerId",roleCode);
            pMap.put("outId",outIdList);
        }

            List<MaintainManagerTMaintainMasterResultBean> list = tMaintainMasterOtherMapper.getCountNumByStatus(pMap);
            Map<String,Object> map = new HashMap<>();
            int count=0;
            // Each mapper row holds one status and its count. For example, rows (1,3) and (4,2)
            // give pendingAllocationCount 3, successCount 2 and allCount 5. Counts for statuses
            // outside 1 to 6 still add to allCount.
            for (MaintainManagerTMaintainMasterResultBean bean : list) {
                Integer status = bean.getStatus();
                int statusCount = bean.getStatusCount();
                if (status==1){
                    map.put("pendingAllocationCount",statusCount);
                }else if (status==2){
                    map.put("assignedCount",statusCount);
                }else if (status==3){
                    map.put("processingCount",statusCount);
                }else if (status==4){
                    map.put("successCount",statusCount);
                }else if (status==5){
                    map.put("cancelCount",statusCount);
                }else if (status==6){
                    map.put("returnCount",statusCount);
                }
                count+=bean.getStatusCount();
            }
            // allCount is null rather than 0 when nothing matched, while the per-status keys are
            // simply absent.
            if (count==0){
                map.put("allCount",null);
            }else {
                map.put("allCount",count);
            }
            resultBean.setIsOk(1);
            resultBean.setMessage("查询成功");
            resultBean.setResult(map);
        }catch (Exception e ){
            resultBean.setMessage("查询异常");
        }
        return resultBean;
    }

    /**
     * Adds display data to a page of orders in batches. The first pass gathers keys from every row
     * into comma-joined strings and lists. One lookup per kind then fills a code-to-value map:
     * members and their head images, shops, orgs, regions, account phones, product classify,
     * product line, product type and means of purchase. A final pass sets the names on each row.
     * It returns a new list in the same order, with one entry per input row.
     */
    @Override
    protected List afterDoSearch(List result, SearchFilter filter) {

        List<MaintainManagerTMaintainMasterResultBean> list = super.afterDoSearch(result, filter);
        String storeCodeString = "";
        String orgCodeString = "";
        String addressCodeString = "";
        String memberIdString = "";
        String phoneNumString = "";
        String productClassifyString = "";
        String productLineString = "";
        List<String> productTypeList=new ArrayList<>();
        List<String> meansOfPurchaseList=new ArrayList<>();
        // Engineer and manager ids share one phone string, because a single account lookup by
        // outId serves both.
        for (MaintainManagerTMaintainMasterResultBean resultBean : list) {
            memberIdString = memberIdString + resultBean.getUserMemberId() + ",";
            storeCodeString = storeCodeString + resultBean.getStoreId() + ",";
            orgCodeString = orgCodeString + resultBean.getOrgCode() + ",";
            addressCodeString = addressCodeString + resultBean.getUserProvince() + "," + resultBean.getUserCity() + "," + resultBean.getUserArea() + ",";
            productClassifyString = productClassifyString + resultBean.getProductClassify() + ",";
            if (StringUtils.isNotBlank(resultBean.getProductLine())) {
                productLineString = productLineString + resultBean.getProductLine() + ",";
            }
            if (StringUtils.isNotBlank(resultBean.getAfterSaleEngineerId())) {
                phoneNumString = phoneNumString + resultBean.getAfterSaleEngineerId() + ",";
            }
            if (StringUtils.isNotBlank(resultBean.getAfterSaleManagerId())) {
                phoneNumString = phoneNumString + resultBean.getAfterSaleManagerId() + ",";
            }
            //查询产品类型、购买途径添加的数据
            productTypeList.add(resultBean.getProductType());
            meansOfPurchaseList.add(resultBean.getMeansOfPurchase());

        }
        //查询产品类型、购买途径添加的数据
        Map<String, TMaintainProductType> productTypeInfoMap = getProductTypeInfoMap(productTypeList);
        if (productTypeInfoMap==null){
            productTypeInfoMap=new HashMap<String, TMaintainProductType>();
        }
        Map<String, TMaintainMeansOfPurchase> meansOfPurchaseInfoMap = getMeansOfPurchaseInfoMap(meansOfPurchaseList);
        if (meansOfPurchaseInfoMap==null){
            meansOfPurchaseInfoMap=new HashMap<String, TMaintainMeansOfPurchase>();
        }
        //通过微信接口返回微信头像和用户信息
        Map<String, String> openIdAndMemIdMap = new HashMap<>();
        if (StringUtils.isNotBlank(memberIdString)) {
            memberIdString = memberIdString.substring(0, memberIdString.length() - 1);
        }
        //用户头像
        String openIdString = "";
        if (StringUtils.isNotBlank(memberIdString)) {
            Map<String, String> memberIdStringMap = new HashMap<>();
            memberIdStringMap.put("memberid", memberIdString);
            memberIdStringMap.put("isAll", "1");
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), memberIdStringMap);
            List<TMemberUserResultBean> tMemberUserDoSearch = tMemberUserService.doSearch(searchFilter, new Page(), null);
            if (tMemberUserDoSearch != null && tMemberUserDoSearch.size() > 0) {
                for (TMemberUserResultBean memberUserDoSearch : tMemberUserDoSearch) {
                    //建立微信号和用户id的map
                    openIdString = openIdString + memberUserDoSearch.getOpenid() + ",";
                    if (memberUserDoSearch.getMemberid() != null) {
                        openIdAndMemIdMap.put(memberUserDoSearch.getOpenid(), memberUserDoSearch.getMemberid().toString());
                    }
                }
            }
            if (StringUtils.isNotBlank(openIdString)) {
                openIdString = openIdString.substring(0, openIdString.length() - 1);
            }
            if (StringUtils.isNotBlank(openIdString)) {
                Map<String, String> openIdStringMap = new HashMap<>();
                openIdStringMap.put("openid", openIdString);
                openIdStringMap.put("isAll", "1");
                SearchFilter searchFilter1 = ParamUtils.getSearchFilter(new SearchFilter(), openIdStringMap);
                List<TWeixinUserResultBean> tWeixinUserDoSearch = tWeixinUserService.doSearch(searchFilter1, new Page(), null);
                if (tWeixinUserDoSearch != null && tWeixinUserDoSearch.size() > 0) {
                    for (TWeixinUserResultBean weixinUserDoSearch : tWeixinUserDoSearch) {
                        String s = openIdAndMemIdMap.get(weixinUserDoSearch.getOpenid());
                        openIdAndMemIdMap.put(s, weixinUserDoSearch.getHeadimg());
                    }
                }
            }
        }
        //获取门店信息
        Map<String, String> shopCodeMap = new HashMap<>();
        Map<String, ShopInfoResultBean> shopManagerMap = new HashMap<>();
        // Strips the trailing comma before the string is used as a filter value; the same step is
        // repeated for each joined key string below.
        if (StringUtils.isNotBlank(storeCodeString)) {
            storeCodeString = storeCodeString.substring(0, storeCodeString.length() - 1);
        }
        if (StringUtils.isNotBlank(storeCodeString)) {
            shopCodeMap.put("shopCode", storeCodeString);
            shopCodeMap.put("isActive", "1");
            shopCodeMap.put("isDelete", "0");
            shopCodeMap.put("isAll", "1");
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), shopCodeMap);
            List<ShopInfoResultBean> shopList = shopInfoService.doSearch(searchFilter, new Page(), null);
            if (shopList != null && shopList.size() > 0) {
                for (ShopInfoResultBean shopInfoResultBean : shopList) {
                    // Shops are keyed by shop code, which is what rows store in storeId, so the
                    // row pass can look up the store name directly.
                    shopManagerMap.put(shopInfoResultBean.getShopCode(), shopInfoResultBean);
                }
            }
        }
        //获取组织的名字
        Map<String, String> orgInfoMap = new HashMap<>();
        Map<String, OrgInfoResultBean> orgInfoManagerMap = new HashMap<>();
        if (StringUtils.isNotBlank(orgCodeString)) {
            orgCodeString = orgCodeString.substring(0, orgCodeString.length() - 1);
        }
        if (StringUtils.isNotBlank(orgCodeString)) {
            orgInfoMap.put("orgCode", orgCodeString);
            orgInfoMap.put("isActive", "1");
            orgInfoMap.put("isDelete", "0");
            orgInfoMap.put("isAll", "1");
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), orgInfoMap);
            List<OrgInfoResultBean> orgList = orgInfoService.doSearch(searchFilter, new Page(), null);
            if (orgList != null && orgList.size() > 0) {
                for (OrgInfoResultBean orgInfoResultBean : orgList) {
                    orgInfoManagerMap.put(orgInfoResultBean.getOrgCode(), orgInfoResultBean);
                }
            }
        }
        //地址转换市、省、街道
        Map<String, String> addressMap = new HashMap<>();
        // Province, city and area codes of all rows go into one regionCode query, with isAll "0"
        // here. Because the map is keyed by regionCode, the same map answers all three levels.
        Map<String, SystemRegionResultBean> addressManagerMap = new HashMap<>();
        if (StringUtils.isNotBlank(addressCodeString)) {
            addressCodeString = addressCodeString.substring(0, addressCodeString.length() - 1);
        }
        if (StringUtils.isNotBlank(addressCodeString)) {
            addressMap.put("regionCode", addressCodeString);
            addressMap.put("isDelete", "0");
            addressMap.put("isAll", "0");
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), addressMap);
            List<SystemRegionResultBean> getAddressList = systemRegionService.doSearch(searchFilter, new Page(), null);
            if (getAddressList != null && getAddressList.size() > 0) {
                for (SystemRegionResultBean systemRegionResultBean : getAddressList) {
                    addressManagerMap.put(systemRegionResultBean.getRegionCode(), systemRegionResultBean);
                }
            }
        }

        //获取组员的电话号码
        if (StringUtils.isNotBlank(phoneNumString)) {
            phoneNumString = phoneNumString.substring(0, phoneNumString.length() - 1);
        }
        Map<String, String> phoneManagerMap = new HashMap<>();
        if (StringUtils.isNotBlank(phoneNumString)) {
            Map<String, String> phoneNumberInfoMap = new HashMap<>();
            phoneNumberInfoMap.put("outId", phoneNumString);
            phoneNumberInfoMap.put("isAll", "1");
            SearchFilter phoneSearchFilter = ParamUtils.getSearchFilter(new SearchFilter(), phoneNumberInfoMap);
            List<AccountInfoResultBean> phoneSearchList = accountInfoService.doSearch(phoneSearchFilter, new Page(), null);
            if (phoneSearchList != null && phoneSearchList.size() > 0) {
                for (AccountInfoResultBean accountInfoResultBean : phoneSearchList) {
                    // Maps each account's outId to its phone number. If two accounts share an
                    // outId, the later one wins.
                    phoneManagerMap.put(accountInfoResultBean.getOutId(), accountInfoResultBean.getPhoneNumber());
                }
            }
        }
        //产品名称转义
        if (StringUtils.isNotBlank(productClassifyString)) {
            productClassifyString = productClassifyString.substring(0, productClassifyString.length() - 1);
        }
        Map<String, String> keyCodeValueName = new HashMap<>();
        if (StringUtils.isNotBlank(productClassifyString)) {
            Map<String, String> productClassifyMap = new HashMap<>();
            productClassifyMap.put("productCode", productClassifyString);
            productClassifyMap.put("isAll", "1");
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), productClassifyMap);
            List<TMaintainProductClassifyResultBean> productClassifyResultList = tMaintainProductClassifyService.doSearch(searchFilter, new Page(), null);
            if (productClassifyResultList != null) {
                for (TMaintainProductClassifyResultBean tMaintainProductClassifyResultBean : productClassifyResultList) {
                    // Classify codes map to product names. A row keeps its existing classify name
                    // when its code is missing or the name is blank.
                    keyCodeValueName.put(tMaintainProductClassifyResultBean.getProductCode(), tMaintainProductClassifyResultBean.getProductName());
                }
            }
        }
        //产品线转义
        if (StringUtils.isNotBlank(productLineString)) {
            productLineString = productLineString.substring(0, productLineString.length() - 1);
        }
        Map<String, String> lineCodeKeyCodeValueName = new HashMap<>();
        if (StringUtils.isNotBlank(productLineString)) {
            Map<String, String> productLineMap = new HashMap<>();
            productLineMap.put("productLineCode", productLineString);
            productLineMap.put("isAll", "1");
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), productLineMap);
            List<TMaintainProductLineResultBean> productLineResultList = tMaintainProductLineService.doSearch(searchFilter, new Page(), null);
            if (productLineResultList != null) {
                for (TMaintainProductLineResultBean tMaintainProductLineResultBean : productLineResultList) {
                    lineCodeKeyCodeValueName.put(tMaintainProductLineResultBean.getProductLineCode(), tMaintainProductLineResultBean.getProductLineName());
                }
            }
        }

        //设置显示的名称
        Map<String, String> paramMap = ParamUtils.getParamBySearchFilter(filter);
        List<MaintainManagerTMaintainMasterResultBean> resultBeanlist = new ArrayList<>();
        for (MaintainManagerTMaintainMasterResultBean resultBean : list) {
            // Status codes 1 to 6 get names, and any other value leaves statusName unset.
            // getCountNumByStatus uses the same six codes.
            if (resultBean.getStatus() == 1) {
                resultBean.setStatusName("待分配");
            } else if (resultBean.getStatus() == 2) {
                resultBean.setStatusName("已分配");
            } else if (resultBean.getStatus() == 3) {
                resultBean.setStatusName("处理中");
            } else if (resultBean.getStatus() == 4) {
                resultBean.setStatusName("已完成");
            } else if (resultBean.getStatus() == 5) {
                resultBean.setStatusName("已取消");
            } else if (resultBean.getStatus() == 6) {
                resultBean.setStatusName("已回退");
            }
            if (resultBean.getWorkSource() == 1) {
                resultBean.setWorkSourceName("用户");
            } else if (resultBean.getWorkSource() == 2) {
                resultBean.setWorkSourceName("门店");
            } else if (resultBean.getWorkSource() == 3) {
                resultBean.setWorkSourceName("现场创建");
            } else if (resultBean.getWorkSource() == 4) {
                resultBean.setWorkSourceName("400");
            } else if (resultBean.getWorkSource() == 5) {
                resultBean.setWorkSourceName("其他");
            }
            //评价状态：1已评价，其他未评价
            if (resultBean.getCommentStatus() == 1) {
                resultBean.setCommentStatusName("已评价");
            } else {
                resultBean.setCommentStatusName("未评价");
            }
            //服务类型：1投诉建议，2产品保修
            Integer serviceType = resultBean.getServiceType();
            String serviceTypeName = "";
            if (serviceType == 1) {
                serviceTypeName = "投诉建议";
            } else if (serviceType == 2) {
                serviceTypeName = "产品保修";
            }
            resultBean.setServiceTypeName(serviceTypeName);
            //进行用户头像的转义
            if (openIdAndMemIdMap != null) {
                String s = openIdAndMemIdMap.get(resultBean.getUserMemberId());
                resultBean.setUserHearImage(s);
            }
            if (shopManagerMap != null) {
                ShopInfoResultBean shopInfoResultBean = shopManagerMap.get(resultBean.getStoreId());
                if (shopInfoResultBean != null) {
                    resultBean.setStoreName(shopInfoResultBean.getShopName());
                }
            }
            if (orgInfoManagerMap != null) {
                OrgInfoResultBean orgInfoResultBean = orgInfoManagerMap.get(resultBean.getOrgCode());
                if (orgInfoResultBean != null) {
                    resultBean.setOrgName(orgInfoResultBean.getOrgName());
                }
            }
            //地址转义
            if (addressManagerMap != null) {
                SystemRegionResultBean province = addressManagerMap.get(resultBean.getUserProvince());
                if (province != null) {
                    resultBean.setProvinceName(province.getRegionName());
                }
                SystemRegionResultBean city = addressManagerMap.get(resultBean.getUserCity());
                if (city != null) {
                    resultBean.setCityName(city.getRegionName());
                }
                SystemRegionResultBean area = addressManagerMap.get(resultBean.getUserArea());
                if (area != null) {
                    resultBean.setAreaName(area.getRegionName());
                }
            }
            //单位转义
            if (resultBean.getUnit() != null && resultBean.getUnit() == 1) {
                resultBean.setUnitName("套");
            } else if (resultBean.getUnit() != null && resultBean.getUnit() == 2) {
                resultBean.setUnitName("件");
            }
            //保内外转义
            if (resultBean.getWarrantyStatus() != null && resultBean.getWarrantyStatus() == 1) {
                resultBean.setWarrantyStatusName("保内");
            } else if (resultBean.getWarrantyStatus() != null && resultBean.getWarrantyStatus() == 2) {
                resultBean.setWarrantyStatusName("保外");
            }else if (resultBean.getWarrantyStatus() != null && resultBean.getWarrantyStatus() == 3){
                resultBean.setWarrantyStatusName("折扣处理品");
            }
            else {
                resultBean.setWarrantyStatusName("");
            }
            //产品转义
            if (keyCodeValueName != null) {
                String productClassifyName = keyCodeValueName.get(resultBean.getProductClassify());
                if (StringUtils.isNotBlank(productClassifyName)) {
                    resultBean.setProductClassifyName(productClassifyName);
                }
            }
            //产品线转义
            if (lineCodeKeyCodeValueName != null) {
                String productLineName = lineCodeKeyCodeValueName.get(resultBean.getProductLine());
                if (StringUtils.isNotBlank(productLineName)) {
                    resultBean.setProductLineName(productLineName);
                }
            }
            //电话号码转义
            if (phoneManagerMap != null) {
                String afterSaleEngineerIdPhone = phoneManagerMap.get(resultBean.getAfterSaleEngineerId());
                if (StringUtils.isNotBlank(afterSaleEngineerIdPhone)) {
                    resultBean.setEngineerPhoneNum(afterSaleEngineerIdPhone);
                }
                String afterSaleManagerIdPhone = phoneManagerMap.get(resultBean.getAfterSaleManagerId());
                if (StringUtils.isNotBlank(afterSaleManagerIdPhone)) {
                    resultBean.setManagerPhoneNum(afterSaleManagerIdPhone);
                }
            }
            //时间差
            if (paramMap != null && "1".equals(paramMap.get("isOverTime"))) {
                // DateUtil.timesBetween splits the time between createTime and now into parts, and
                // only its "Day" and "Hour" entries are copied. For example, an order created 30
                // hours ago would give 1 day and 6 hours if the entries are remainders.
                Map<String, Long> timesBetweenMap = DateUtil.timesBetween(resultBean.getCreateTime(), new Date());
                if (timesBetweenMap != null) {
                    Long day = timesBetweenMap.get("Day");
                    Long hour = timesBetweenMap.get("Hour");
                    if (day != null) {
                        resultBean.setDays(day);
                    }
                    if (hour != null) {
                        resultBean.setHours(hour);
                    }
                }
            }
            //查询产品类型
            TMaintainProductType tMaintainProductType = productTypeInfoMap.get(resultBean.getProductType());
            if (tMaintainProductType!=null){
                resultBean.setProductTypeName(tMaintainProductType.getProductTypeName());
            }
            //查询购买途径
            TMaintainMeansOfPurchase tMaintainMeansOfPurchase = meansOfPurchaseInfoMap.get(resultBean.getMeansOfPurchase());
            if (tMaintainMeansOfPurchase!=null){
                resultBean.setMeansOfPurchaseName(tMaintainMeansOfPurchase.getPurchaseName());
            }
            resultBeanlist.add(resultBean);
        }
        return resultBeanlist;
    }

    /**
     * Prepares the search filter. It copies the existing rules into a new array with one extra
     * empty SearchRule, converts end-time parameters with DateUtil.getDateByDateFormat, and maps
     * roleCode plus salesCode to salesId or afterSaleEngineerId. A null parameter map aborts the
     * search. orderby is returned unchanged.
     */
    @Override
    protected String beforeDoSearch(SearchFilter searchFilter, Page page, String orderby) {
        Map<String, String> searchParamMap = ParamUtils.getParamBySearchFilter(searchFilter);
        if (searchParamMap == null) {
            throw new RuntimeException("网络异常");
        }
        List<SearchRule> ruleList = Lists.newArrayList();
        if (searchFilter != null && searchFilter.getRules() != null) {
            for (SearchRule searchRule : searchFilter.getRules()) {
                ruleList.add(searchRule);
            }
        }
        SearchRule rule = new SearchRule();
        ruleList.add(rule);
        searchFilter.setRules(ruleList.toArray(new SearchRule[0]));

        String createEndTime = searchParamMap.get("createEndTime");
        String confirmEndTime = searchParamMap.get("confirmEndTime");
        Map<String, String> paramMap = new HashMap<>();
        // If either end time is present, both keys are put, and the absent one keeps its blank
        // value. With neither present, no time keys are added.
        if (StringUtils.isNotBlank(createEndTime) || StringUtils.isNotBlank(confirmEndTime)) {
            if (StringUtils.isNotBlank(createEndTime)){
                createEndTime = DateUtil.getDateByDateFormat(createEndTime);
            }
            if (StringUtils.isNotBlank(confirmEndTime)){
                confirmEndTime = DateUtil.getDateByDateFormat(confirmEndTime);
            }
            paramMap.put("createEndTime", createEndTime);
            paramMap.put("confirmEndTime", confirmEndTime);
        }
        //搜索条件
        if ("SALES".equals(searchParamMap.get("roleCode"))){
            paramMap.put("salesId", searchParamMap.get("salesCode"));
        } else if ("MAINTAIN_WORKER".equals(searchParamMap.get("roleCode"))){
            paramMap.put("afterSaleEngineerId",searchParamMap.get("salesCode"));
        }
        searchFilter = ParamUtils.getSearchFilter(searchFilter, paramMap);
        return orderby;
    }

    /**
     * Runs checks and stamps on an update after the parent's validation. Each flag is handled in
     * its own independent block, in this order: first visit time, rollback, dispatch, reminder,
     * goods completeness, cancel, delete, completion, comment. Only ParseException is wrapped, as
     * the time-format error with its cause; the other RuntimeExceptions reach the caller
     * unchanged.
     */
    @Override
    protected void beforeDoUpdate(MaintainManagerTMaintainMasterParamBean projectBizParamBean) {
        super.beforeDoUpdate(projectBizParamBean);
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Setting a first visit time also stamps clickOkTime with the current time.
            if (StringUtils.isNotBlank(projectBizParamBean.getFirstVisitTimeString())) {
                Date parse = simpleDateFormat.parse(projectBizParamBean.getFirstVisitTimeString());
                projectBizParamBean.setFirstVisitTime(parse);
                projectBizParamBean.setClickOkTime(new Date());
            }
            //打回操作
            if ("1".equals(projectBizParamBean.getRollBackMaster())) {
                // On rollback, the stored row is read so the current engineer can be recorded as
                // callbackCode and callbackName. The engineer fields are then cleared and status
                // becomes 6. Because of that, the later status 5 and status 4 blocks do not fire
                // in the same request.
                TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
                tMaintainMasterParamBean.setId(projectBizParamBean.getId());
                TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterParamBean);
                projectBizParamBean.setAfterSaleEngineerId("");
                projectBizParamBean.setAfterSaleEngineerName("");
                projectBizParamBean.setCallbackTime(new Date());
                projectBizParamBean.setCallbackCode(tMaintainMasterResultBean.getAfterSaleEngineerId());
                projectBizParamBean.setCallbackName(tMaintainMasterResultBean.getAfterSaleEngineerName());
                projectBizParamBean.setStatus(6);
            }
            //派单操作
            if ("1".equals(projectBizParamBean.getIsSendOrders())) {
                //售后工程师不能为空
                if (StringUtils.isBlank(projectBizParamBean.getAfterSaleEngineerId())) {
                    throw new RuntimeException("派单失败，请指定售后工程师");
                }
                // Dispatch stamps allocationTime. It resets remindTime and nodeTime to the fixed
                // default timestamp, remindCount to 0 and remindName to blank, so reminder
                // counting starts fresh for the new engineer. The pressDo "2" check below compares
                // first visit time against the same default.
                projectBizParamBean.setAllocationTime(new Date());
                String defaultDateTime = "1970-01-01 08:00:00";
                Date parse = simpleDateFormat.parse(defaultDateTime);
                projectBizParamBean.setRemindTime(parse);
                projectBizParamBean.setNodeTime(parse);
                projectBizParamBean.setRemindCount(0);
                projectBizParamBean.setRemindName("");
            }
            //催单时无法识别角色则不能操作
            if ("1".equals(projectBizParamBean.getPressDo()) && StringUtils.isBlank(projectBizParamBean.getRoleCode())) {
                // pressDo "1" is the reminder action. afterDoUpdate decides who is reminded from
                // roleCode, so a blank role is refused before the row changes.
                throw new RuntimeException("催单失败，无法识别角色");
            }
            //组员制定完成方案的时候，已填写第一次联系时间但货物信息不全，返回提示
            if ("2".equals(projectBizParamBean.getPressDo())) {
                // For pressDo "2", the stored row is read. If it is in status 3 and its first
                // visit time, formatted in the same pattern, differs from the default timestamp,
                // then all eight goods fields must be present, or the update is refused.
                TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
                tMaintainMasterParamBean.setId(projectBizParamBean.getId());
                TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterParamBean);
                String format = simpleDateFormat.format(tMaintainMasterResultBean.getFirstVisitTime());
                if (tMaintainMasterResultBean.getStatus() == 3 && !"1970-01-01 08:00:00".equals(format)
                        && (StringUtils.isBlank(projectBizParamBean.getProductCode()) || StringUtils.isBlank(projectBizParamBean.getGeneratedNumber()) || StringUtils.isBlank(projectBizParamBean.getSpecification()) || StringUtils.isBlank(projectBizParamBean.getModelNumber()) || projectBizParamBean.getNumber() == null || projectBizParamBean.getUnit() == null || projectBizParamBean.getWarrantyStatus() == null || StringUtils.isBlank(projectBizParamBean.getProductLine()))
                ) {
                    throw new RuntimeException("请输入货物信息");
                }
            }
            //取消订单，存取取消时间
            if (projectBizParamBean.getStatus() != null && projectBizParamBean.getStatus() == 5) {
                // Status 5 is a cancellation, and isCancel records when it happened.
                projectBizParamBean.setIsCancel(new Date());
            }
            //删除操作，存取删除时间
            if (projectBizParamBean.getIsDel() != null && projectBizParamBean.getIsDel() == 1) {
                projectBizParamBean.setIsDelTime(new Date());
            }
            //确认完成的时候，检测有没有未确认的替换方案，有则不能操作
            if (projectBizParamBean.getStatus() != null && projectBizParamBean.getStatus().intValue() == 4) {
                // Completion (status 4) is refused while any non-deleted process for this order
                // still has status 1. If the stored row cannot be found, the check is skipped and
                // confirmTime is still set.
                TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
                tMaintainMasterParamBean.setId(projectBizParamBean.getId());
                TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterParamBean);
                if (tMaintainMasterResultBean != null) {
                    Map<String, String> masterSnMap = new HashMap<>();
                    masterSnMap.put("masterSn", tMaintainMasterResultBean.getSn());
                    masterSnMap.put("status", "1");
                    masterSnMap.put("isDel", "0");
                    masterSnMap.put("isAll", "1");
                    SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), masterSnMap);
                    List<TMaintainProcessResultBean> list = tMaintainProcessService.doSearch(searchFilter, new Page(), null);
                    if (list != null && list.size() > 0) {
                        throw new RuntimeException("还存在其他的未完成的方案，无法确认功能");
                    }
                }
                projectBizParamBean.setConfirmTime(new Date());
            }
            //修改为已评价则存取评价时间
            if (projectBizParamBean.getCommentStatus() != null && projectBizParamBean.getCommentStatus() == 1) {
                projectBizParamBean.setCommentTime(new Date());
            }
        }catch (ParseException e){
            throw new RuntimeException("时间格式错误", e);
        }
    }

    /**
     * Runs after the row update. Its independent blocks can: replace the generated-number picture,
     * notify the assigned engineer on dispatch, send reminders and bump their counters, close all
     * processes on completion, and text the engineer once the order is commented on. Blocks that
     * need stored data re-read the row by id, so they see the values just written.
     */
    @Override
    protected void afterDoUpdate(MaintainManagerTMaintainMasterParamBean projectBizParamBean) {
        //如果售后组员制定完成方案新增了生成单号图片，要修改一下原有生成单号图片的标识
        if ("2".equals(projectBizParamBean.getPressDo()) && StringUtils.isNotBlank(projectBizParamBean.getGeneratedNumberImage())) {
            // Keeps one active generated-number picture per order. Every active one for the sn is
            // set to status 1 in a single batch, and then the new path is inserted as active.
            // afterDoFind appends these paths with no separator, so it relies on there being only
            // one.
            TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
            tMaintainMasterParamBean.setId(projectBizParamBean.getId());
            TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterParamBean);
                //先将原有的有效数据（状态0）改为状态1
                Map<String, String> imageMap = new HashMap<>();
                imageMap.put("sn", tMaintainMasterResultBean.getSn());
                imageMap.put("distinguishImage", "1");
                //是否生成单号图片：1是，2不是
                imageMap.put("isGeneratedNumberImage", "1");
                imageMap.put("status", "0");
                imageMap.put("isAll", "1");
                SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), imageMap);
                // The result is typed as param beans, but only their ids are used to build the
                // status-1 updates.
                List<TMaintainImageParamBean> imageParamBeanList = tMaintainImageService.doSearch(searchFilter, new Page(), null);
                if (imageParamBeanList != null && imageParamBeanList.size() > 0) {
                    List<TMaintainImage> imageList = new ArrayList<>();
                    for (TMaintainImageParamBean maintainImageParamBean : imageParamBeanList) {
                        TMaintainImage tMaintainImage = new TMaintainImage();
                        tMaintainImage.setId(maintainImageParamBean.getId());
                        tMaintainImage.setStatus(1);
                        tMaintainImage.setUpdateTime(new Date());
                        imageList.add(tMaintainImage);
                    }
                    tMaintainImageMapper.updateBatch(imageList);
                }
            //再将新的生成单号图片新增进去
            TMaintainImageParamBean tMaintainImageParamBean = new TMaintainImageParamBean();
            tMaintainImageParamBean.setSn(tMaintainMasterResultBean.getSn());
            tMaintainImageParamBean.setPath(projectBizParamBean.getGeneratedNumberImage());
            tMaintainImageParamBean.setStatus(0);
            // 主图类型：1是图片，2是视频
            tMaintainImageParamBean.setDistinguishImage(1);
            //是否生成单号图片：1是，2不是
            tMaintainImageParamBean.setIsGeneratedNumberImage(1);
            tMaintainImageParamBean.setCreateTime(new Date());
            tMaintainImageService.doInsert(tMaintainImageParamBean);
        }
        //售后经理派单要给售后组员发送短信
        if ("1".equals(projectBizParamBean.getIsSendOrders())) {
            // Dispatch texts the engineer first, then calls the configured endpoint with the
            // order's sn so it can be notified as well.
            String phone = getPhone(projectBizParamBean.getAfterSaleEngineerId());
            TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
            tMaintainMasterParamBean.setId(projectBizParamBean.getId());
            TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterParamBean);
            SmsKukaCareMessageRequestBean smsKukaCareMessageRequestBean = new SmsKukaCareMessageRequestBean();
            smsKukaCareMessageRequestBean.setMobile(phone);
            smsKukaCareMessageRequestBean.setMsgCode("KUKAMAINTAIN_SEND_ORDERS");
            Map<String,String> numMap=new HashMap<>();
            numMap.put("${***}",tMaintainMasterResultBean.getUserPlaceName());
            smsKukaCareMessageRequestBean.setMap(numMap);
            smsKukaCareMessageService.send(smsKukaCareMessageRequestBean);
            //发送消息给小程序
            try {
                // The GET URL is the configured base plus a fixed path and the sn query. Opening
                // the input stream sends the request. The body is never read, and any IOException
                // is ignored, so a failed notification leaves the update successful.
                String urls = config.getPhpCodeInfoUrl() + "/member/maintain/acceptSendWeixinTemplet?sn=" + tMaintainMasterResultBean.getSn();
                URL realUrl = new URL(urls);
                // 打开和URL之间的连接
                URLConnection connection = realUrl.openConnection();
                // 设置通用的请求属性
                connection.setRequestProperty("accept", "*/*");
                connection.setRequestProperty("connection", "Keep-Alive");
                connection.setRequestProperty("user-agent",
                        "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
                // 建立实际的连接
                connection.connect();
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(), "utf-8"));
                in.close();
            } catch (IOException e) {
            }
        }
        //如果是催单操作，要给被催的人发送短信
        if ("1".equals(projectBizParamBean.getPressDo())) {
            //获取要催单的运维单id
            String IDlist = "";
            // pkList holds comma-separated order ids. Each is parsed with Integer.valueOf, so a
            // non-numeric entry throws NumberFormatException. The ids are joined again into one id
            // filter for the master search.
            String[] pkListSplit = projectBizParamBean.getPkList().split(",");
            for (int i = 0; i < pkListSplit.length; i++) {
                if (pkListSplit[i] != null) {
                //拼成字符串，传入接口返回出来
                IDlist = IDlist + Integer.valueOf(pkListSplit[i]) + ",";
            }
            }
            if (StringUtils.isNotBlank(IDlist)) {
                IDlist = IDlist.substring(0, IDlist.length() - 1);
            }
            Map<String, String> idMap = new HashMap<>();
            idMap.put("id", IDlist);
            idMap.put("isAll", "1");
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), idMap);
            List<TMaintainMasterResultBean> masterResultBeanslist = tMaintainMasterService.doSearch(searchFilter, new Page(), null);
            List<TMaintainMaster> tMaintainMasterList = new ArrayList<>();
            String salesIdString = "";
            Map<String, MaintainManagerTMaintainMasterResultBean> snCountMap = new HashMap<>();
            // Orders are grouped by the reminded person's id: the manager for MAINTAIN_LEADER, the
            // engineer for MAINTAIN_WORKER. For example, three orders with managers A, A and B
            // give A snCount 2 with the later customer's name, and B snCount 1. With any other
            // role code, nothing is grouped or updated.
            for (TMaintainMasterResultBean maintainMasterResultBean : masterResultBeanslist) {
                //催售后经理
                if ("MAINTAIN_LEADER".equals(projectBizParamBean.getRoleCode())) {
                    if (StringUtils.isNotBlank(maintainMasterResultBean.getAfterSaleManagerId())) {
                        salesIdString = salesIdString + maintainMasterResultBean.getAfterSaleManagerId() + ",";
                        //如果存在相同的售后经理id，数量加一
                        if (snCountMap.containsKey(maintainMasterResultBean.getAfterSaleManagerId())) {
                            MaintainManagerTMaintainMasterResultBean maintainManagerTMaintainMasterResultBean = snCountMap.get(maintainMasterResultBean.getAfterSaleManagerId());
                            maintainManagerTMaintainMasterResultBean.setSnCount(maintainManagerTMaintainMasterResultBean.getSnCount() + 1);
                            //记录最新的客户姓名
                            maintainManagerTMaintainMasterResultBean.setUserPlaceName(maintainMasterResultBean.getUserPlaceName());
                            snCountMap.put(maintainMasterResultBean.getAfterSaleManagerId(), maintainManagerTMaintainMasterResultBean);
                        } else {
                            //如果不存在，数量为1
                            MaintainManagerTMaintainMasterResultBean maintainManagerTMaintainMasterResultBean = new MaintainManagerTMaintainMasterResultBean();
                            maintainManagerTMaintainMasterResultBean.setSnCount(1);
                            maintainManagerTMaintainMasterResultBean.setUserPlaceName(maintainMasterResultBean.getUserPlaceName());
                            snCountMap.put(maintainMasterResultBean.getAfterSaleManagerId(), maintainManagerTMaintainMasterResultBean);
                        }
                        //修改催售后经理次数和时间
                        TMaintainMaster tMaintainMaster = new TMaintainMaster();
                        tMaintainMaster.setId(maintainMasterResultBean.getId());
                        // The manager's reminder count goes up by one (for example 2 becomes 3),
                        // its time becomes now, and the node time keeps the previous reminder time
                        // before it is overwritten.
                        tMaintainMaster.setRemindLeaderCount(maintainMasterResultBean.getRemindLeaderCount() + 1);
                        tMaintainMaster.setRemindLeaderTime(new Date());
                        tMaintainMaster.setRemindLeaderNodeTime(maintainMasterResultBean.getRemindLeaderTime());
                        tMaintainMasterList.add(tMaintainMaster);
                    }
                }
                //催售后组员
                    else if ("MAINTAIN_WORKER".equals(projectBizParamBean.getRoleCode())) {
                        if (StringUtils.isNotBlank(maintainMasterResultBean.getAfterSaleEngineerId())) {
                            salesIdString = salesIdString + maintainMasterResultBean.getAfterSaleEngineerId() + ",";
                            //如果存在相同的售后组员id，数量加一
                            if (snCountMap.containsKey(maintainMasterResultBean.getAfterSaleEngineerId())) {
                                MaintainManagerTMaintainMasterResultBean maintainManagerTMaintainMasterResultBean = snCountMap.get(maintainMasterResultBean.getAfterSaleEngineerId());
                                maintainManagerTMaintainMasterResultBean.setSnCount(maintainManagerTMaintainMasterResultBean.getSnCount() + 1);
                                //记录最新的客户姓名
                                maintainManagerTMaintainMasterResultBean.setUserPlaceName(maintainMasterResultBean.getUserPlaceName());
                                snCountMap.put(maintainMasterResultBean.getAfterSaleEngineerId(), maintainManagerTMaintainMasterResultBean);
                            } else {
                                //如果不存在，数量为1
                                MaintainManagerTMaintainMasterResultBean maintainManagerTMaintainMasterResultBean = new MaintainManagerTMaintainMasterResultBean();
                                maintainManagerTMaintainMasterResultBean.setSnCount(1);
                                maintainManagerTMaintainMasterResultBean.setUserPlaceName(maintainMasterResultBean.getUserPlaceName());
                                snCountMap.put(maintainMasterResultBean.getAfterSaleEngineerId(), maintainManagerTMaintainMasterResultBean);
                            }
                            //修改催售后组员次数和时间
                            TMaintainMaster tMaintainMaster = new TMaintainMaster();
                            tMaintainMaster.setId(maintainMasterResultBean.getId());
                            // Same counter step for the engineer, using the general remind fields
                            // rather than the leader-specific ones.
                            tMaintainMaster.setRemindCount(maintainMasterResultBean.getRemindCount() + 1);
                            tMaintainMaster.setRemindTime(new Date());
                            tMaintainMaster.setNodeTime(maintainMasterResultBean.getRemindTime());
                            tMaintainMasterList.add(tMaintainMaster);
                        }
                    }
            }
            // The batch update runs only when some order had the matching person id. Accounts are
            // then fetched by those ids, and each account whose outId has a group receives one SMS
            // carrying the group's count and latest customer name.
            if (tMaintainMasterList != null && tMaintainMasterList.size() > 0) {
                //批量修改催单次数和时间
                tMaintainMasterMapper.updateBatch(tMaintainMasterList);
                //获取被催人员电话号码
                if (StringUtils.isNotBlank(salesIdString)) {
                    salesIdString = salesIdString.substring(0, salesIdString.length() - 1);
                }
                if (StringUtils.isNotBlank(salesIdString)) {
                    Map<String, String> accountMap = new HashMap<String, String>();
                    accountMap.put("outId", salesIdString);
                    accountMap.put("isAll", "1");
                    SearchFilter searchFilter1 = ParamUtils.getSearchFilter(new SearchFilter(), accountMap);
                    List<AccountInfoResultBean> accountList = accountInfoService.doSearch(searchFilter1, new Page(), null);
                    for (AccountInfoResultBean accountInfoResultBean : accountList) {
                        MaintainManagerTMaintainMasterResultBean maintainManagerTMaintainMasterResultBean = snCountMap.get(accountInfoResultBean.getOutId());

                        SmsKukaCareMessageRequestBean smsKukaCareMessageRequestBean = new SmsKukaCareMessageRequestBean();
                        //电话号码需要从账号索引里搜索
                        smsKukaCareMessageRequestBean.setMobile(accountInfoResultBean.getPhoneNumber());
                        smsKukaCareMessageRequestBean.setMsgCode("KUKAMAINTAIN_TIMEOUT_PENDING_WORK");
                        if (maintainManagerTMaintainMasterResultBean != null) {
                            Map<String, String> numMap = new HashMap<>();
                            numMap.put("${num}", String.valueOf(maintainManagerTMaintainMasterResultBean.getSnCount()));
                            numMap.put("${***}", maintainManagerTMaintainMasterResultBean.getUserPlaceName());
                            smsKukaCareMessageRequestBean.setMap(numMap);
                            smsKukaCareMessageService.send(smsKukaCareMessageRequestBean);
                        }
                    }
                }
            }
        }
        //如果运维单是已完成状态，把该运维单下的流程都改为已完成状态
        if (projectBizParamBean.getStatus() != null && projectBizParamBean.getStatus() == 4) {
            // The order's processes are closed only if the stored row really is in status 4 after
            // the update. Every process with this masterSn is then set to status 4 through a
            // selective update by example.
            TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
            tMaintainMasterParamBean.setId(projectBizParamBean.getId());
            TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterParamBean);
            if (tMaintainMasterResultBean.getStatus() == 4) {
                TMaintainProcess tMaintainProcess = new TMaintainProcess();
                tMaintainProcess.setStatus(4);
                TMaintainProcessExample tMaintainProcessExample = new TMaintainProcessExample();
                tMaintainProcessExample.createCriteria().andMasterSnEqualTo(tMaintainMasterResultBean.getSn());
                tMaintainProcessMapper.updateByExampleSelective(tMaintainProcess, tMaintainProcessExample);
            }
        }
        //如果是已评价状态，给售后组员发短信
        if (projectBizParamBean.getCommentStatus() != null && projectBizParamBean.getCommentStatus() == 1) {
            // After a comment, the assigned engineer is texted with the customer name, sn and
            // customer phone. The customer name fills two placeholder keys, and the SMS is skipped
            // when the engineer has no phone.
            TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
            tMaintainMasterParamBean.setId(projectBizParamBean.getId());
            TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterParamBean);
            String phone = getPhone(tMaintainMasterResultBean.getAfterSaleEngineerId());
            if (StringUtils.isNotBlank(phone)) {
                SmsKukaCareMessageRequestBean smsKukaCareMessageRequestBean = new SmsKukaCareMessageRequestBean();
                smsKukaCareMessageRequestBean.setMobile(phone);
                smsKukaCareMessageRequestBean.setMsgCode("KUKAMAINTAIN_EVA_DONE");
                Map<String, String> numMap = new HashMap<>();
                numMap.put("${***}", tMaintainMasterResultBean.getUserPlaceName());
                numMap.put("${name}", tMaintainMasterResultBean.getUserPlaceName());
                numMap.put("${sn}", tMaintainMasterResultBean.getSn());
                numMap.put("${phone}", tMaintainMasterResultBean.getUserPlaceMobile());
                smsKukaCareMessageRequestBean.setMap(numMap);
                smsKukaCareMessageService.send(smsKukaCareMessageRequestBean);
            }
        }

    }

    /**
     * Builds the abnormal-count query from the comma-split shopCodeString as a storeId list, plus
     * roleCode. A null argument runs the query with an empty map, and a null count is returned as
     * 0.
     */
    @Override
    public int getAbnormalCount(MaintainManagerTMaintainMasterParamBean paramBean) {
        Map<String, Object> abnormalCount = new HashMap<>();
        if (paramBean!=null){
            List<String> storeIdList = new ArrayList<String>();
            String[] getSplitShoreId = paramBean.shopCodeString.split(",");
            for (String s : getSplitShoreId) {
                storeIdList.add(s);
            }
            abnormalCount.put("storeId",storeIdList);
            abnormalCount.put("roleCode",paramBean.getRoleCode());
        }
        Integer count = tMaintainMasterOtherMapper.selectAbnormalCount(abnormalCount);
        if (count==null){
            return 0;
        }
        return count;
    }

    /**
     * Runs beforeDoUpdate, copies the request onto a TMaintainMaster with Spring's BeanUtils, and
     * saves it through the selective primary-key update only when an id is present. afterDoUpdate
     * runs either way, and success is returned unless a step threw.
     */
    @Override
    public ResultBean doUpdate(MaintainManagerTMaintainMasterParamBean maintainManagerTMaintainMasterParamBean) {
        beforeDoUpdate(maintainManagerTMaintainMasterParamBean);
        TMaintainMaster tMaintainMaster = new TMaintainMaster();
        BeanUtils.copyProperties(maintainManagerTMaintainMasterParamBean, tMaintainMaster);
        if (tMaintainMaster.getId() != null) {
            tMaintainMasterMapper.updateByPrimaryKeySelective(tMaintainMaster);
        }
        afterDoUpdate(maintainManagerTMaintainMasterParamBean);
        return ManagerFilterUtils.createResult(1, "更新成功", "");
    }

    /**
     * Returns code and name pairs for the shops in shopCodeString, but only for a non-null,
     * non-headquarters orName; otherwise it returns an empty list.
     */
    @Override
    public List<MaintainManagerTMaintainMasterParamBean> getstoreList(MaintainManagerTMaintainMasterParamBean masterParamBean) {
        String shopCodeString=masterParamBean.getShopCodeString();
        List<MaintainManagerTMaintainMasterParamBean> resultList=new ArrayList<>();
        Map<String,String>storeNameMap = new HashMap<String,String>();
        String oName = masterParamBean.getOrName();

        if (oName != null && !oName.equals("总部")) {
            //门店编码
            storeNameMap.put("shopCode", shopCodeString);
            //是全部
            storeNameMap.put("isAll", "1");
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), storeNameMap);
            List<ShopInfoResultBean> storeList = shopInfoService.doSearch(searchFilter, new Page(), null);
            for (ShopInfoResultBean shopInfoResultBean : storeList) {
                MaintainManagerTMaintainMasterParamBean maintainManagerTMaintainMasterParamBean = new MaintainManagerTMaintainMasterParamBean();
                maintainManagerTMaintainMasterParamBean.setStoreCode(shopInfoResultBean.getShopCode());
                maintainManagerTMaintainMasterParamBean.setStoreName(shopInfoResultBean.getShopName());
                resultList.add(maintainManagerTMaintainMasterParamBean);
        }
            return resultList;
        }

        return resultList;
    }

    /**
     * Lists a shop's people as code and name pairs. selectProple finds people by shop code and
     * keys them by id. selectAccount fetches their accounts by those ids. Each account's outId
     * becomes the code, and the name comes from the person matched through the account's
     * employeeId. A blank shop code or empty result gives an empty list.
     */
    @Override
    public List<MaintainManagerTMaintainMasterParamBean> getpropleList(MaintainManagerTMaintainMasterParamBean paramBean) {
        List<MaintainManagerTMaintainMasterParamBean> masterParamBeans = new ArrayList<>();
        if (StringUtils.isBlank(paramBean.getShopCode())){
            return masterParamBeans;
        }

        List<OrgManagerEmployeeInfoOrgRoleResultBean> selectPropleList = orgManagerEmployeeInfoOrgRoletMapper.selectProple(paramBean.getShopCode());
        if (selectPropleList != null && selectPropleList.size() > 0) {
            Map<Long, OrgManagerEmployeeInfoOrgRoleResultBean> resultBeanMap = new HashMap<>();

            List<Long> IdList = new ArrayList<>();
            for (OrgManagerEmployeeInfoOrgRoleResultBean roleResultBean : selectPropleList) {
                IdList.add(roleResultBean.getId());
                resultBeanMap.put(roleResultBean.getId(), roleResultBean);
            }
            List<OrgManagerEmployeeInfoOrgRoleResultBean> employeeInfoOrgRoleResultBeans = orgManagerEmployeeInfoOrgRoletMapper.selectAccount(IdList);
            if (employeeInfoOrgRoleResultBeans == null || employeeInfoOrgRoleResultBeans.size() <= 0) {
                return masterParamBeans;
            } else {
                for (OrgManagerEmployeeInfoOrgRoleResultBean employeeInfoOrgRoleResultBean : employeeInfoOrgRoleResultBeans) {
                    OrgManagerEmployeeInfoOrgRoleResultBean roleResultBean = resultBeanMap.get(employeeInfoOrgRoleResultBean.getEmployeeId().longValue());
                        MaintainManagerTMaintainMasterParamBean maintainManagerTMaintainMasterParamBean = new MaintainManagerTMaintainMasterParamBean();
                        maintainManagerTMaintainMasterParamBean.setPropleCode(employeeInfoOrgRoleResultBean.getOutId());
                        maintainManagerTMaintainMasterParamBean.setPropleName(roleResultBean.getRealName());
                        masterParamBeans.add(maintainManagerTMaintainMasterParamBean);
                }
            }
        }else {
            return masterParamBeans;
        }
        return masterParamBeans;
    }

    /**
     * Returns code and name pairs for the orgs that shopCodeString's shops belong to, for a
     * non-null, non-headquarters orName. A HashSet removes duplicate belongOrgIds, so two shops in
     * one org give one entry, though the order is not fixed.
     */
    @Override
    public List<MaintainManagerTMaintainMasterParamBean> getOrgList(MaintainManagerTMaintainMasterParamBean masterParamBean) {
        List<MaintainManagerTMaintainMasterParamBean> resultList=new ArrayList<>();
        Map<String,String>storeNameMap = new HashMap<String,String>();
        String shopCodeString = masterParamBean.getShopCodeString();
        if (StringUtils.isBlank(shopCodeString)) {
            return resultList;
        }
        //门店编码
        storeNameMap.put("shopCode",shopCodeString);
        //是全部
        storeNameMap.put("isAll", "1");
        SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), storeNameMap);
        List<ShopInfoResultBean> storeList = shopInfoService.doSearch(searchFilter, new Page(), null);
        Set<Long> stringSet=new HashSet<>();
        for (ShopInfoResultBean shopInfoResultBean : storeList) {
            stringSet.add(shopInfoResultBean.getBelongOrgId());
        }
        String oName = masterParamBean.getOrName();
        if (oName != null && !oName.equals("总部")) {
            String orgString = "";
             for (Long aLong : stringSet) {
                orgString = orgString+aLong+",";
            }
            if (StringUtils.isNotBlank(orgString)){
            orgString = orgString.substring(0, orgString.length() - 1);
        }
            if (StringUtils.isNotBlank(orgString)){

                Map<String, String> orgMap = new HashMap<String, String>();
                orgMap.put("id", orgString);
                orgMap.put("isAll", "1");
                SearchFilter searchFilter1 = ParamUtils.getSearchFilter(new SearchFilter(), orgMap);
                List<OrgInfoResultBean> orgInfoList = orgInfoService.doSearch(searchFilter1, new Page(), null);
                for (OrgInfoResultBean orgInfoResultBean : orgInfoList) {
                    MaintainManagerTMaintainMasterParamBean maintainManagerTMaintainMasterParamBean = new MaintainManagerTMaintainMasterParamBean();
                    maintainManagerTMaintainMasterParamBean.setOrgCode(orgInfoResultBean.getOrgCode());
                    maintainManagerTMaintainMasterParamBean.setOrgName(orgInfoResultBean.getOrgName());
                    resultList.add(maintainManagerTMaintainMasterParamBean);
                }
            }
            return resultList;
        }
        return resultList;
    }


    /**
     * 门店列表查询
     *
     * @param paramBean
     * @return
     */
    @Override
    public List<MaintainManagerTMaintainMasterParamBean> selectStoreList(MaintainManagerTMaintainMasterParamBean paramBean) {
        // The org is looked up by code, and its id becomes the belongOrgId filter for the shop
        // search, so only shops directly under that org are listed.
        OrgInfoParamBean orgInfoParamBean = new OrgInfoParamBean();
        orgInfoParamBean.setOrgCode(paramBean.getOrgCode());
        OrgInfoResultBean orgInfoResultBean = orgInfoService.doFind(orgInfoParamBean);
        Map<String, String> storeMap = new HashMap<String, String>();
        // 组织ID
        storeMap.put("belongOrgId", orgInfoResultBean.getId().toString());
        // 是全部
        storeMap.put("isAll", "1");
        SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), storeMap);
        List<ShopInfoResultBean> list = shopInfoService.doSearch(searchFilter, new Page(), null);
        List<MaintainManagerTMaintainMasterParamBean> shopList = new ArrayList<MaintainManagerTMaintainMasterParamBean>();
        if (list != null && list.size() > 0) {
            for (ShopInfoResultBean shopInfoResultBean : list) {
                MaintainManagerTMaintainMasterParamBean tMaintainMasterParamBean = new MaintainManagerTMaintainMasterParamBean();
                tMaintainMasterParamBean.setStoreCode(shopInfoResultBean.getShopCode());
                tMaintainMasterParamBean.setStoreName(shopInfoResultBean.getShopName());
                shopList.add(tMaintainMasterParamBean);
            }
            return shopList;
        }
        return shopList;
    }


    /**
     * 根据联系人查询，按状态分组返回
     * @param paramBean
     * @return
     */
    @Override
    public ResultBean getListByNameOrPhone(MaintainManagerTMaintainMasterParamBean paramBean) {
        // Returns isOk 0 with no message when contactUser is blank. Once the mapper query
        // succeeds, isOk is 1, even when the result is empty and no map is attached.
        ResultBean resultBean = new ResultBean();
        resultBean.setIsOk(0);
        try {
            if (null == paramBean) {
                resultBean.setMessage("参数不能为空");
                return resultBean;
            }
            String contactUser = paramBean.getContactUser();
            if (StringUtils.isBlank(contactUser)) {
                return resultBean;
            }

            List<MaintainManagerTMaintainMasterResultBean> list = tMaintainMasterOtherMapper.getListByNameOrPhone(paramBean);
            resultBean.setIsOk(1);
            resultBean.setMessage("查询成功");
            if (list == null || list.size() < 1) {
                return resultBean;
            }
            Map<String, List<MaintainManagerTMaintainMasterResultBean>> map = new HashMap<>();
            List<MaintainManagerTMaintainMasterResultBean> pendingAllocationList = new ArrayList<>();
            List<MaintainManagerTMaintainMasterResultBean> assignedList = new ArrayList<>();
            List<MaintainManagerTMaintainMasterResultBean> processinList = new ArrayList<>();
            List<MaintainManagerTMaintainMasterResultBean> successList = new ArrayList<>();
            List<MaintainManagerTMaintainMasterResultBean> cancelList = new ArrayList<>();
            // Rows are split by status 1 to 5 into five lists. All five keys are present even when
            // a list is empty, and status 6 or any other value is not included.
            for (MaintainManagerTMaintainMasterResultBean bean : list) {
                Integer status = bean.getStatus();
                if (status == 1) {
                    pendingAllocationList.add(bean);
                } else if (status == 2) {
                    assignedList.add(bean);
                } else if (status == 3) {
                    processinList.add(bean);
                } else if (status == 4) {
                    successList.add(bean);
                } else if (status == 5) {
                    cancelList.add(bean);
                }
            }
            map.put("pendingAllocation", pendingAllocationList);
            map.put("assigned", assignedList);
            map.put("processin", processinList);
            map.put("success", successList);
            map.put("cancel", cancelList);
            resultBean.setResult(map);
        }catch (Exception e){
            resultBean.setIsOk(0);
            resultBean.setMessage("查询异常");
        }
        return resultBean;
    }

    /*
     * 删除操作：更新删除状态
     */
    @Override
    public ResultBean doDelete(MaintainManagerTMaintainMasterParamBean paramBean) {
        // Deletion is a status change: the inherited updateStatus is called with 1 between the
        // delete hooks, and the row is not removed.
        beforeDoDelete(paramBean);
        updateStatus(paramBean, 1);
        afterDoDelete(paramBean);
        return ManagerFilterUtils.createResult(1, "删除成功", "");
    }

    /**
     * 获取产品类型的map
     * @param productTypeList
     * @return
     */
    private Map<String, TMaintainProductType> getProductTypeInfoMap(List<String> productTypeList) {
        // Returns null for empty input or no matching rows; afterDoSearch replaces that null with
        // an empty map. When two rows share a code, the later one overwrites the earlier in the
        // map.
        if (!StringUtil.isListNotNull(productTypeList)){
            return null;
        }
        TMaintainProductTypeExample example = new TMaintainProductTypeExample();
        example.or().andProductTypeCodeIn(productTypeList);
        List<TMaintainProductType> tMaintainProductTypeList = tMaintainProductTypeMapper.selectByExample(example);
        if (!StringUtil.isListNotNull(tMaintainProductTypeList)){
            return null;
        }
        Map<String, TMaintainProductType> map = new HashMap<>();
        for (TMaintainProductType bean:tMaintainProductTypeList){
            map.put(bean.getProductTypeCode(), bean);
        }
        return map;
    }

    /**
     * 获取购买途径的map
     * @param meansOfPurchaseList
     * @return
     */
    private Map<String,TMaintainMeansOfPurchase> getMeansOfPurchaseInfoMap(List<String> meansOfPurchaseList) {
        // Same contract as the product type helper, keyed by purchase code.
        if (!StringUtil.isListNotNull(meansOfPurchaseList)){
            return null;
        }
        TMaintainMeansOfPurchaseExample example = new TMaintainMeansOfPurchaseExample();
        example.or().andPurchaseCodeIn(meansOfPurchaseList);
        List<TMaintainMeansOfPurchase> tMaintainMeansOfPurchaseList = tMaintainMeansOfPurchaseMapper.selectByExample(example);
        if (!StringUtil.isListNotNull(tMaintainMeansOfPurchaseList)){
            return null;
        }
        Map<String, TMaintainMeansOfPurchase> map = new HashMap<>();
        for (TMaintainMeansOfPurchase bean:tMaintainMeansOfPurchaseList){
            map.put(bean.getPurchaseCode(), bean);
        }
        return map;
    }

    /**
     * Turns an account outId into its phone number. Both a blank id and a missing account give "",
     * so callers can test the result with isNotBlank.
     */
    public String getPhone(String outId) {
        if (StringUtils.isBlank(outId)) {
            return "";
        }
        AccountInfoParamBean accountInfoParamBean = new AccountInfoParamBean();
        accountInfoParamBean.setOutId(outId);
        AccountInfoResultBean accountInfoResultBean = accountInfoService.doFind(accountInfoParamBean);
        if (accountInfoResultBean == null) {
            return "";
        }
        return accountInfoResultBean.getPhoneNumber();
    }

}
