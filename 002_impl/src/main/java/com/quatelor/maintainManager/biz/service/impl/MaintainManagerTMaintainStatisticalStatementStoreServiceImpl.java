/*
 * Ties BaseService to TMaintainStatisticalStatementStore records, keyed by Integer and queried
 * through TMaintainStatisticalStatementStoreExample. The mapper field is injected by the container
 * and returned unchanged from getMapper. Each of the four create methods returns a new object of
 * the result bean, parameter bean, record or example type that the BaseService parameters list.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainStatisticalStatementStore;
import com.quatelor.maintain.TMaintainStatisticalStatementStoreExample;
import com.quatelor.maintain.manager.TMaintainStatisticalStatementStoreOtherMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementStoreParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementStoreResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainStatisticalStatementStoreService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public class MaintainManagerTMaintainStatisticalStatementStoreServiceImpl  extends
        BaseService<MaintainManagerTMaintainStatisticalStatementStoreResultBean, MaintainManagerTMaintainStatisticalStatementStoreParamBean,TMaintainStatisticalStatementStore,Integer,TMaintainStatisticalStatementStoreExample>
implements MaintainManagerTMaintainStatisticalStatementStoreService {

    @Resource
    private TMaintainStatisticalStatementStoreOtherMapper tMaintainStatisticalStatementStoreMapper;
    /**
     * The return type is Object, so a caller must cast it to
     * TMaintainStatisticalStatementStoreOtherMapper to reach its queries.
     */
    public Object getMapper() {
        return tMaintainStatisticalStatementStoreMapper;
    }
    
    
    

	/**
	 * Each call yields a separate result bean, so values set on one never leak into another.
	 */
	@Override
	public MaintainManagerTMaintainStatisticalStatementStoreResultBean createResultBean() {
		return new MaintainManagerTMaintainStatisticalStatementStoreResultBean();
	}




	@Override
	public MaintainManagerTMaintainStatisticalStatementStoreParamBean createParamBean() {
		return new MaintainManagerTMaintainStatisticalStatementStoreParamBean();
	}




	@Override
	public TMaintainStatisticalStatementStore createPoBean() {
		return new TMaintainStatisticalStatementStore();
	}


	@Override
	public TMaintainStatisticalStatementStoreExample createExample() {
		return new TMaintainStatisticalStatementStoreExample();
	}

	/**
	 * Each call builds a new, empty HashMap with no entries added.
	 */
	public Map getRelatedService() {
		Map map = Maps.newHashMap();
		
		return map;
	}

	
	public List<TMaintainStatisticalStatementStore> getMaintainReport(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean){
		return null;
	}

	public Map getMaintainReportRanking(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean){
		return null;
	}
}
