/*
 * Connects the TMaintainProductLine entity to the shared BaseService by handing it the
 * container-injected TMaintainProductLineMapper and fresh parameter-bean, result-bean, entity and
 * example objects on request. The only state is the mapper field, so getMapper yields null until
 * the container has injected it. The factory methods keep no state and can be called in any order.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainProductLine;
import com.quatelor.maintain.TMaintainProductLineExample;
import com.quatelor.maintain.manager.TMaintainProductLineMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductLineParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductLineResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProductLineService;

import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *产品线
 *</p>
 */
public class MaintainManagerTMaintainProductLineServiceImpl extends BaseService<MaintainManagerTMaintainProductLineResultBean, MaintainManagerTMaintainProductLineParamBean, TMaintainProductLine, Integer, TMaintainProductLineExample> implements MaintainManagerTMaintainProductLineService{

    @Resource
    private TMaintainProductLineMapper  tMaintainProductLineMapper;

    /**
     * Typed as Object, so any caller must cast the result back to TMaintainProductLineMapper
     * before using it.
     */
    public Object getMapper() {
        return tMaintainProductLineMapper;
    }
    
	/**
	 * This and the three factories below build a new instance on every call, so no bean or example
	 * object is ever shared between callers.
	 */
	public MaintainManagerTMaintainProductLineResultBean createResultBean () {
		return new MaintainManagerTMaintainProductLineResultBean();
	}

	public MaintainManagerTMaintainProductLineParamBean createParamBean () {
		return new MaintainManagerTMaintainProductLineParamBean();
	}

	public TMaintainProductLine createPoBean () {
		return new TMaintainProductLine();
	}
	
	public TMaintainProductLineExample createExample () {
		return new TMaintainProductLineExample();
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
