/*
 * Builds the filter beans for the maintenance statistics reports and the paged org statement
 * search. Each report method copies the time range and other filters from the incoming request
 * bean into a TMaintainStatisticalStatementParamBean. Comma-separated engineer ids and shop codes
 * are split into lists, and the call is handed to MaintainTaskStatisticsService. getMaintainReport
 * can also swap the engineer filter for a list of org codes, found through the engineer's account,
 * role and org relations. doSearch reads pages from the org statement mapper, calling
 * beforeDoSearch first and afterDoSearch last. afterDoSearch fills in org names and province, city
 * and area names with one batched org lookup and one batched region lookup.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintain.TMaintainStatisticalStatementOrg;
import com.quatelor.maintain.manager.TMaintainStatisticalStatementOrgOtherMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementOrgParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementOrgResultBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainStatisticalStatementOrgServiceImpl;
import com.quatelor.maintainTask.api.paramBean.TMaintainStatisticalStatementParamBean;
import com.quatelor.maintainTask.api.service.MaintainTaskStatisticsService;
import com.quatelor.maintainUnit.api.resultBean.TMaintainStatisticalStatementOrgResultBean;
import com.quatelor.orgUnit.api.paramBean.AccountInfoParamBean;
import com.quatelor.orgUnit.api.paramBean.EmployeeRoleOrgRelParamBean;
import com.quatelor.orgUnit.api.paramBean.RoleInfoParamBean;
import com.quatelor.orgUnit.api.resultBean.AccountInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.OrgInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.RoleInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.SystemRegionResultBean;
import com.quatelor.orgUnit.api.service.AccountInfoService;
import com.quatelor.orgUnit.api.service.EmployeeRoleOrgRelService;
import com.quatelor.orgUnit.api.service.OrgInfoService;
import com.quatelor.orgUnit.api.service.RoleInfoService;
import com.quatelor.orgUnit.api.service.SystemRegionService;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.common.BeanUtil;
import com.quatelor.pojo.common.BeanUtils;
import com.quatelor.pojo.common.ManagerFilter;
import com.mayi.base.api.EmployeeInfoApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Registered under this bean name, so callers that resolve the service by that name get this
 * subclass and its overrides.
 */
@Service("maintainManagerTMaintainStatisticalStatementOrgService")
public class MaintainManagerTMaintainStatisticalStatementOrgServiceImplExtend extends MaintainManagerTMaintainStatisticalStatementOrgServiceImpl {
    
	
	/**
	 * Every report method in this class ends by handing its built filter to this service.
	 */
	@Resource
	private MaintainTaskStatisticsService maintainTaskStatisticsService;
	
	@Resource
    private EmployeeInfoApi employeeInfoApi;
	
	/**
	 * Used by getMaintainReport to look up orgs by id and by afterDoSearch to look them up by org
	 * code.
	 */
	@Resource
	private OrgInfoService orgInfoService;
	
	/**
	 * Resolves the province, city and region ids of orgs to display names in afterDoSearch.
	 */
	@Resource
	private SystemRegionService systemRegionService;
	
	/**
	 * Used only in getMaintainReport's org-selection branch, to find the engineer's account and
	 * from it the employee id.
	 */
	@Resource
	private AccountInfoService accountInfoService;
	
	/**
	 * Used only in getMaintainReport, to list the orgs that an employee holds through a given
	 * role.
	 */
	@Resource
	private EmployeeRoleOrgRelService employeeRoleOrgRelService;
	
	/**
	 * Used only in getMaintainReport, to find the id of the MAINTAIN_WORKER role.
	 */
	@Resource
  	private RoleInfoService roleInfoService;
	
	/**
	 * Gives doSearch both its total count and its page of statement rows.
	 */
	@Resource
	private TMaintainStatisticalStatementOrgOtherMapper tMaintainStatisticalStatementOrgOtherMapper;
	
	static Logger logger= Logger.getLogger(ManagerFilter.class);
	
