/*
 * Binds the generic BaseService to TMaintainStatisticalStatementProple records, with Integer as
 * the key type and TMaintainStatisticalStatementPropleExample as the query type. The injected
 * TMaintainStatisticalStatementPropleOtherMapper is handed out through getMapper. Each create
 * method builds a new, empty object of one of the types named in the BaseService parameters, so
 * each caller gets its own bean.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainStatisticalStatementProple;
import com.quatelor.maintain.TMaintainStatisticalStatementPropleExample;
import com.quatelor.maintain.manager.TMaintainStatisticalStatementPropleOtherMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementPropleParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementPropleResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainStatisticalStatementPropleService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public class MaintainManagerTMaintainStatisticalStatementPropleServiceImpl extends
        BaseService<MaintainManagerTMaintainStatisticalStatementPropleResultBean, 
        		MaintainManagerTMaintainStatisticalStatementPropleParamBean,TMaintainStatisticalStatementProple,
        		Integer,TMaintainStatisticalStatementPropleExample>
 implements MaintainManagerTMaintainStatisticalStatementPropleService {
 
     @Resource
     private TMaintainStatisticalStatementPropleOtherMapper tMaintainStatisticalStatementPropleMapper;
	
	/**
	 * The return type is Object rather than the mapper type, so a caller must cast the result
	 * before running its queries.
	 */
	public Object getMapper() {
		return tMaintainStatisticalStatementPropleMapper;
	}


	/**
	 * A new instance is made on every call, so two callers never share one result bean.
	 */
	@Override
	public MaintainManagerTMaintainStatisticalStatementPropleResultBean createResultBean() {
		return new MaintainManagerTMaintainStatisticalStatementPropleResultBean();
	}


	@Override
	public MaintainManagerTMaintainStatisticalStatementPropleParamBean createParamBean() {
		return new MaintainManagerTMaintainStatisticalStatementPropleParamBean();
	}


	@Override
	public TMaintainStatisticalStatementProple createPoBean() {
		return new TMaintainStatisticalStatementProple();
	}


	@Override
	public TMaintainStatisticalStatementPropleExample createExample() {
		return new TMaintainStatisticalStatementPropleExample();
	}


	/**
	 * Builds a fresh empty HashMap on each call and puts nothing into it.
	 */
	public Map getRelatedService() {
		Map map = Maps.newHashMap();
		
		return map;
	}

	
	public List<TMaintainStatisticalStatementProple> getMaintainReport(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean){
		return null;
	}

	public Map getMaintainReportRanking(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean){
		return null;
	}
}
