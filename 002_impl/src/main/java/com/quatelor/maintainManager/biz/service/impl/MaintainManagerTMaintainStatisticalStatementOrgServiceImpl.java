/*
 * Connects the TMaintainStatisticalStatementOrg entity to the shared BaseService by handing it the
 * container-injected TMaintainStatisticalStatementOrgMapper and fresh parameter-bean, result-bean,
 * entity and example objects on request. It also carries the report, ranking, pie-chart and
 * model-count methods declared by MaintainManagerTMaintainStatisticalStatementOrgService. Those
 * methods all take this module's parameter bean. The only state is the mapper field, so getMapper
 * yields null until the container has injected it.
 */
package com.quatelor.maintainManager.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainStatisticalStatementOrg;
import com.quatelor.maintain.TMaintainStatisticalStatementOrgExample;
import com.quatelor.maintain.manager.TMaintainStatisticalStatementOrgMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementOrgParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementOrgResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainStatisticalStatementOrgService;
import com.quatelor.maintainUnit.api.resultBean.TMaintainStatisticalStatementOrgResultBean;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 *<p>
 *机构统计报表
 *</p>
 */
public class MaintainManagerTMaintainStatisticalStatementOrgServiceImpl extends BaseService<MaintainManagerTMaintainStatisticalStatementOrgResultBean, MaintainManagerTMaintainStatisticalStatementOrgParamBean, TMaintainStatisticalStatementOrg, Integer, TMaintainStatisticalStatementOrgExample> implements MaintainManagerTMaintainStatisticalStatementOrgService{

    @Resource
    private TMaintainStatisticalStatementOrgMapper  tMaintainStatisticalStatementOrgMapper;

    /**
     * Typed as Object, so any caller must cast the result back to
     * TMaintainStatisticalStatementOrgMapper before using it.
     */
    public Object getMapper() {
        return tMaintainStatisticalStatementOrgMapper;
    }
    
	/**
	 * This and the three factories below build a new instance on every call, so no bean or example
	 * object is ever shared between callers.
	 */
	public MaintainManagerTMaintainStatisticalStatementOrgResultBean createResultBean () {
		return new MaintainManagerTMaintainStatisticalStatementOrgResultBean();
	}

	public MaintainManagerTMaintainStatisticalStatementOrgParamBean createParamBean () {
		return new MaintainManagerTMaintainStatisticalStatementOrgParamBean();
	}

	public TMaintainStatisticalStatementOrg createPoBean () {
		return new TMaintainStatisticalStatementOrg();
	}
	
	public TMaintainStatisticalStatementOrgExample createExample () {
		return new TMaintainStatisticalStatementOrgExample();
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

	/**
	 * The list-returning report methods in this class use
	 * TMaintainStatisticalStatementOrgResultBean from the maintainUnit api package. That is a
	 * different type from the MaintainManager result bean that createResultBean builds, so code
	 * that turns one into the other must convert it explicitly.
	 */
	@Override
	public List<TMaintainStatisticalStatementOrgResultBean> getMaintainReport(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		return null;
	}

	@Override
	public Map getMaintainReportRanking(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		return null;
	}

	@Override
	public String ShopCodeByToken(String token) {
		return null;
	}

	/**
	 * This method and the next one return raw Map entries. Any keys a caller reads from them are
	 * untyped and unchecked by the compiler.
	 */
	@Override
	public List<Map> getStatisticsPie(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		return null;
	}

	@Override
	public List<Map> getStatisticsProcessTypePie(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		return null;
	}

	@Override
	public List<TMaintainStatisticalStatementOrgResultBean> getStatisticsModelNum(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		return null;
	}

	@Override
	public List<TMaintainStatisticalStatementOrgResultBean> getMaintainProcessReport(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		return null;
	}

	@Override
	public List<TMaintainStatisticalStatementOrgResultBean> getMaintainVisitLogReport(
			MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean) {
		return null;
	}
	
	
}
