/*
 * Serves one page of store statistics rows and fills in org, address and store names from their
 * codes. doSearch builds a parameter map from the filter, records the total count, applies the
 * paging rules, wraps each mapper row in a result bean and hands the list to afterDoSearch. After
 * the parent's hook has run, afterDoSearch makes at most three batch queries, for orgs, regions
 * and shops, and then sets the names on each bean in order.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintain.TMaintainStatisticalStatementStore;
import com.quatelor.maintain.manager.TMaintainStatisticalStatementStoreOtherMapper;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementStoreResultBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainStatisticalStatementStoreServiceImpl;
import com.quatelor.orgUnit.api.resultBean.OrgInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.ShopInfoResultBean;
import com.quatelor.orgUnit.api.resultBean.SystemRegionResultBean;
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
 * Registered under this bean name, so the name resolves to this subclass and its search overrides.
 */
@Service("maintainManagerTMaintainStatisticalStatementStoreService")
public class MaintainManagerTMaintainStatisticalStatementStoreServiceImplExtend extends MaintainManagerTMaintainStatisticalStatementStoreServiceImpl{

	/**
	 * Provides both the count and the row query, and both receive the same parameter map.
	 */
	@Resource
	private TMaintainStatisticalStatementStoreOtherMapper tMaintainStatisticalStatementStoreOtherMapper; 
	/**
	 * Looks up orgs by code for their name and their province, city and region ids.
	 */
	@Resource
	private OrgInfoService orgInfoService;
	/**
	 * Resolves those ids to region names.
	 */
	@Resource
	private SystemRegionService systemRegionService;
	/**
	 * Resolves store codes to shop names.
	 */
	@Resource
	private ShopInfoService shopInfoService;
	
