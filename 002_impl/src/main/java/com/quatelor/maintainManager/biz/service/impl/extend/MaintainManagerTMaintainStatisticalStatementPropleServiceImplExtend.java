/*
 * Serves one page of statistics rows and adds display names that the rows hold only as codes.
 * doSearch copies the search filter into a parameter map, gets the total count and then the rows
 * from the mapper, wraps each row in a result bean, and passes the list to afterDoSearch.
 * afterDoSearch runs the parent's hook first and then makes batch lookups. It looks up
 * organisations by code, resolves their province, city and region ids in one region query, looks
 * up shops by code, and follows engineer ids through accounts to employee real names. The maps
 * built from these lookups are then applied to each bean in the parent's order.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintain.TMaintainStatisticalStatementProple;
import com.quatelor.maintain.manager.TMaintainStatisticalStatementPropleOtherMapper;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementPropleResultBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainStatisticalStatementPropleServiceImpl;
import com.quatelor.orgUnit.api.resultBean.AccountInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.EmployeeInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.OrgInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.ShopInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.SystemRegionResultBean;
import com.quatelor.orgUnit.api.service.AccountInfoService;
import com.quatelor.orgUnit.api.service.EmployeeInfoService;
import com.quatelor.orgUnit.api.service.OrgInfoService;
import com.quatelor.orgUnit.api.service.ShopInfoService;
import com.quatelor.orgUnit.api.service.SystemRegionService;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.common.BeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Registered under this bean name, so a lookup by that name returns this subclass with its
 * overridden search methods.
 */
@Service("maintainManagerTMaintainStatisticalStatementPropleService")
public class MaintainManagerTMaintainStatisticalStatementPropleServiceImplExtend extends MaintainManagerTMaintainStatisticalStatementPropleServiceImpl{

	/**
	 * Gives doSearch both the total row count and the rows themselves, each taken from the same
	 * parameter map.
	 */
	@Resource
	private TMaintainStatisticalStatementPropleOtherMapper tMaintainStatisticalStatementPropleOtherMapper; 
	/**
	 * Resolves organisation codes to beans that carry an org name and province, city and region
	 * ids.
	 */
	@Resource
	private OrgInfoService orgInfoService;
	/**
	 * Turns the region ids gathered from organisations into region names.
	 */
	@Resource
	private SystemRegionService systemRegionService;
	/**
	 * Maps store codes to shop names.
	 */
	@Resource
	private ShopInfoService shopInfoService;
	/**
	 * Maps engineer ids, matched as account outId values, to employee ids.
	 */
	@Resource
	private AccountInfoService accountInfoService;
	/**
	 * Supplies real names for the employee ids found through accounts.
	 */
	@Resource
	private EmployeeInfoService employeeInfoService;
	
	   /**
     * 
     * @description	: 查询家庭人口月度统计-针对只查询后置逻辑
     * @param filter
     * @param page
     * @param orderby 格式为:"column1 asc,column2 desc"
     * @return List<MaintainManagerTMaintainStatisticalStatementPropleResultBean> 返回类型
     */
	@Override
    public List doSearch(SearchFilter filter,Page<?> page, String orderby) {
        // The parent's pre-search hook runs before the filter is read, so anything it does to the
        // filter or page is in place before the queries below.
        orderby = beforeDoSearch(filter, page, orderby);
		
        Map<String, String> paramMap = ParamUtils.getParamBySearchFilter(filter);
        Map<String,Object> pMap = new HashMap<>();
        List<TMaintainStatisticalStatementProple> selectByExample = new ArrayList<>();
        // The string map is copied into the Object-valued map that both mapper calls take; the
        // copy already holds start and length when the filter had them.
        for (String key : paramMap.keySet()) {
        	pMap.put(key, paramMap.get(key));
		}
        // The total is set on the page before the paging entries are adjusted below.
        page.setTotalRecord(tMaintainStatisticalStatementPropleOtherMapper.selectCount(pMap));
        //分页逻辑
        if( paramMap!=null && paramMap.containsKey("start") && paramMap.containsKey("length")) {
        	// When both paging keys are present, start keeps the filter's value but length is
        	// replaced by the page size; e.g. start 20 and length 50 on a page of size 10 query
        	// from 20 with length 10.
        	pMap.put("start", paramMap.get("start"));
        	pMap.put("length", String.valueOf(page.getPageSize()));
        }
        // Because it comes last, isFind overrides any paging set above: start 0 and length 1 ask
        // for only the first row.
        if(paramMap.containsKey("isFind")) {
        	pMap.put("start", "0");
        	pMap.put("length", "1");
        }
        
        selectByExample=tMaintainStatisticalStatementPropleOtherMapper.selectByAllResult(pMap);
        List<MaintainManagerTMaintainStatisticalStatementPropleResultBean> resultBeans = new ArrayList<MaintainManagerTMaintainStatisticalStatementPropleResultBean>();
        // A null or empty result leaves resultBeans empty, but afterDoSearch is still called with
        // it.
        if (selectByExample!=null && selectByExample.size()>0) {
			for (TMaintainStatisticalStatementProple tMaintainStatisticalStatementProple : selectByExample) {
				// Each row gets its own new result bean, kept in the mapper's order.
				MaintainManagerTMaintainStatisticalStatementPropleResultBean resultBean = new MaintainManagerTMaintainStatisticalStatementPropleResultBean();
				BeanUtils.copyProperties(tMaintainStatisticalStatementProple, resultBean);
				resultBeans.add(resultBean);
			}
		}
        // The caller gets the list that afterDoSearch returns, not resultBeans itself.
        List resultMapList = afterDoSearch(resultBeans,filter);
        return resultMapList;
    }
	
