/*
 * Connects the TMaintainImage entity to the shared BaseService by handing it the
 * container-injected TMaintainImageMapper and fresh parameter-bean, result-bean, entity and
 * example objects on request. The only state is the mapper field, so getMapper yields null until
 * the container has injected it. The factory methods keep no state and can be called in any order.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainImage;
import com.quatelor.maintain.TMaintainImageExample;
import com.quatelor.maintain.manager.TMaintainImageMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainImageParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainImageResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainImageService;

import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *维修图片
 *</p>
 */
public class MaintainManagerTMaintainImageServiceImpl extends BaseService<MaintainManagerTMaintainImageResultBean, MaintainManagerTMaintainImageParamBean, TMaintainImage, Integer, TMaintainImageExample> implements MaintainManagerTMaintainImageService{

    @Resource
    private TMaintainImageMapper  tMaintainImageMapper;

    /**
     * Typed as Object, so any caller must cast the result back to TMaintainImageMapper before
     * using it.
     */
    public Object getMapper() {
        return tMaintainImageMapper;
    }
    
	/**
	 * This and the three factories below build a new instance on every call, so no bean or example
	 * object is ever shared between callers.
	 */
	public MaintainManagerTMaintainImageResultBean createResultBean () {
		return new MaintainManagerTMaintainImageResultBean();
	}

	public MaintainManagerTMaintainImageParamBean createParamBean () {
		return new MaintainManagerTMaintainImageParamBean();
	}

	public TMaintainImage createPoBean () {
		return new TMaintainImage();
	}
	
	public TMaintainImageExample createExample () {
		return new TMaintainImageExample();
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
