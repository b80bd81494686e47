/*
 * Hooks the product-line table into BaseService. It provides the mapper, new result, param and
 * record beans, and an Example. These follow the generic types declared in the extends clause,
 * with Integer keys.
 */
package com.quatelor.maintainUnit.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainProductLine;
import com.quatelor.maintain.TMaintainProductLineExample;
import com.quatelor.maintain.manager.TMaintainProductLineMapper;
import com.quatelor.maintainUnit.api.paramBean.TMaintainProductLineParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductLineResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainProductLineService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<p>
 *产品线（单元服务）
 *</p>
 */
@Service("tMaintainProductLineService")
public class TMaintainProductLineServiceImpl extends BaseService<TMaintainProductLineResultBean, TMaintainProductLineParamBean, TMaintainProductLine, Integer, TMaintainProductLineExample> implements TMaintainProductLineService {

    /**
     * Wired by field name first and by type as a fallback.
     */
    @Resource
    private TMaintainProductLineMapper tMaintainProductLineMapper;

    /**
     * Exposed as Object; the caller has to cast it to the mapper interface it uses.
     */
    public Object getMapper() {
        return tMaintainProductLineMapper;
    }

    /**
     * A new bean on every call, so callers can fill it freely without affecting one another.
     */
    public TMaintainProductLineResultBean createResultBean() {
        return new TMaintainProductLineResultBean();
    }

    public TMaintainProductLineParamBean createParamBean() {
        return new TMaintainProductLineParamBean();
    }

    public TMaintainProductLine createPoBean() {
        return new TMaintainProductLine();
    }

    /**
     * New per call, so criteria added to one Example never reach another query.
     */
    public TMaintainProductLineExample createExample() {
        return new TMaintainProductLineExample();
    }

    /**
     * Returns a new empty map, meaning no related services are declared.
     */
    public Map getRelatedService() {
        return Maps.newHashMap();
    }
}