    /**
     * 
     * @description	: 查询后置逻辑
     * @param result
     * @param filter
     * @return List
     */
    @SuppressWarnings("unchecked")
	@Override
    protected List afterDoSearch(List result, SearchFilter filter) {
    	// Enrichment works on the list the parent's hook returns, so any change made by that hook
    	// is kept.
    	List<MaintainManagerTMaintainStatisticalStatementPropleResultBean> list = super.afterDoSearch(result, filter);
    	List<MaintainManagerTMaintainStatisticalStatementPropleResultBean> resultBeans = new ArrayList<MaintainManagerTMaintainStatisticalStatementPropleResultBean>();
    	// With a null or empty list, the method returns an empty list and makes no lookup calls.
    	if (list!=null && list.size()>0) {
    		String orgString = "";
    		String storeString = "";
    		String employeeString = "";
			// One pass gathers every code into a comma-separated list, so each service is queried
			// once per page rather than once per row; e.g. org codes A1 and B2 give "A1,B2,".
			for (MaintainManagerTMaintainStatisticalStatementPropleResultBean resultBean : list) {
				orgString += resultBean.getOrgCode()+",";
				storeString += resultBean.getStoreCode()+",";
				employeeString += resultBean.getAfterSaleEngineerId()+",";//根据用户id获取用户信息
			}
			// The list is non-empty here, so the string ends with a comma; this drops it, turning
			// "A1,B2," into "A1,B2".
			if (StringUtils.isNotBlank(orgString)) {
				orgString = orgString.substring(0, orgString.length()-1);
			}
			String addressString = "";
			Map<String, String> orgMap = new HashMap<String, String>();
			Map<String, OrgInfoResultBean> orgResultBeanMap = new HashMap<String, OrgInfoResultBean>();
			Map<Long, String> addressResultMap = new HashMap<Long, String>();
			if (StringUtils.isNotBlank(orgString)) {
				orgMap.put("orgCode", orgString);
				orgMap.put("isAll", "1");
				// The org service gets the whole code list in one filter, with isAll set to 1, a
				// fresh Page and a null order.
				SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), orgMap);
				List<OrgInfoResultBean> orgList = orgInfoService.doSearch(searchFilter, new Page<OrgInfoResultBean>(), null);
				for (OrgInfoResultBean orgInfoResultBean : orgList) {
					// Each org adds its three ids to one list, so a single region query covers
					// provinces, cities and regions alike; e.g. ids 11, 1101 and 110105 give
					// "11,1101,110105,".
					addressString += orgInfoResultBean.getProvinceId()+","+orgInfoResultBean.getCityId()+","+orgInfoResultBean.getRegionId()+",";
					// Keyed by org code so the final loop can find each bean's org; if a code
					// repeats, the last org returned is kept.
					orgResultBeanMap.put(orgInfoResultBean.getOrgCode(), orgInfoResultBean);
				}
				if (StringUtils.isNotBlank(addressString)) {
					addressString = addressString.substring(0, addressString.length()-1);
				}
				if (StringUtils.isNotBlank(addressString)) {
					Map<String, String> addressMap = new HashMap<String, String>();
					addressMap.put("id", addressString);
					SearchFilter addressSearchFilter = ParamUtils.getSearchFilter(new SearchFilter(), addressMap);
					List<SystemRegionResultBean> regionList = systemRegionService.doSearch(addressSearchFilter, new Page<SystemRegionResultBean>(), null);
					for (SystemRegionResultBean systemRegionResultBean : regionList) {
						// Ids map straight to names, so province, city and region ids are all
						// resolved the same way later.
						addressResultMap.put(systemRegionResultBean.getId(), systemRegionResultBean.getRegionName());
					}
				}
			}
			if (StringUtils.isNotBlank(storeString)) {
				storeString = storeString.substring(0, storeString.length()-1);
			}
			//获取门店信息
			Map<String, String> shopList = new HashMap<String, String>();
			if (StringUtils.isNotBlank(storeString)) {
				Map<String,String> shopMap = new HashMap<String, String>();
					shopMap.put("shopCode", storeString);
					shopMap.put("isAll", "1");
					SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), shopMap);
					// 查询列表
					List<ShopInfoResultBean> shopInfoList = shopInfoService.doSearch(
							searchFilter, new Page<ShopInfoResultBean>(), null);
					if (shopInfoList != null && shopInfoList.size() > 0) {
						for (ShopInfoResultBean shopInfoResultBean : shopInfoList) {
							// Maps store code to shop name; a code the shop service does not
							// return gives a null store name.
							shopList.put(shopInfoResultBean.getShopCode(), shopInfoResultBean.getShopName());		
						}
					}
			}
			//获取维护人员信息
			if (StringUtils.isNotBlank(employeeString)) {
				employeeString = employeeString.substring(0, employeeString.length()-1);
			}
			
			String employeeIdString = "";
			Map<Integer,String> outIdNameMap = new HashMap<Integer, String>();
			if (StringUtils.isNotBlank(employeeString)) {
				Map<String, String> accoutIdMap = new HashMap<String, String>();
				// Engineer ids are matched against the account outId field, not against an account
				// or employee id.
				accoutIdMap.put("outId", employeeString);
				accoutIdMap.put("isAll", "1");
				SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), accoutIdMap);
				List<AccountInfoResultBean> accountResultList = accountInfoService.doSearch(searchFilter, new Page<AccountInfoResultBean>(), null);
				for (AccountInfoResultBean accountInfoResultBean : accountResultList) {
					employeeIdString+=accountInfoResultBean.getEmployeeId()+",";
					// Records which outId each employee id came from, so employee names can be
					// keyed back by engineer id.
					outIdNameMap.put(accountInfoResultBean.getEmployeeId(), accountInfoResultBean.getOutId());
				}
			}
			if (StringUtils.isNotBlank(employeeIdString)) {
				employeeIdString = employeeIdString.substring(0, employeeIdString.length()-1);
			}
			Map<String, String> idAndNameMap = new HashMap<String, String>();
			if (StringUtils.isNotBlank(employeeIdString)) {
					Map<String,String> realNameMap = new HashMap<String, String>();
					realNameMap.put("id", employeeIdString);
					realNameMap.put("isAll", "1");
					SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), realNameMap);
					// 查询列表
					List<EmployeeInfoResultBean> employeeResultList = employeeInfoService.doSearch(
							searchFilter, new Page<EmployeeInfoResultBean>(), null);
					if (employeeResultList != null && employeeResultList.size() > 0) {
						for (EmployeeInfoResultBean employeeInfoResultBean : employeeResultList) {
							// The employee id is converted to an Integer through its string form
							// to match the account map's key type; e.g. employee 15 with account
							// outId u7 stores u7 mapped to that employee's real name.
							String outId = outIdNameMap.get(Integer.valueOf(employeeInfoResultBean.getId().toString()));
							idAndNameMap.put(outId, employeeInfoResultBean.getRealName());
						
						}
					}
			}
			// Every bean from the parent's list is added, matched or not; a missing shop or
			// engineer sets that name to null, while a missing org leaves the org and address
			// fields untouched.
			for (MaintainManagerTMaintainStatisticalStatementPropleResultBean resultBean : list) {
				if (orgResultBeanMap != null) {
					OrgInfoResultBean orgInfoResultBean = orgResultBeanMap.get(resultBean.getOrgCode());
					if (orgInfoResultBean!=null) {
						// Names come from the shared id map, and an id that the region query did
						// not return gives null.
						String getProvinceName = addressResultMap.get(orgInfoResultBean.getProvinceId());
						String getCityName = addressResultMap.get(orgInfoResultBean.getCityId());
						String getRegionName = addressResultMap.get(orgInfoResultBean.getRegionId());
						resultBean.setOrgName(orgInfoResultBean.getOrgName());
						resultBean.setProvinceName(getProvinceName);
						resultBean.setCityName(getCityName);
						resultBean.setAreaName(getRegionName);
					}
				}
				if (shopList != null) {
					String shopName = shopList.get(resultBean.getStoreCode());
					resultBean.setStoreName(shopName);
				}
				if (idAndNameMap != null) {
					String realName = idAndNameMap.get(resultBean.getAfterSaleEngineerId());
					resultBean.setAfterSaleEngineerName(realName);
				}
				resultBeans.add(resultBean);
			}
		}
        return resultBeans;
    }
    
}
