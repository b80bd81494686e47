/*
 * Connects the TMaintainOrgMaster entity to the shared BaseService by handing it the
 * container-injected TMaintainOrgMasterMapper and fresh parameter-bean, result-bean, entity and
 * example objects on request. The only state is the mapper field, so getMapper yields null until
 * the container has injected it. The factory methods keep no state and can be called in any order.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainOrgMaster;
import com.quatelor.maintain.TMaintainOrgMasterExample;
import com.quatelor.maintain.manager.TMaintainOrgMasterMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainOrgMasterParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainOrgMasterResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainOrgMasterService;

import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *机构主表
 *</p>
 */
public class MaintainManagerTMaintainOrgMasterServiceImpl extends BaseService<MaintainManagerTMaintainOrgMasterResultBean, MaintainManagerTMaintainOrgMasterParamBean, TMaintainOrgMaster, Integer, TMaintainOrgMasterExample> implements MaintainManagerTMaintainOrgMasterService{

    @Resource
    private TMaintainOrgMasterMapper  tMaintainOrgMasterMapper;

    /**
     * Typed as Object, so any caller must cast the result back to TMaintainOrgMasterMapper before
     * using it.
     */
    public Object getMapper() {
        return tMaintainOrgMasterMapper;
    }
    
	/**
	 * This and the three factories below build a new instance on every call, so no bean or example
	 * object is ever shared between callers.
	 */
	public MaintainManagerTMaintainOrgMasterResultBean createResultBean () {
		return new MaintainManagerTMaintainOrgMasterResultBean();
	}

	public MaintainManagerTMaintainOrgMasterParamBean createParamBean () {
		return new MaintainManagerTMaintainOrgMasterParamBean();
	}

	public TMaintainOrgMaster createPoBean () {
		return new TMaintainOrgMaster();
	}
	
	public TMaintainOrgMasterExample createExample () {
		return new TMaintainOrgMasterExample();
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
