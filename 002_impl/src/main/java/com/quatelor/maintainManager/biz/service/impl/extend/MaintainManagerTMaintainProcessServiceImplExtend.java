/*
 * Adds business rules to the maintenance process service by overriding its insert, find, search
 * and update hooks. An insert is refused while the same master already has an undeleted process of
 * the same type in status 0 or 1; once the insert is done, the master is moved to status 3. Finds
 * and searches get readable labels and data copied from the master, shop and image records. An
 * update to status 2 first checks the master's goods data, then adds the fee to the master's
 * totals, stores image and video paths, and may notify the user over HTTP. beforeDoUpdate must run
 * before afterDoUpdate on the same thread, because they share the settledBefore flag.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintain.TMaintainMaster;
import com.quatelor.maintain.TMaintainProcessExample;
import com.quatelor.maintain.manager.TMaintainMasterMapper;
import com.quatelor.maintain.manager.TMaintainProcessMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProcessParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProcessResultBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainProcessServiceImpl;
import com.quatelor.maintainUnit.api.paramBean.TMaintainImageParamBean;
import com.quatelor.maintainUnit.api.paramBean.TMaintainMasterParamBean;
import com.quatelor.maintainUnit.api.paramBean.TMaintainMeansOfPurchaseParamBean;
import com.quatelor.maintainUnit.api.paramBean.TMaintainProcessParamBean;
import com.quatelor.maintainUnit.api.paramBean.TMaintainProductClassifyParamBean;
import com.quatelor.maintainUnit.api.paramBean.TMaintainProductTypeParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainImageResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainMasterResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainMeansOfPurchaseResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProcessResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductClassifyResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductTypeResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainImageService;
import com.quatelor.maintainUnit.api.service.TMaintainMasterService;
import com.quatelor.maintainUnit.api.service.TMaintainMeansOfPurchaseService;
import com.quatelor.maintainUnit.api.service.TMaintainProcessService;
import com.quatelor.maintainUnit.api.service.TMaintainProductClassifyService;
import com.quatelor.maintainUnit.api.service.TMaintainProductLineService;
import com.quatelor.maintainUnit.api.service.TMaintainProductTypeService;
import com.quatelor.orgUnit.api.paramBean.ShopInfoParamBean;
import com.quatelor.orgUnit.api.resultBean.ShopInfoResultBean;
import com.quatelor.orgUnit.api.service.ShopInfoService;
import com.quatelor.pojo.CommonConfig;
import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.MathOperation;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.SearchFilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("maintainManagerTMaintainProcessService")
public class MaintainManagerTMaintainProcessServiceImplExtend extends
		MaintainManagerTMaintainProcessServiceImpl {

	@Resource
	private TMaintainMasterService tMaintainMasterService;
	
	@Resource
	private TMaintainProductClassifyService tMaintainProductClassifyService;
	
	@Resource
	private TMaintainProductTypeService tMaintainProductTypeService;
	
	@Resource
	private TMaintainMeansOfPurchaseService tMaintainMeansOfPurchaseService;
	
	@Resource
	private TMaintainImageService tMaintainImageService;
	
	@Resource
	private ShopInfoService shopInfoService;
	
	/**
	 * Used to write the master row directly by primary key, with only the fields that were set.
	 */
	@Resource
	private TMaintainMasterMapper tMaintainMasterMapper;
	@Resource
	private TMaintainProductLineService tMaintainProductLineService;
	
	@Resource
	private TMaintainProcessService tMaintainProcessService;
	
	/**
	 * Used in afterDoUpdate to count one master's processes by status.
	 */
	@Resource
	private TMaintainProcessMapper tMaintainProcessMapper;
	/**
	 * Supplies the image host prefix used in afterDoFind and the base URL of the notification
	 * call.
	 */
	@Autowired
	CommonConfig config;

	/** Whether the process that this thread is updating to status 2 was already in status 2. */
	private final ThreadLocal<Boolean> settledBefore = new ThreadLocal<Boolean>();
	
	/**
	 * Blocks a second open process of the same type on the same master, then assigns the process
	 * number and creation time.
	 */
	@Override
	protected void beforeDoInsert(MaintainManagerTMaintainProcessParamBean projectBizParamBean) {
		Map<String, String> processMap = new HashMap<String, String>();
		processMap.put("masterSn", projectBizParamBean.getMasterSn());
		// processType must not be null, since toString is called on it.
		processMap.put("processType", projectBizParamBean.getProcessType().toString());
		processMap.put("isDel", "0");
		// Asks for processes in status 1 or 0, passed as one comma list to the search filter.
		processMap.put("status", "1,0");
		processMap.put("isAll", "1");
		SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), processMap);
		List<MaintainManagerTMaintainProcessResultBean> list = 
				tMaintainProcessService.doSearch(searchFilter, new Page(),null);
		// A single match is enough to throw, so nothing is inserted.
		if(list != null && list.size() > 0){
			throw new RuntimeException("已存在相同类型的未完成的方案，无法继续创建");
		}
		//自定义工单编号
		String s = generatedCode();
		// The number is the prefix "SHCL" followed by 17 digits from generatedCode: 14 for the
		// timestamp and 3 random digits, 21 characters in all.
		projectBizParamBean.setProcessSn("SHCL"+s);
		projectBizParamBean.setCreateTime(new Date());
	}
	
	@Override
	protected void afterDoInsert(MaintainManagerTMaintainProcessParamBean projectBizParamBean) {
		// The base hook runs first, then the master is changed.
		super.afterDoInsert(projectBizParamBean);
		
		try {
			TMaintainMasterResultBean tMaintainMasterResultBean = new TMaintainMasterResultBean();
			tMaintainMasterResultBean.setSn(projectBizParamBean.getMasterSn());
			tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterResultBean);
			// A new entity that holds only the master's id, so the selective update writes only
			// the fields set below.
			TMaintainMaster tMaintainMaster = new TMaintainMaster();
			tMaintainMaster.setId(tMaintainMasterResultBean.getId());
			if(StringUtils.isNotBlank(projectBizParamBean.getFirstVisitTimeString())){
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date date = simpleDateFormat.parse(projectBizParamBean.getFirstVisitTimeString());
				tMaintainMaster.setFirstVisitTime(date);
			}
			
			// Status 3 on the master is the state that beforeDoUpdate checks later, when a process
			// moves to status 2.
			tMaintainMaster.setStatus(3);
			tMaintainMasterMapper.updateByPrimaryKeySelective(tMaintainMaster);
		} catch (Exception e) {
			// Failures here, including an unparsable date string, fail the call; the insert
			// itself is not undone.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Fills the display fields of a found process from its master: source label, contact data,
	 * names for the classify, type and purchase codes, store name, and the comma-joined image and
	 * video paths.
	 */
	@Override
	protected void afterDoFind(MaintainManagerTMaintainProcessResultBean api,
			SearchFilter searchFilter) {
		super.afterDoFind(api, searchFilter);
		TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
		tMaintainMasterParamBean.setSn(api.getMasterSn());
		TMaintainMasterResultBean tMaintainMasterResultBean = 
				tMaintainMasterService.doFind(tMaintainMasterParamBean);
		// Work sources 1, 2 and 3 each get their own label; every other value gets the fallback
		// label.
		if(tMaintainMasterResultBean.getWorkSource() == 1){
			api.setWorkSourceName("用户");
		}else if(tMaintainMasterResultBean.getWorkSource() == 2){
			api.setWorkSourceName("门店");
		}else if(tMaintainMasterResultBean.getWorkSource() == 3){
			api.setWorkSourceName("400");
		}else{
			api.setWorkSourceName("其他");
		}
		api.setUserPlaceName(tMaintainMasterResultBean.getUserPlaceName());
		api.setUserPlaceMobile(tMaintainMasterResultBean.getUserPlaceMobile());
		api.setUserPlaceAddress(tMaintainMasterResultBean.getUserPlaceAddress());
		api.setUserStore(tMaintainMasterResultBean.getUserStore());
		api.setProductIssue(tMaintainMasterResultBean.getProductIssue());
		if(StringUtils.isNotBlank(tMaintainMasterResultBean.getProductClassify())){
			TMaintainProductClassifyParamBean tMaintainProductClassifyParamBean = new TMaintainProductClassifyParamBean();
			tMaintainProductClassifyParamBean.setProductCode(tMaintainMasterResultBean.getProductClassify());
			// Each code lookup matches only records in status 0. If nothing is found, the name
			// field is left unset.
			tMaintainProductClassifyParamBean.setStatus(0);
			TMaintainProductClassifyResultBean tMaintainProductClassifyResultBean = 
					tMaintainProductClassifyService.doFind(tMaintainProductClassifyParamBean);
			if(tMaintainProductClassifyResultBean != null){
				api.setProductClassifyName(tMaintainProductClassifyResultBean.getProductName());
			}
		}
		if(StringUtils.isNotBlank(tMaintainMasterResultBean.getProductType())){
			TMaintainProductTypeParamBean tMaintainProductTypeParamBean = new TMaintainProductTypeParamBean();
			tMaintainProductTypeParamBean.setProductTypeCode(tMaintainMasterResultBean.getProductType());
			tMaintainProductTypeParamBean.setStatus(0);
			TMaintainProductTypeResultBean tMaintainProductTypeResultBean = 
					tMaintainProductTypeService.doFind(tMaintainProductTypeParamBean);
			if(tMaintainProductTypeResultBean != null){
				api.setProductTypeName(tMaintainProductTypeResultBean.getProductTypeName());
			}
		}
		if(StringUtils.isNotBlank(tMaintainMasterResultBean.getMeansOfPurchase())){
			TMaintainMeansOfPurchaseParamBean tMaintainMeansOfPurchaseParamBean = new TMaintainMeansOfPurchaseParamBean();
			tMaintainMeansOfPurchaseParamBean.setPurchaseCode(tMaintainMasterResultBean.getMeansOfPurchase());
			tMaintainMeansOfPurchaseParamBean.setStatus(0);
			TMaintainMeansOfPurchaseResultBean tMaintainMeansOfPurchaseResultBean = 
					tMaintainMeansOfPurchaseService.doFind(tMaintainMeansOfPurchaseParamBean);
			if(tMaintainMeansOfPurchaseResultBean != null){
				api.setMeansOfPurchaseName(tMaintainMeansOfPurchaseResultBean.getPurchaseName());
			}
		}
		ShopInfoParamBean shopInfoParamBean = new ShopInfoParamBean();
		shopInfoParamBean.setShopCode(tMaintainMasterResultBean.getStoreId());
		ShopInfoResultBean shopInfoResultBean = shopInfoService.doFind(shopInfoParamBean);
		// Replaces the userStore copied from the master with the name of the shop whose code is
		// the master's storeId.
		api.setUserStore(shopInfoResultBean.getShopName());
		Map<String, String> imageMap = new HashMap<String, String>();
		// Images and videos are stored with the process number as their sn.
		imageMap.put("sn", api.getProcessSn());
		imageMap.put("isAll", "1");
		SearchFilter searchFilter1 = ParamUtils.getSearchFilter(new SearchFilter(), imageMap);
		List<TMaintainImageResultBean> list = tMaintainImageService.doSearch(searchFilter1, new Page(),null);
		String imageUrlString = "";
		String videoPathString = "";
		if(list != null && list.size() > 0){
			for (TMaintainImageResultBean tMaintainImageResultBean : list) {
				Integer distinguishImage = tMaintainImageResultBean.getDistinguishImage();
				// distinguishImage 1 marks an image, whose path gets the configured image host
				// prefix; 2 marks a video, kept as a bare path; other values are skipped.
				if(distinguishImage == 1){
					imageUrlString += (config.getAliyunImage()+tMaintainImageResultBean.getPath() + ",");
				}else if(distinguishImage == 2){
					videoPathString += (tMaintainImageResultBean.getPath() + ",");
				}
			}
		}
		// Removes the trailing comma, so "a,b," becomes "a,b". With no matching rows, both strings
		// stay empty.
		if(StringUtils.isNotBlank(imageUrlString) && imageUrlString.endsWith(",")){
			imageUrlString = imageUrlString.substring(0, imageUrlString.length()-1);
		}
		if(StringUtils.isNotBlank(videoPathString) && videoPathString.endsWith(",")){
			videoPathString = videoPathString.substring(0, videoPathString.length()-1);
		}
		api.setEngineerImage(imageUrlString);
		api.setVideoPath(videoPathString);
	}
	
	
	/**
	 * Ignores the given filter, page and orderby, and always returns "status".
	 */
	@Override
	protected String beforeDoSearch(SearchFilter searchFilter, Page page,
			String orderby) {
		return "status";
	}
	
	/**
	 * Adds a status label and a process-type label to each row and returns the rows in a new list,
	 * in the same order. An empty or null list is returned as it came.
	 */
	@Override
	protected List afterDoSearch(List result, SearchFilter filter) {
		List<MaintainManagerTMaintainProcessResultBean> list = super.afterDoSearch(result, filter);
		if(list != null && list.size() > 0){
			List<MaintainManagerTMaintainProcessResultBean> resultList = new ArrayList<MaintainManagerTMaintainProcessResultBean>();
			for (MaintainManagerTMaintainProcessResultBean resultBean : list) {
				// A deleted row gets the voided label whatever its status. Statuses 0 to 4 each
				// have a label; any other status leaves the label unset.
				if(resultBean.getIsDel() == 1){
					resultBean.setStatusName("已作废");
				}else if(resultBean.getStatus() == 0){
					resultBean.setStatusName("待处理");
				}else if(resultBean.getStatus() == 1){
					resultBean.setStatusName("已预约");
				}else if(resultBean.getStatus() == 2){
					resultBean.setStatusName("工程师确认");
				}else if(resultBean.getStatus() == 3){
					resultBean.setStatusName("已取消");
				}else if(resultBean.getStatus() == 4){
					resultBean.setStatusName("客户确认");
				}
				// Types 1, 2, 4, 5 and 6 are named. Type 3 and any other type get no name.
				if(resultBean.getProcessType() == 1){
					resultBean.setProcessTypeName("咨询服务单");
				}else if(resultBean.getProcessType() == 2){
					resultBean.setProcessTypeName("理赔服务单");
				}else if(resultBean.getProcessType() == 4){
					resultBean.setProcessTypeName("退货退款服务单");
				}else if(resultBean.getProcessType() == 5){
					resultBean.setProcessTypeName("换货服务单");
				}else if(resultBean.getProcessType() == 6){
					resultBean.setProcessTypeName("维修服务单");
				}
				resultList.add(resultBean);
			}
			return resultList;
		}
		return list;
	}
	
	/**
	 * Stamps the deletion time when isDel is 1. For a move to status 2, it records the stored
	 * status, checks the master's goods data and stamps the settling time.
	 */
	@Override
	protected void beforeDoUpdate(
			MaintainManagerTMaintainProcessParamBean projectBizParamBean) {
		super.beforeDoUpdate(projectBizParamBean);
		if(projectBizParamBean.getIsDel() != null && projectBizParamBean.getIsDel() == 1){
			projectBizParamBean.setIsDelTime(new Date());
		}
		if(projectBizParamBean != null && projectBizParamBean.getStatus() != null && projectBizParamBean.getStatus() == 2){
			TMaintainProcessParamBean tMaintainProcessParamBean = new TMaintainProcessParamBean();
			tMaintainProcessParamBean.setId(projectBizParamBean.getId());
			TMaintainProcessResultBean tMaintainProcessResultBean = tMaintainProcessService.doFind(tMaintainProcessParamBean);
			// This is read before the row is written, because afterDoUpdate reloads the process
			// after the write, when its status is already 2.
			settledBefore.set(tMaintainProcessResultBean.getStatus() == 2);
			TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
			tMaintainMasterParamBean.setSn(tMaintainProcessResultBean.getMasterSn());
			TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterParamBean);
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The first visit time is turned into text so that it can be compared with a fixed
			// string below.
			String format = simpleDateFormat.format(tMaintainMasterResultBean.getFirstVisitTime());
			// Refuses the update when the master is in status 3, its first visit time differs from
			// that fixed string, and any goods field is missing: product code, generated number,
			// specification, model number, product line, or a number that is null or 0.
			if(tMaintainMasterResultBean.getStatus() == 3 && !"1970-01-01 08:00:00".equals(format) && (StringUtils.isBlank(tMaintainMasterResultBean.getProductCode()) 
					|| StringUtils.isBlank(tMaintainMasterResultBean.getGeneratedNumber()) || StringUtils.isBlank(tMaintainMasterResultBean.getSpecification()) || StringUtils.isBlank(tMaintainMasterResultBean.getModelNumber())
					|| tMaintainMasterResultBean.getNumber() == null || tMaintainMasterResultBean.getNumber() == 0 || StringUtils.isBlank(tMaintainMasterResultBean.getProductLine()))){
				throw new RuntimeException("请在工单预约页填写货物基础信息");
			}
			// The settling time is set only after the check passes.
			projectBizParamBean.setSettlingTime(new Date());
		}
	}
	
	/**
	 * After an update to status 2, this updates the master's fee totals, stores attachment rows,
	 * and counts the master's processes to decide whether to notify the user.
	 */
	@Override
	protected void afterDoUpdate(
			MaintainManagerTMaintainProcessParamBean projectBizParamBean) {
		if(projectBizParamBean != null && projectBizParamBean.getStatus() != null && projectBizParamBean.getStatus() == 2){
			TMaintainProcessParamBean tMaintainProcessParamBean = new TMaintainProcessParamBean();
			tMaintainProcessParamBean.setId(projectBizParamBean.getId());
			// Reloaded after the write, so the settling fee, type and process number are the
			// stored values.
			TMaintainProcessResultBean tMaintainProcessResultBean = tMaintainProcessService.doFind(tMaintainProcessParamBean);
			TMaintainMasterParamBean tMaintainMasterParamBean = new TMaintainMasterParamBean();
			tMaintainMasterParamBean.setSn(tMaintainProcessResultBean.getMasterSn());
			TMaintainMasterResultBean tMaintainMasterResultBean = tMaintainMasterService.doFind(tMaintainMasterParamBean);
			// A fresh param bean that holds the master id plus the one total set below.
			tMaintainMasterParamBean = new TMaintainMasterParamBean();
			tMaintainMasterParamBean.setId(tMaintainMasterResultBean.getId());
			if(!settledBefore.get() && tMaintainProcessResultBean != null && tMaintainProcessResultBean.getProcessType() == 2){
				// This process's settling fee is added onto the master's running total when the
				// process first moves to status 2, not on a repeated status-2 update. Type 2 adds to
				// the settlement total and type 4 to the refund total; other types change neither.
				double addValue = MathOperation.add(tMaintainMasterResultBean.getAllSettlingFee(), tMaintainProcessResultBean.getSettlingFee());
				tMaintainMasterParamBean.setAllSettlingFee(addValue);
				tMaintainMasterService.doUpdate(tMaintainMasterParamBean);
			}else if(!settledBefore.get() && tMaintainProcessResultBean != null && tMaintainProcessResultBean.getProcessType() == 4){
				//退款
				double addValue = MathOperation.add(tMaintainMasterResultBean.getAllRefundFee(), tMaintainProcessResultBean.getSettlingFee());
				tMaintainMasterParamBean.setAllRefundFee(addValue);
				tMaintainMasterService.doUpdate(tMaintainMasterParamBean);
			}
			String engineerImage = projectBizParamBean.getEngineerImage();
			String videoPaths = projectBizParamBean.getVideoPath();
			if(StringUtils.isNotBlank(engineerImage) || StringUtils.isNotBlank(videoPaths)){
				// All image rows reuse this one bean and change only the path and creation time
				// for each insert. Unlike the video rows below, they never set distinguishImage or
				// status.
				TMaintainImageParamBean tMaintainImageParamBean = new TMaintainImageParamBean();
				if(tMaintainProcessResultBean != null){
					if(StringUtils.isNotBlank(engineerImage)){
						tMaintainImageParamBean.setSn(tMaintainProcessResultBean.getProcessSn());
						// Splits on commas and skips blank pieces, so "a,,b" stores two rows.
						String[] imageSplit = projectBizParamBean.getEngineerImage().split(",");
						for (String s : imageSplit) {
							if(!StringUtils.isBlank(s)){
								tMaintainImageParamBean.setPath(s);
								tMaintainImageParamBean.setCreateTime(new Date());
								tMaintainImageService.doInsert(tMaintainImageParamBean);
							}
						}
					}
					if(StringUtils.isNotBlank(videoPaths)){
						String[] videoInfos = videoPaths.split(",");
						// Video rows use a new bean marked distinguishImage 2, the value
						// afterDoFind reads as a video, and status 0.
						tMaintainImageParamBean = new TMaintainImageParamBean();
						tMaintainImageParamBean.setSn(tMaintainProcessResultBean.getProcessSn());
						tMaintainImageParamBean.setDistinguishImage(2);
						tMaintainImageParamBean.setStatus(0);
						for (String videoPathInfo : videoInfos) {
							if(!StringUtils.isBlank(videoPathInfo)){
								tMaintainImageParamBean.setPath(videoPathInfo);
								tMaintainImageParamBean.setCreateTime(new Date());
								tMaintainImageService.doInsert(tMaintainImageParamBean);
							}
						}
					}
				}
			}
			// Counts the master's undeleted processes in status 1, then those in status 2. The two
			// counts decide the notification below.
			TMaintainProcessExample tMaintainProcessExample = new TMaintainProcessExample();
			tMaintainProcessExample.createCriteria().andMasterSnEqualTo(tMaintainProcessResultBean.getMasterSn()).andStatusEqualTo(1).andIsDelEqualTo(0);
			long processCont = tMaintainProcessMapper.countByExample(tMaintainProcessExample);
			tMaintainProcessExample = new TMaintainProcessExample();
			tMaintainProcessExample.createCriteria().andMasterSnEqualTo(tMaintainProcessResultBean.getMasterSn()).andStatusEqualTo(2).andIsDelEqualTo(0);
			long processStatusTwoCount = tMaintainProcessMapper.countByExample(tMaintainProcessExample);
			//当工单下没有预约单的时候，给用户发模板消息，推送结案数据
			if(processCont == 0 && processStatusTwoCount > 0){
				try {
					// The user is notified only when no status-1 process is left and at least one
					// is in status 2. The response stream is opened and closed unread, and
					// IOExceptions are dropped so the update still completes.
					String urls = config.getPhpCodeInfoUrl() + "/member/maintain/sendWeixinTemplet?sn="+
							tMaintainProcessResultBean.getMasterSn();
					// The master sn is appended to the configured base URL without encoding, as
					// the only query parameter.
					URL realUrl = new URL(urls);
					URLConnection connection = realUrl.openConnection();
					//设置通用的请求属性
					connection.setRequestProperty("accept", "*/*");
					connection.setRequestProperty("connection", "Keep-Alive");
					connection.setRequestProperty("user-agent","Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
					//建立实际的连接
					connection.connect();
					//定义BufferedReader输入流来读取URL的响应
					BufferedReader in = new BufferedReader(new InputStreamReader(
							connection.getInputStream(), "utf-8"));
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * Returns 17 digits: the current time as yyyyMMddHHmmss followed by a random number from 100
	 * to 999. Math.random() is below 1, so (int)(x*900) falls in 0 to 899, and adding 100 gives
	 * 100 to 999. Codes made in the same second differ only in those last three digits.
	 */
	public String generatedCode(){
		String yyyyMMddHHmmss = DateUtil.date2String(new Date(), "yyyyMMddHHmmss");
		Integer i = (int) (Math.random() * 900) + 100;// 保证是3位随机数
		return yyyyMMddHHmmss + i;
	}
	
}
