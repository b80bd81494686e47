/*
 * Serves one page of statistics rows straight from the mapper with no extra lookups. doSearch
 * copies the filter into a parameter map, records the total count, applies the start, length and
 * isFind paging rules, wraps each row in a result bean and returns whatever afterDoSearch gives
 * back. afterDoSearch only passes the list through the parent's hook.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintain.TMaintainStatisticalStatementWorld;
import com.quatelor.maintain.manager.TMaintainStatisticalStatementWorldOtherMapper;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementWorldResultBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainStatisticalStatementWorldServiceImpl;
import com.quatelor.orgUnit.api.service.OrgInfoService;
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

import org.springframework.stereotype.Service;

/**
 * Registered under this bean name, so the name resolves to this subclass.
 */
@Service("maintainManagerTMaintainStatisticalStatementWorldService")
public class MaintainManagerTMaintainStatisticalStatementWorldServiceImplExtend extends MaintainManagerTMaintainStatisticalStatementWorldServiceImpl{

	/**
	 * Supplies the count and the rows, both queried with the same parameter map.
	 */
	@Resource
	private TMaintainStatisticalStatementWorldOtherMapper tMaintainStatisticalStatementWorldOtherMapper; 
	@Resource
	private OrgInfoService orgInfoService;
	@Resource
	private SystemRegionService systemRegionService;
	
	   /**
     * 
     * @description	: 查询全国距离满意度调查统计列表-针对只查询后置逻辑
     * @param filter
     * @param page
     * @param orderby 格式为:"column1 asc,column2 desc"
     * @return List<MaintainManagerTMaintainStatisticalStatementWorldResultBean> 返回类型
     */
	@Override
    public List doSearch(SearchFilter filter,Page<?> page, String orderby) {
        // Runs the parent's pre-search hook before the filter is read.
        orderby = beforeDoSearch(filter, page, orderby);
		
        Map<String, String> paramMap = ParamUtils.getParamBySearchFilter(filter);
        Map<String,Object> pMap = new HashMap<>();
        List<TMaintainStatisticalStatementWorld> selectByExample=new ArrayList<>();
        
        // Every filter entry is copied, so the count query receives the same entries as the row
        // query.
        for (String key : paramMap.keySet()) {
        	pMap.put(key, paramMap.get(key));
		}
        // The count is recorded before the paging values are changed.
        page.setTotalRecord(tMaintainStatisticalStatementWorldOtherMapper.selectCount(pMap));
        //分页逻辑
        if( paramMap!=null && paramMap.containsKey("start") && paramMap.containsKey("length")) {
        	// Start is kept from the filter, while length is taken from the page size; e.g. length
        	// 50 with a page size of 10 sends 10.
        	pMap.put("start", paramMap.get("start"));
        	pMap.put("length", String.valueOf(page.getPageSize()));
        }
        // Since this check comes last, isFind replaces any paging with start 0 and length 1.
        if(paramMap.containsKey("isFind")) {
        	pMap.put("start", "0");
        	pMap.put("length", "1");
        }
        
        selectByExample=tMaintainStatisticalStatementWorldOtherMapper.selectByAllResult(pMap);
        List<MaintainManagerTMaintainStatisticalStatementWorldResultBean> resultBeans = new ArrayList<MaintainManagerTMaintainStatisticalStatementWorldResultBean>();
        // A null or empty result leaves the bean list empty; it is still passed to afterDoSearch.
        if (selectByExample!=null && selectByExample.size()>0) {
			for (TMaintainStatisticalStatementWorld tMaintainStatisticalStatementWorld : selectByExample) {
				MaintainManagerTMaintainStatisticalStatementWorldResultBean resultBean = new MaintainManagerTMaintainStatisticalStatementWorldResultBean();
				BeanUtils.copyProperties(tMaintainStatisticalStatementWorld, resultBean);
				resultBeans.add(resultBean);
			}
		}
        // The caller receives the list returned by the hook.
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
    	// No names or codes are resolved here; the list returned by the parent's hook is returned
    	// unchanged.
    	List<MaintainManagerTMaintainStatisticalStatementWorldResultBean> list = super.afterDoSearch(result, filter);
        return list;
    }
    
}
