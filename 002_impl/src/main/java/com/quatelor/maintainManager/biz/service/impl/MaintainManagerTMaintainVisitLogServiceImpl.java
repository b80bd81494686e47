/*
 * Fits BaseService to TMaintainVisitLog records, keyed by Integer and queried with
 * TMaintainVisitLogExample, using the plain TMaintainVisitLogMapper. getMapper returns the
 * injected mapper, and the create methods return new, empty beans of the four types that the
 * BaseService parameters name.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainVisitLog;
import com.quatelor.maintain.TMaintainVisitLogExample;
import com.quatelor.maintain.manager.TMaintainVisitLogMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainVisitLogParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainVisitLogResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainVisitLogService;

import java.util.Map;

import javax.annotation.Resource;

public class MaintainManagerTMaintainVisitLogServiceImpl extends BaseService<MaintainManagerTMaintainVisitLogResultBean,
													 MaintainManagerTMaintainVisitLogParamBean,
													 TMaintainVisitLog,
													 Integer, 
													 TMaintainVisitLogExample> implements MaintainManagerTMaintainVisitLogService {

	@Resource
	private TMaintainVisitLogMapper tMaintainVisitLogMapper;
	
	/**
	 * The return type is Object, so a caller casts it to TMaintainVisitLogMapper to query.
	 */
	public Object getMapper() {
		return tMaintainVisitLogMapper;
	}

	@Override
	public MaintainManagerTMaintainVisitLogResultBean createResultBean() {
		return new MaintainManagerTMaintainVisitLogResultBean();
	}

	@Override
	public MaintainManagerTMaintainVisitLogParamBean createParamBean() {
		return new MaintainManagerTMaintainVisitLogParamBean();
	}

	@Override
	public TMaintainVisitLog createPoBean() {
		return new TMaintainVisitLog();
	}

	@Override
	public TMaintainVisitLogExample createExample() {
		return new TMaintainVisitLogExample();
	}

	/**
	 * Each call returns a newly built, empty HashMap.
	 */
	public Map getRelatedService() {
		Map map = Maps.newHashMap();
		
		return map;
	}

}
