/*
 * Connects the TMaintainProductType entity to the shared BaseService by handing it the
 * container-injected TMaintainProductTypeMapper and fresh parameter-bean, result-bean, entity and
 * example objects on request. The only state is the mapper field, so getMapper yields null until
 * the container has injected it. The factory methods keep no state and can be called in any order.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainProductType;
import com.quatelor.maintain.TMaintainProductTypeExample;
import com.quatelor.maintain.manager.TMaintainProductTypeMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductTypeParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductTypeResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProductTypeService;

import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *产品类型
 *</p>
 */
public class MaintainManagerTMaintainProductTypeServiceImpl extends BaseService<MaintainManagerTMaintainProductTypeResultBean, MaintainManagerTMaintainProductTypeParamBean, TMaintainProductType, Integer, TMaintainProductTypeExample> implements MaintainManagerTMaintainProductTypeService{

    @Resource
    private TMaintainProductTypeMapper  tMaintainProductTypeMapper;

    /**
     * Typed as Object, so any caller must cast the result back to TMaintainProductTypeMapper
     * before using it.
     */
    public Object getMapper() {
        return tMaintainProductTypeMapper;
    }
    
	/**
	 * This and the three factories below build a new instance on every call, so no bean or example
	 * object is ever shared between callers.
	 */
	public MaintainManagerTMaintainProductTypeResultBean createResultBean () {
		return new MaintainManagerTMaintainProductTypeResultBean();
	}

	public MaintainManagerTMaintainProductTypeParamBean createParamBean () {
		return new MaintainManagerTMaintainProductTypeParamBean();
	}

	public TMaintainProductType createPoBean () {
		return new TMaintainProductType();
	}
	
	public TMaintainProductTypeExample createExample () {
		return new TMaintainProductTypeExample();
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
