/*
 * Connects the TMaintainMaster entity to the shared BaseService by handing it the
 * container-injected TMaintainMasterMapper and fresh parameter-bean, result-bean, entity and
 * example objects on request. Beyond those hooks it carries the extra store, staff, organization,
 * count and lookup methods declared by MaintainManagerTMaintainMasterService. The only state is
 * the mapper field, so getMapper yields null until the container has injected it. The factory
 * methods keep no state and can be called in any order.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainMaster;
import com.quatelor.maintain.TMaintainMasterExample;
import com.quatelor.maintain.manager.TMaintainMasterMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMasterParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainMasterResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainMasterService;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *维修实体表
 *</p>
 */
public class MaintainManagerTMaintainMasterServiceImpl extends BaseService<MaintainManagerTMaintainMasterResultBean, MaintainManagerTMaintainMasterParamBean, TMaintainMaster, Integer, TMaintainMasterExample> implements MaintainManagerTMaintainMasterService{

    @Resource
    private TMaintainMasterMapper  tMaintainMasterMapper;

    /**
     * Typed as Object, so any caller must cast the result back to TMaintainMasterMapper before
     * using it.
     */
    public Object getMapper() {
        return tMaintainMasterMapper;
    }
    
	/**
	 * This and the three factories below create a new object on every call, so a caller may fill
	 * or change what it receives without touching another caller's copy.
	 */
	public MaintainManagerTMaintainMasterResultBean createResultBean () {
		return new MaintainManagerTMaintainMasterResultBean();
	}

	public MaintainManagerTMaintainMasterParamBean createParamBean () {
		return new MaintainManagerTMaintainMasterParamBean();
	}

	public TMaintainMaster createPoBean () {
		return new TMaintainMaster();
	}
	
	public TMaintainMasterExample createExample () {
		return new TMaintainMasterExample();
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

	@Override
	public List<MaintainManagerTMaintainMasterParamBean> getstoreList(MaintainManagerTMaintainMasterParamBean masterParamBean) {
		return null;
	}

	@Override
	public String ShopCodeByToken(String token) {
		return null;
	}

	@Override
	public List<MaintainManagerTMaintainMasterParamBean> getpropleList(
			MaintainManagerTMaintainMasterParamBean paramBean) {
		return null;
	}

	@Override
	public List<MaintainManagerTMaintainMasterParamBean> getOrgList(MaintainManagerTMaintainMasterParamBean paramBean) {
		return null;
	}

	@Override
	public int getAbnormalCount(MaintainManagerTMaintainMasterParamBean paramBean) {
		return 0;
	}

	@Override
	public List<MaintainManagerTMaintainMasterParamBean> selectStoreList(MaintainManagerTMaintainMasterParamBean paramBean) {
		return null;
	}

	@Override
	public ResultBean getCountNumByStatus(MaintainManagerTMaintainMasterResultBean paramBean) {
		return null;
	}

	@Override
	public ResultBean getListByNameOrPhone(MaintainManagerTMaintainMasterParamBean paramBean) {
		return null;
	}
	
    
}
