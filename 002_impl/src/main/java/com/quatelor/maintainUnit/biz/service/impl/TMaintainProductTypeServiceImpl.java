/*
 * Binds the product-type table to the generic BaseService. It supplies the mapper, fresh result,
 * param and record beans, and an Example. The types follow the extends clause, and keys are
 * Integer.
 */
package com.quatelor.maintainUnit.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainProductType;
import com.quatelor.maintain.TMaintainProductTypeExample;
import com.quatelor.maintain.manager.TMaintainProductTypeMapper;
import com.quatelor.maintainUnit.api.paramBean.TMaintainProductTypeParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductTypeResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainProductTypeService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<p>
 *产品类型（单元服务）
 *</p>
 */
@Service("tMaintainProductTypeService")
public class TMaintainProductTypeServiceImpl extends BaseService<TMaintainProductTypeResultBean, TMaintainProductTypeParamBean, TMaintainProductType, Integer, TMaintainProductTypeExample> implements TMaintainProductTypeService {

    @Resource
    private TMaintainProductTypeMapper tMaintainProductTypeMapper;

    /**
     * The caller receives Object and must cast it to the mapper type.
     */
    public Object getMapper() {
        return tMaintainProductTypeMapper;
    }

    /**
     * Every call returns a fresh instance, so no bean is shared between callers.
     */
    public TMaintainProductTypeResultBean createResultBean() {
        return new TMaintainProductTypeResultBean();
    }

    public TMaintainProductTypeParamBean createParamBean() {
        return new TMaintainProductTypeParamBean();
    }

    public TMaintainProductType createPoBean() {
        return new TMaintainProductType();
    }

    /**
     * A new Example each time, so criteria added for one query stay out of the next.
     */
    public TMaintainProductTypeExample createExample() {
        return new TMaintainProductTypeExample();
    }

    /**
     * An empty map built anew on each call, since no related services apply.
     */
    public Map getRelatedService() {
        return Maps.newHashMap();
    }
}
