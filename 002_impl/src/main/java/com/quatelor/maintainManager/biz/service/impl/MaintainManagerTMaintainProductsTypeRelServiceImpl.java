/*
 * Connects the TMaintainProductsTypeRel entity to the shared BaseService by handing it the
 * container-injected TMaintainProductsTypeRelMapper and fresh parameter-bean, result-bean, entity
 * and example objects on request. The only state is the mapper field, so getMapper yields null
 * until the container has injected it. The factory methods keep no state and can be called in any
 * order.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainProductsTypeRel;
import com.quatelor.maintain.TMaintainProductsTypeRelExample;
import com.quatelor.maintain.manager.TMaintainProductsTypeRelMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductsTypeRelParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductsTypeRelResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProductsTypeRelService;

import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *产品类型关联表
 *</p>
 */
public class MaintainManagerTMaintainProductsTypeRelServiceImpl extends BaseService<MaintainManagerTMaintainProductsTypeRelResultBean, MaintainManagerTMaintainProductsTypeRelParamBean, TMaintainProductsTypeRel, Integer, TMaintainProductsTypeRelExample> implements MaintainManagerTMaintainProductsTypeRelService{

    @Resource
    private TMaintainProductsTypeRelMapper  tMaintainProductsTypeRelMapper;

    /**
     * Typed as Object, so any caller must cast the result back to TMaintainProductsTypeRelMapper
     * before using it.
     */
    public Object getMapper() {
        return tMaintainProductsTypeRelMapper;
    }
    
	/**
	 * This and the three factories below build a new instance on every call, so no bean or example
	 * object is ever shared between callers and each can be filled independently.
	 */
	public MaintainManagerTMaintainProductsTypeRelResultBean createResultBean () {
		return new MaintainManagerTMaintainProductsTypeRelResultBean();
	}

	public MaintainManagerTMaintainProductsTypeRelParamBean createParamBean () {
		return new MaintainManagerTMaintainProductsTypeRelParamBean();
	}

	public TMaintainProductsTypeRel createPoBean () {
		return new TMaintainProductsTypeRel();
	}
	
	public TMaintainProductsTypeRelExample createExample () {
		return new TMaintainProductsTypeRelExample();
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
