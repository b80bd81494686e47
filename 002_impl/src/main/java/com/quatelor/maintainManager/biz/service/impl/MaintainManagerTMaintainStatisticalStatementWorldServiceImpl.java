/*
 * Connects BaseService to TMaintainStatisticalStatementWorld records, with Integer keys and
 * TMaintainStatisticalStatementWorldExample as the query type. getMapper exposes the injected
 * TMaintainStatisticalStatementWorldOtherMapper. Each create method hands back a fresh instance of
 * the result bean, parameter bean, record or example type that the BaseService parameters name, so
 * no bean state is kept between calls.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainStatisticalStatementWorld;
import com.quatelor.maintain.TMaintainStatisticalStatementWorldExample;
import com.quatelor.maintain.manager.TMaintainStatisticalStatementWorldOtherMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementWorldParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementWorldResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainStatisticalStatementWorldService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public class MaintainManagerTMaintainStatisticalStatementWorldServiceImpl  extends
        BaseService<MaintainManagerTMaintainStatisticalStatementWorldResultBean, MaintainManagerTMaintainStatisticalStatementWorldParamBean,TMaintainStatisticalStatementWorld,Integer,TMaintainStatisticalStatementWorldExample>
implements MaintainManagerTMaintainStatisticalStatementWorldService {

    @Resource
    private TMaintainStatisticalStatementWorldOtherMapper tMaintainStatisticalStatementWorldMapper;
    /**
     * The return type is Object, so a caller has to cast it to
     * TMaintainStatisticalStatementWorldOtherMapper before use.
     */
    public Object getMapper() {
        return tMaintainStatisticalStatementWorldMapper;
    }
    
    
    

	@Override
	public MaintainManagerTMaintainStatisticalStatementWorldResultBean createResultBean() {
		return new MaintainManagerTMaintainStatisticalStatementWorldResultBean();
	}




	/**
	 * Returns a new parameter bean each time, so one caller's filter values do not reach the next
	 * caller.
	 */
	@Override
	public MaintainManagerTMaintainStatisticalStatementWorldParamBean createParamBean() {
		return new MaintainManagerTMaintainStatisticalStatementWorldParamBean();
	}




	@Override
	public TMaintainStatisticalStatementWorld createPoBean() {
		return new TMaintainStatisticalStatementWorld();
	}


	@Override
	public TMaintainStatisticalStatementWorldExample createExample() {
		return new TMaintainStatisticalStatementWorldExample();
	}

	/**
	 * Each call builds a new HashMap and returns it empty.
	 */
	public Map getRelatedService() {
		Map map = Maps.newHashMap();
		
		return map;
	}

	
	public List<TMaintainStatisticalStatementWorld> getMaintainReport(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean){
		return null;
	}

	public Map getMaintainReportRanking(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean){
		return null;
	}
}
