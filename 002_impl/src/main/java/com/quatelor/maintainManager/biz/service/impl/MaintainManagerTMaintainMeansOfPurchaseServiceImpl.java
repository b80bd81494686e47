/*
 * Connects the TMaintainMeansOfPurchase entity to the shared BaseService by handing it the
 * container-injected TMaintainMeansOfPurchaseMapper and fresh parameter-bean, result-bean, entity
 * and example objects on request. The only state is the mapper field, so getMapper yields null
 * until the container has injected it. The factory methods keep no state and can be called in any
 * order.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainMeansOfPurchase;
import com.quatelor.maintain.TMaintainMeansOfPurchaseExample;
import com.quatelor.maintain.manager.TMaintainMeansOfPurchaseMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMeansOfPurchaseParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainMeansOfPurchaseResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainMeansOfPurchaseService;

import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *进货方式
 *</p>
 */
public class MaintainManagerTMaintainMeansOfPurchaseServiceImpl extends BaseService<MaintainManagerTMaintainMeansOfPurchaseResultBean, MaintainManagerTMaintainMeansOfPurchaseParamBean, TMaintainMeansOfPurchase, Integer, TMaintainMeansOfPurchaseExample> implements MaintainManagerTMaintainMeansOfPurchaseService{

    @Resource
    private TMaintainMeansOfPurchaseMapper  tMaintainMeansOfPurchaseMapper;

    /**
     * Typed as Object, so any caller must cast the result back to TMaintainMeansOfPurchaseMapper
     * before using it.
     */
    public Object getMapper() {
        return tMaintainMeansOfPurchaseMapper;
    }
    
	/**
	 * This and the three factories below build a new instance on every call, so no bean or example
	 * object is ever shared between callers and each can be filled independently.
	 */
	public MaintainManagerTMaintainMeansOfPurchaseResultBean createResultBean () {
		return new MaintainManagerTMaintainMeansOfPurchaseResultBean();
	}

	public MaintainManagerTMaintainMeansOfPurchaseParamBean createParamBean () {
		return new MaintainManagerTMaintainMeansOfPurchaseParamBean();
	}

	public TMaintainMeansOfPurchase createPoBean () {
		return new TMaintainMeansOfPurchase();
	}
	
	public TMaintainMeansOfPurchaseExample createExample () {
		return new TMaintainMeansOfPurchaseExample();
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