	/**
	 * Passes the time range, optional engineer ids, dimension and shop codes to the problem-cause
	 * statistics and returns its list as is.
	 */
	@Override
	public List<TMaintainStatisticalStatementOrgResultBean> getMaintainVisitLogReport(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		TMaintainStatisticalStatementParamBean tMaintainStatisticalStatementParamBean = new TMaintainStatisticalStatementParamBean();
		tMaintainStatisticalStatementParamBean.setStarttime(paramBean.getStarttime());
		tMaintainStatisticalStatementParamBean.setEndtime(paramBean.getEndtime());
		// The list is attached only when the input is not blank, so a blank engineer id leaves the
		// outIdList filter unset rather than set to an empty list.
		List<String> outIdList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getAfterSaleEngineerId())) {
			// String.split neither trims nor keeps trailing empties: "12,34," gives ["12","34"],
			// "12,,34" gives ["12","","34"] and "12, 34" gives ["12"," 34"].
			String[] split = paramBean.getAfterSaleEngineerId().split(",");
			for (String s : split) {
				outIdList.add(s);
			}
			tMaintainStatisticalStatementParamBean.setOutIdList(outIdList);
		}
		// Dimension is copied only when non-blank, so an empty value leaves the bean's own default
		// in place.
		if (StringUtils.isNotBlank(paramBean.getDimension())) {
			tMaintainStatisticalStatementParamBean.setDimension(paramBean.getDimension());
		}
		List<String> shopCodeList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getShopCodeString())) {
			String[] split = paramBean.getShopCodeString().split(",");
			for (String string : split) {
				shopCodeList.add(string);
			}
			tMaintainStatisticalStatementParamBean.setShopCodeList(shopCodeList);
		}
		List<TMaintainStatisticalStatementOrgResultBean> statistics = maintainTaskStatisticsService.getStatisticsProblemCauseType(tMaintainStatisticalStatementParamBean);
		return statistics;

	}

	/**
	 * Same filter building as getMaintainVisitLogReport, but the result comes from the
	 * process-type statistics.
	 */
	@Override
	public List<TMaintainStatisticalStatementOrgResultBean> getMaintainProcessReport(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		TMaintainStatisticalStatementParamBean tMaintainStatisticalStatementParamBean = new TMaintainStatisticalStatementParamBean();
		tMaintainStatisticalStatementParamBean.setStarttime(paramBean.getStarttime());
		tMaintainStatisticalStatementParamBean.setEndtime(paramBean.getEndtime());
		List<String> outIdList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getAfterSaleEngineerId())) {
			String[] split = paramBean.getAfterSaleEngineerId().split(",");
			for (String s : split) {
				outIdList.add(s);
			}
			tMaintainStatisticalStatementParamBean.setOutIdList(outIdList);
		}
		if (StringUtils.isNotBlank(paramBean.getDimension())) {
			tMaintainStatisticalStatementParamBean.setDimension(paramBean.getDimension());
		}
		List<String> shopCodeList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getShopCodeString())) {
			String[] split = paramBean.getShopCodeString().split(",");
			for (String string : split) {
				shopCodeList.add(string);
			}
			tMaintainStatisticalStatementParamBean.setShopCodeList(shopCodeList);
		}
		List<TMaintainStatisticalStatementOrgResultBean> statistics = maintainTaskStatisticsService.getStatisticsProcessType(tMaintainStatisticalStatementParamBean);
		return statistics;
	}

	/**
	 * Builds the org-level report. When isSelectOrg is "1", the engineer filter also produces a
	 * list of org codes, and the sort field and order are checked before they are passed on.
	 */
	@Override
	public List<TMaintainStatisticalStatementOrgResultBean> getMaintainReport(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		List<String> outIdList = new ArrayList();
		TMaintainStatisticalStatementParamBean tMaintainStatisticalStatementParamBean = new TMaintainStatisticalStatementParamBean();
		tMaintainStatisticalStatementParamBean.setStarttime(paramBean.getStarttime());
		tMaintainStatisticalStatementParamBean.setEndtime(paramBean.getEndtime());
		if (StringUtils.isNotBlank(paramBean.getAfterSaleEngineerId())) {
			String[] split = paramBean.getAfterSaleEngineerId().split(",");
			for (String s : split) {
				outIdList.add(s);
			}
			tMaintainStatisticalStatementParamBean.setOutIdList(outIdList);
		}

		// The branch needs a non-blank engineer id and isSelectOrg exactly equal to "1". Any other
		// value, such as "0" or " 1", skips the org lookup and keeps afterSaleEngineerId
		// untouched.
		if(StringUtils.isNotBlank(paramBean.getAfterSaleEngineerId())&&StringUtils.isNotBlank(paramBean.getIsSelectOrg())&&"1".equals(paramBean.getIsSelectOrg())){
			AccountInfoParamBean accountInfoParamBean = new AccountInfoParamBean();
			// The whole engineer-id text is used as outId, not the split list, so several ids
			// reach this lookup as one comma-joined value.
			accountInfoParamBean.setOutId(paramBean.getAfterSaleEngineerId());
			AccountInfoResultBean accountInfoResultBean = accountInfoService.doFind(accountInfoParamBean);

			RoleInfoParamBean roleInfoParamBean = new RoleInfoParamBean();
			roleInfoParamBean.setRoleCode("MAINTAIN_WORKER");
			RoleInfoResultBean roleInfoResultBean = roleInfoService.doFind(roleInfoParamBean);

			// If the account or the role is not found, no orgList is set. The outIdList set above
			// stays and the engineer id is still cleared below.
			if(accountInfoResultBean!=null&&roleInfoResultBean!=null){
				Map<String,String> roleAndEmployeeMap = new HashMap<String, String>();

				roleAndEmployeeMap.put("employeeId",accountInfoResultBean.getEmployeeId().toString());
				roleAndEmployeeMap.put("roleId",roleInfoResultBean.getId().toString());
				roleAndEmployeeMap.put("isAll","1");

				SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(),roleAndEmployeeMap);
				List<EmployeeRoleOrgRelParamBean> employeeRoleOrgRelParamBeanList = employeeRoleOrgRelService.doSearch(searchFilter,new Page(),null);

				// Joins the related org ids: relations to orgs 5 and 9 build "5,9," and the trim
				// below turns it into "5,9". With no relations the string stays empty and both org
				// searches are skipped.
				String orgString = "";
				if(employeeRoleOrgRelParamBeanList!=null&&employeeRoleOrgRelParamBeanList.size()>0){
					for(EmployeeRoleOrgRelParamBean employeeRoleOrgRelParamBean : employeeRoleOrgRelParamBeanList){
						orgString += employeeRoleOrgRelParamBean.getOrgId()+",";
					}
				}
				if(StringUtils.isNotBlank(orgString)){
					orgString = orgString.substring(0,(orgString.length()-1));
				}
				List<String> orgList = new ArrayList<String>();
				String orgParentString = "";
				// First pass: load the engineer's orgs by id, only to collect their parent ids.
				if(StringUtils.isNotBlank(orgString)){
					Map<String,String> orgIdMap = new HashMap<String, String>();
					orgIdMap.put("id",orgString);
					orgIdMap.put("isAll","1");
					SearchFilter searchFilter1 = ParamUtils.getSearchFilter(new SearchFilter(),orgIdMap);
					List<OrgInfoResultBean> list = orgInfoService.doSearch(searchFilter1, new Page(), null);

					if(list!=null&&list.size()>0){
						for(OrgInfoResultBean orgInfoResultBean : list){
							orgParentString += orgInfoResultBean.getParentId()+",";
						}
					}
				}

				if(StringUtils.isNotBlank(orgParentString)){
					orgParentString = orgParentString.substring(0,(orgParentString.length()-1));
				}
				// Second pass: load those parents and keep their org codes. An engineer linked to
				// org 5 whose parentId is 2 therefore adds org 2's code, not org 5's.
				if(StringUtils.isNotBlank(orgParentString)) {
					Map<String, String> orgIdMap = new HashMap<String, String>();
					orgIdMap.put("id", orgParentString);
					orgIdMap.put("isAll", "1");
					SearchFilter searchFilter1 = ParamUtils.getSearchFilter(new SearchFilter(), orgIdMap);
					List<OrgInfoResultBean> list = orgInfoService.doSearch(searchFilter1, new Page(), null);
					if(list!=null&&list.size()>0){
						for(OrgInfoResultBean orgInfoResultBean : list){
							orgList.add(orgInfoResultBean.getOrgCode());
						}
					}
				}

				// orgList is created above and is never null here, so the filter is set even when
				// it is empty.
				if(orgList != null){
					tMaintainStatisticalStatementParamBean.setOrgList(orgList);
				}
			}
			// Cleared whenever the branch runs, even when the account or role lookup found
			// nothing.
			tMaintainStatisticalStatementParamBean.setAfterSaleEngineerId("");
		}


		if (StringUtils.isNotBlank(paramBean.getDimension())) {
			tMaintainStatisticalStatementParamBean.setDimension(paramBean.getDimension());
		}
		List<String> shopCodeList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getShopCodeString())) {
			String[] split = paramBean.getShopCodeString().split(",");
			for (String string : split) {
				shopCodeList.add(string);
			}
			tMaintainStatisticalStatementParamBean.setShopCodeList(shopCodeList);
		}
		// The sort field is converted with BeanUtil.camel2Underline before the character check. A
		// value that fails the check is dropped without an error and no sort field is set.
		String sortField = paramBean.getSortField();
		String sortMethod = paramBean.getSortMethod();
		if(StringUtils.isNotBlank(sortField)){
			sortField = BeanUtil.camel2Underline(sortField);
			// only plain column names may reach the ORDER BY clause
			if(sortField != null && sortField.matches("[A-Za-z0-9_]+")){
				tMaintainStatisticalStatementParamBean.setSortField(sortField);
			}
		}
		// The order is accepted in any letter case and passed on as given, so "desc" goes through
		// unchanged. Any other word is ignored.
		if(StringUtils.isNotBlank(sortMethod)&&("ASC".equalsIgnoreCase(sortMethod)||"DESC".equalsIgnoreCase(sortMethod))){
			tMaintainStatisticalStatementParamBean.setSortMethod(sortMethod);
		}
		List<TMaintainStatisticalStatementOrgResultBean> statistics = maintainTaskStatisticsService.getStatisticsOrg(tMaintainStatisticalStatementParamBean);
		return statistics;
	}

	/**
	 * Pie data takes no engineer or dimension filter. orgCode and storeCode are copied as given,
	 * including null.
	 */
	@Override
	public List<Map> getStatisticsPie(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		TMaintainStatisticalStatementParamBean tMaintainStatisticalStatementParamBean = new TMaintainStatisticalStatementParamBean();
		tMaintainStatisticalStatementParamBean.setStarttime(paramBean.getStarttime());
		tMaintainStatisticalStatementParamBean.setEndtime(paramBean.getEndtime());

		tMaintainStatisticalStatementParamBean.setOrgCode(paramBean.getOrgCode());

		tMaintainStatisticalStatementParamBean.setStoreCode(paramBean.getStoreCode());


		List<String> shopCodeList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getShopCodeString())) {
			String[] split = paramBean.getShopCodeString().split(",");
			for (String string : split) {
				shopCodeList.add(string);
			}
			tMaintainStatisticalStatementParamBean.setShopCodeList(shopCodeList);
		}
		return maintainTaskStatisticsService.getStatisticsPie(tMaintainStatisticalStatementParamBean);
	}

	/**
	 * Same filters as getStatisticsPie, answered by the process-type pie statistics.
	 */
	@Override
	public List<Map> getStatisticsProcessTypePie(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		TMaintainStatisticalStatementParamBean tMaintainStatisticalStatementParamBean = new TMaintainStatisticalStatementParamBean();
		tMaintainStatisticalStatementParamBean.setStarttime(paramBean.getStarttime());
		tMaintainStatisticalStatementParamBean.setEndtime(paramBean.getEndtime());

		tMaintainStatisticalStatementParamBean.setOrgCode(paramBean.getOrgCode());

		tMaintainStatisticalStatementParamBean.setStoreCode(paramBean.getStoreCode());


		List<String> shopCodeList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getShopCodeString())) {
			String[] split = paramBean.getShopCodeString().split(",");
			for (String string : split) {
				shopCodeList.add(string);
			}
			tMaintainStatisticalStatementParamBean.setShopCodeList(shopCodeList);
		}
		return maintainTaskStatisticsService.getStatisticsProcessTypePie(tMaintainStatisticalStatementParamBean);
	}

	/**
	 * Paging and product filters are copied unconditionally, so null page values reach the service
	 * as null.
	 */
	@Override
	public List<TMaintainStatisticalStatementOrgResultBean> getStatisticsModelNum(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		TMaintainStatisticalStatementParamBean tMaintainStatisticalStatementParamBean = new TMaintainStatisticalStatementParamBean();
		tMaintainStatisticalStatementParamBean.setStarttime(paramBean.getStarttime());
		tMaintainStatisticalStatementParamBean.setEndtime(paramBean.getEndtime());
		tMaintainStatisticalStatementParamBean.setDimension(paramBean.getDimension());
		tMaintainStatisticalStatementParamBean.setPageNo(paramBean.getPageNo());
		tMaintainStatisticalStatementParamBean.setPageSize(paramBean.getPageSize());
		tMaintainStatisticalStatementParamBean.setProductLine(paramBean.getProductLine());
		tMaintainStatisticalStatementParamBean.setProductClassify(paramBean.getProductClassify());
		List<String> outIdList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getAfterSaleEngineerId())) {
			String[] split = paramBean.getAfterSaleEngineerId().split(",");
			for (String s : split) {
				outIdList.add(s);
			}
			tMaintainStatisticalStatementParamBean.setOutIdList(outIdList);
		}
		List<String> shopCodeList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getShopCodeString())) {
			String[] split = paramBean.getShopCodeString().split(",");
			for (String string : split) {
				shopCodeList.add(string);
			}
			tMaintainStatisticalStatementParamBean.setShopCodeList(shopCodeList);
		}
		List<TMaintainStatisticalStatementOrgResultBean> orgList = new ArrayList();
		List<TMaintainStatisticalStatementParamBean> statisticsModelNum = maintainTaskStatisticsService.getStatisticsModelNum(tMaintainStatisticalStatementParamBean);
		// Each param bean the service returns is copied into a new result bean, keeping the
		// service's order.
		for (TMaintainStatisticalStatementParamBean maintainStatisticalStatementParamBean : statisticsModelNum) {
			TMaintainStatisticalStatementOrgResultBean tMaintainStatisticalStatementOrgResultBean = new TMaintainStatisticalStatementOrgResultBean();
			BeanUtils.copyProperties(maintainStatisticalStatementParamBean, tMaintainStatisticalStatementOrgResultBean);
			orgList.add(tMaintainStatisticalStatementOrgResultBean);
		}
		return orgList;
	}

	/**
	 * Same filters as the pie methods. The ranking map is returned exactly as the statistics
	 * service builds it.
	 */
	@Override
	public Map getMaintainReportRanking(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		TMaintainStatisticalStatementParamBean tMaintainStatisticalStatementParamBean = new TMaintainStatisticalStatementParamBean();
		tMaintainStatisticalStatementParamBean.setStarttime(paramBean.getStarttime());
		tMaintainStatisticalStatementParamBean.setEndtime(paramBean.getEndtime());
		tMaintainStatisticalStatementParamBean.setOrgCode(paramBean.getOrgCode());

		tMaintainStatisticalStatementParamBean.setStoreCode(paramBean.getStoreCode());

		List<String> shopCodeList = new ArrayList();
		if (StringUtils.isNotBlank(paramBean.getShopCodeString())) {
			String[] split = paramBean.getShopCodeString().split(",");
			for (String string : split) {
				shopCodeList.add(string);
			}
			tMaintainStatisticalStatementParamBean.setShopCodeList(shopCodeList);
		}
		Map statisticsRanking = maintainTaskStatisticsService.getStatisticsRanking(tMaintainStatisticalStatementParamBean);
		return statisticsRanking;
	}

	/**
	 * Pipeline: beforeDoSearch, then flatten the filter into a parameter map, count, read rows,
	 * convert them, then afterDoSearch.
	 */
	public List doSearch(SearchFilter filter, Page<?> page, String orderby) {

		orderby= beforeDoSearch(filter, page, orderby);
		Map<String, String> paramMap = ParamUtils.getParamBySearchFilter(filter);
		Map<String,Object> pMap=new HashMap<String, Object>();

		// Copies every filter entry, including any start and length, so the count query below sees
		// the same map as the row query.
		for (String key : paramMap.keySet()) {
			pMap.put(key, paramMap.get(key));
		}

		// The total is taken before the window is adjusted below, so the overrides change only the
		// row query.
		page.setTotalRecord(tMaintainStatisticalStatementOrgOtherMapper.selectCount(pMap));
        // start is kept from the filter, but length is replaced by the page's size, so
        // page.getPageSize() wins over the filter's length.
        if(paramMap!=null && paramMap.containsKey("start") && paramMap.containsKey("length")){
        	pMap.put("start", paramMap.get("start"));
    		pMap.put("length", String.valueOf(page.getPageSize()));
        }
        
        // An isFind key, whatever its value, sets the window to start 0 and length 1, overriding
        // the paging above.
        if(paramMap.containsKey("isFind")){
			pMap.put("start", "0");
			pMap.put("length", "1");
		}
        
        List<MaintainManagerTMaintainStatisticalStatementOrgResultBean> resultBeans= new ArrayList<MaintainManagerTMaintainStatisticalStatementOrgResultBean>();
        // Rows are converted in mapper order. A null or empty result gives afterDoSearch an empty
        // list.
        List<TMaintainStatisticalStatementOrg> selectByExample = tMaintainStatisticalStatementOrgOtherMapper.selectByAllResult(pMap);
	    if(selectByExample!=null && selectByExample.size()>0){
	    	for (TMaintainStatisticalStatementOrg tMaintainStatisticalStatementOrg : selectByExample) {
	    		MaintainManagerTMaintainStatisticalStatementOrgResultBean resultBean = new MaintainManagerTMaintainStatisticalStatementOrgResultBean();
	    		BeanUtils.copyProperties(tMaintainStatisticalStatementOrg, resultBean);
	    		resultBeans.add(resultBean);
			}
	    }
		return afterDoSearch(resultBeans, filter);
	}

	/**
	 * Looks up orgs and regions in batches instead of once per row: one org search for all org
	 * codes, then one region search for all province, city and region ids.
	 */
	@Override
	protected List afterDoSearch(List result, SearchFilter filter) {
		List<MaintainManagerTMaintainStatisticalStatementOrgResultBean> list = super.afterDoSearch(result, filter);
		List<MaintainManagerTMaintainStatisticalStatementOrgResultBean> resultBeans= new ArrayList<MaintainManagerTMaintainStatisticalStatementOrgResultBean>();
		if(list!=null && list.size()>0){
			String orgString = "";
			for(MaintainManagerTMaintainStatisticalStatementOrgResultBean resultBean : list){
				// Codes are not de-duplicated. Rows with codes A, A, B produce "A,A,B", and a null
				// code becomes the text "null" in the joined string.
				orgString += resultBean.getOrgCode()+",";
			}
			if(StringUtils.isNotBlank(orgString)){
				orgString = orgString.substring(0,orgString.length()-1);
			}
			String addressString = "";
			Map<String,String> orgMap = new HashMap<String, String>();
			Map<String,OrgInfoResultBean> orgResultBeanMap = new HashMap<String, OrgInfoResultBean>();
			Map<Long,String> addressResultMap = new HashMap<Long, String>();
			if(StringUtils.isNotBlank(orgString)){
				orgMap.put("orgCode",orgString);
				orgMap.put("isAll","1");
				SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(),orgMap);
				List<OrgInfoResultBean> orgList = orgInfoService.doSearch(searchFilter, new Page(), null);
				for(OrgInfoResultBean orgInfoResultBean : orgList){
					// Two orgs with province 1, city 2 and region 3, and province 1, city 4 and
					// region 5, give "1,2,3,1,4,5" once trimmed.
					addressString += orgInfoResultBean.getProvinceId()+","+orgInfoResultBean.getCityId()+","+orgInfoResultBean.getRegionId()+",";
					// If two orgs share a code, the one listed later replaces the earlier one in
					// the map.
					orgResultBeanMap.put(orgInfoResultBean.getOrgCode(), orgInfoResultBean);
				}
				if(StringUtils.isNotBlank(addressString)){
					addressString = addressString.substring(0,(addressString.length()-1));
				}
				if(StringUtils.isNotBlank(addressString)){
					Map<String,String> addressMap = new HashMap<String, String>();
					addressMap.put("id",addressString);
					addressMap.put("isAll","1");
					SearchFilter searchFilter1 = ParamUtils.getSearchFilter(new SearchFilter(),addressMap);
					List<SystemRegionResultBean> regionList = systemRegionService.doSearch(searchFilter1, new Page(), null);
					for(SystemRegionResultBean systemRegionResultBean : regionList){
						// Keyed by region id, so province, city and region names all come from the
						// same map.
						addressResultMap.put(systemRegionResultBean.getId(),systemRegionResultBean.getRegionName());
					}
				}
			}
			
			// Rows keep the order of the list from super.afterDoSearch. The method returns a new
			// list, which is empty, not null, when there are no rows. Rows with no matching org
			// keep their org and address fields.
			for(MaintainManagerTMaintainStatisticalStatementOrgResultBean resultBean : list){
				OrgInfoResultBean orgInfoResultBean = orgResultBeanMap.get(resultBean.getOrgCode());
				if(orgInfoResultBean != null){
					// An id with no region row gives null, and that null is written over the row's
					// current name.
					String getProvinceName = addressResultMap.get(orgInfoResultBean.getProvinceId());
					String getCityName = addressResultMap.get(orgInfoResultBean.getCityId());
					String getRegionName = addressResultMap.get(orgInfoResultBean.getRegionId());
					resultBean.setOrgName(orgInfoResultBean.getOrgName());
					resultBean.setProvinceName(getProvinceName);
					resultBean.setCityName(getCityName);
					resultBean.setAreaName(getRegionName);
				}
				resultBeans.add(resultBean);
			}
		}
		return resultBeans;
	}
}
