/*
 * Connects the service-plan table to BaseService. It hands over the mapper, new result, param and
 * record beans, and a new Example, all of the types named in the extends clause, with Integer
 * keys.
 */
package com.quatelor.maintainUnit.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainProcess;
import com.quatelor.maintain.TMaintainProcessExample;
import com.quatelor.maintain.manager.TMaintainProcessMapper;
import com.quatelor.maintainUnit.api.paramBean.TMaintainProcessParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProcessResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainProcessService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<p>
 *服务方案（单元服务）
 *</p>
 */
@Service("tMaintainProcessService")
public class TMaintainProcessServiceImpl extends BaseService<TMaintainProcessResultBean, TMaintainProcessParamBean, TMaintainProcess, Integer, TMaintainProcessExample> implements TMaintainProcessService {

    /**
     * Resolved by field name first, then by type.
     */
    @Resource
    private TMaintainProcessMapper tMaintainProcessMapper;

    /**
     * Returned as Object; callers cast it to the mapper type they need.
     */
    public Object getMapper() {
        return tMaintainProcessMapper;
    }

    /**
     * Each factory returns a new object per call, so beans are never shared between callers.
     */
    public TMaintainProcessResultBean createResultBean() {
        return new TMaintainProcessResultBean();
    }

    public TMaintainProcessParamBean createParamBean() {
        return new TMaintainProcessParamBean();
    }

    public TMaintainProcess createPoBean() {
        return new TMaintainProcess();
    }

    public TMaintainProcessExample createExample() {
        return new TMaintainProcessExample();
    }

    /**
     * An empty map, newly built each time, because this service has no related services.
     */
    public Map getRelatedService() {
        return Maps.newHashMap();
    }
}
