/*
 * Connects the TMaintainProductClassify entity to the shared BaseService by handing it the
 * container-injected TMaintainProductClassifyMapper and fresh parameter-bean, result-bean, entity
 * and example objects on request. The only state is the mapper field, so getMapper yields null
 * until the container has injected it. The factory methods keep no state and can be called in any
 * order.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainProductClassify;
import com.quatelor.maintain.TMaintainProductClassifyExample;
import com.quatelor.maintain.manager.TMaintainProductClassifyMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductClassifyParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductClassifyResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProductClassifyService;

import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *产品分类
 *</p>
 */
public class MaintainManagerTMaintainProductClassifyServiceImpl extends BaseService<MaintainManagerTMaintainProductClassifyResultBean, MaintainManagerTMaintainProductClassifyParamBean, TMaintainProductClassify, Integer, TMaintainProductClassifyExample> implements MaintainManagerTMaintainProductClassifyService{

    @Resource
    private TMaintainProductClassifyMapper  tMaintainProductClassifyMapper;

    /**
     * Typed as Object, so any caller must cast the result back to TMaintainProductClassifyMapper
     * before using it.
     */
    public Object getMapper() {
        return tMaintainProductClassifyMapper;
    }
    
	/**
	 * This and the three factories below build a new instance on every call, so no bean or example
	 * object is ever shared between callers and each can be filled independently.
	 */
	public MaintainManagerTMaintainProductClassifyResultBean createResultBean () {
		return new MaintainManagerTMaintainProductClassifyResultBean();
	}

	public MaintainManagerTMaintainProductClassifyParamBean createParamBean () {
		return new MaintainManagerTMaintainProductClassifyParamBean();
	}

	public TMaintainProductClassify createPoBean () {
		return new TMaintainProductClassify();
	}
	
	public TMaintainProductClassifyExample createExample () {
		return new TMaintainProductClassifyExample();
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