	   /**
     * 
     * @description	: 门店月度统计维护信息报表-针对只查询后置逻辑
     * @param filter
     * @param page
     * @param orderby 格式为:"column1 asc,column2 desc"
     * @return List<MaintainManagerTMaintainStatisticalStatementStoreResultBean> 返回类型
     */
	@Override
    public List doSearch(SearchFilter filter,Page<?> page, String orderby) {
        // Runs the parent's pre-search hook before the filter is converted.
        orderby = beforeDoSearch(filter, page, orderby);
		
        Map<String, String> paramMap = ParamUtils.getParamBySearchFilter(filter);
        Map<String,Object> pMap = new HashMap<>();
        List<TMaintainStatisticalStatementStore> selectByExample=new ArrayList<>();
        // Copies every filter entry into the Object-valued map that the mapper takes.
        for (String key : paramMap.keySet()) {
        	pMap.put(key, paramMap.get(key));
		}
        // The page total is recorded before start and length are adjusted.
        page.setTotalRecord(tMaintainStatisticalStatementStoreOtherMapper.selectCount(pMap));
        //分页逻辑
        if( paramMap!=null && paramMap.containsKey("start") && paramMap.containsKey("length")) {
        	// The filter's start is kept, but length always follows the page size; a filter length
        	// of 50 on a page of size 10 sends 10.
        	pMap.put("start", paramMap.get("start"));
        	pMap.put("length", String.valueOf(page.getPageSize()));
        }
        // Applied last, so it forces a single-row query from row 0 whatever paging came before.
        if(paramMap.containsKey("isFind")) {
        	pMap.put("start", "0");
        	pMap.put("length", "1");
        }
        
        selectByExample=tMaintainStatisticalStatementStoreOtherMapper.selectByAllResult(pMap);
        List<MaintainManagerTMaintainStatisticalStatementStoreResultBean> resultBeans = new ArrayList<MaintainManagerTMaintainStatisticalStatementStoreResultBean>();
        // When the result is empty, afterDoSearch still runs and returns an empty list.
        if (selectByExample!=null && selectByExample.size()>0) {
			for (TMaintainStatisticalStatementStore tMaintainStatisticalStatementStore : selectByExample) {
				MaintainManagerTMaintainStatisticalStatementStoreResultBean resultBean = new MaintainManagerTMaintainStatisticalStatementStoreResultBean();
				BeanUtils.copyProperties(tMaintainStatisticalStatementStore, resultBean);
				resultBeans.add(resultBean);
			}
		}
        // Returns the enriched list built by afterDoSearch.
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
    	// Names are added to whatever list the parent's hook returns.
    	List<MaintainManagerTMaintainStatisticalStatementStoreResultBean> list = super.afterDoSearch(result, filter);
    	List<MaintainManagerTMaintainStatisticalStatementStoreResultBean> resultBeans = new ArrayList<MaintainManagerTMaintainStatisticalStatementStoreResultBean>();
    	// With a null or empty list, no lookups run and an empty list is returned.
    	if (list!=null && list.size()>0) {
    		String orgString = "";
    		String storeString = "";
			// Codes are joined so each lookup service is called once for the whole page; e.g.
			// store codes S1 and S2 give "S1,S2,".
			for (MaintainManagerTMaintainStatisticalStatementStoreResultBean resultBean : list) {
				orgString += resultBean.getOrgCode()+",";
				storeString += resultBean.getStoreCode()+",";
			}
			// Removes the trailing comma that the loop always leaves on a non-empty list.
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
				SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), orgMap);
				List<OrgInfoResultBean> orgList = orgInfoService.doSearch(searchFilter, new Page<OrgInfoResultBean>(), null);
				for (OrgInfoResultBean orgInfoResultBean : orgList) {
					// All three ids of each org go into one list so that a single region query
					// resolves them; e.g. 11, 1101 and 110105 give "11,1101,110105,".
					addressString += orgInfoResultBean.getProvinceId()+","+orgInfoResultBean.getCityId()+","+orgInfoResultBean.getRegionId()+",";
					// If two orgs share a code, the later one wins in this map.
					orgResultBeanMap.put(orgInfoResultBean.getOrgCode(), orgInfoResultBean);
				}
				if (StringUtils.isNotBlank(addressString)) {
					addressString = addressString.substring(0, addressString.length()-1);
				}
				if (StringUtils.isNotBlank(addressString)) {
					Map<String, String> addressMap = new HashMap<String, String>();
					addressMap.put("id", addressString);
					// The region query also passes isAll set to 1, as the org and shop queries do.
					addressMap.put("isAll", "1");
					SearchFilter addressSearchFilter = ParamUtils.getSearchFilter(new SearchFilter(), addressMap);
					List<SystemRegionResultBean> regionList = systemRegionService.doSearch(addressSearchFilter, new Page<SystemRegionResultBean>(), null);
					for (SystemRegionResultBean systemRegionResultBean : regionList) {
						addressResultMap.put(systemRegionResultBean.getId(), systemRegionResultBean.getRegionName());
					}
				}
			}
			if (StringUtils.isNotBlank(storeString)) {
				storeString = storeString.substring(0, storeString.length()-1);
			}
			//获取门店信息
			Map<String, String> shopList =new HashMap<String, String>();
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
							// Maps shop code to shop name; a missing code later yields a null
							// store name.
							shopList.put(shopInfoResultBean.getShopCode(), shopInfoResultBean.getShopName());		
						}
					}
			}
			// The output keeps the parent's order and includes every bean; with no org match the
			// org and address fields are left as they were.
			for (MaintainManagerTMaintainStatisticalStatementStoreResultBean resultBean : list) {
				if (orgResultBeanMap != null) {
					OrgInfoResultBean orgInfoResultBean = orgResultBeanMap.get(resultBean.getOrgCode());
					if (orgInfoResultBean!=null) {
						// An id missing from the region result gives a null name.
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
				resultBeans.add(resultBean);
			}
		}
        return resultBeans;
    }
    
}
