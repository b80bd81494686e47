/*
 * Connects the TMaintainProcess entity to the shared BaseService by handing it the
 * container-injected TMaintainProcessMapper and fresh parameter-bean, result-bean, entity and
 * example objects on request. The only state is the mapper field, so getMapper yields null until
 * the container has injected it. The factory methods keep no state and can be called in any order.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainProcess;
import com.quatelor.maintain.TMaintainProcessExample;
import com.quatelor.maintain.manager.TMaintainProcessMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProcessParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProcessResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProcessService;

import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *维修流程
 *</p>
 */
public class MaintainManagerTMaintainProcessServiceImpl extends BaseService<MaintainManagerTMaintainProcessResultBean, MaintainManagerTMaintainProcessParamBean, TMaintainProcess, Integer, TMaintainProcessExample> implements MaintainManagerTMaintainProcessService{

    @Resource
    private TMaintainProcessMapper  tMaintainProcessMapper;

    /**
     * Typed as Object, so any caller must cast the result back to TMaintainProcessMapper before
     * using it.
     */
    public Object getMapper() {
        return tMaintainProcessMapper;
    }
    
	/**
	 * This and the three factories below build a new instance on every call, so no bean or example
	 * object is ever shared between callers.
	 */
	public MaintainManagerTMaintainProcessResultBean createResultBean () {
		return new MaintainManagerTMaintainProcessResultBean();
	}

	public MaintainManagerTMaintainProcessParamBean createParamBean () {
		return new MaintainManagerTMaintainProcessParamBean();
	}

	public TMaintainProcess createPoBean () {
		return new TMaintainProcess();
	}
	
	public TMaintainProcessExample createExample () {
		return new TMaintainProcessExample();
	}

    /**
     * 获取关联实体服务
     */
    public Map getRelatedService() {
        // A fresh HashMap is built on each call and nothing is put into it, so every caller gets
        // its own empty, modifiable map.
        Map map = Maps.newHashMap();


        return map;
    }
}
