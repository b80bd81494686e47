/*
 * Hooks the product-category table into the generic BaseService. It provides the mapper, new
 * result, param and record beans, and an Example. The types named in the extends clause decide
 * what each of these returns, and the key is an Integer.
 */
package com.quatelor.maintainUnit.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainProductClassify;
import com.quatelor.maintain.TMaintainProductClassifyExample;
import com.quatelor.maintain.manager.TMaintainProductClassifyMapper;
import com.quatelor.maintainUnit.api.paramBean.TMaintainProductClassifyParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductClassifyResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainProductClassifyService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<p>
 *产品分类（单元服务）
 *</p>
 */
@Service("tMaintainProductClassifyService")
public class TMaintainProductClassifyServiceImpl extends BaseService<TMaintainProductClassifyResultBean, TMaintainProductClassifyParamBean, TMaintainProductClassify, Integer, TMaintainProductClassifyExample> implements TMaintainProductClassifyService {

    @Resource
    private TMaintainProductClassifyMapper tMaintainProductClassifyMapper;

    /**
     * The mapper is handed out as Object, so the receiver must cast it before use.
     */
    public Object getMapper() {
        return tMaintainProductClassifyMapper;
    }

    /**
     * Factories build a new instance on every call, so two callers never fill the same bean.
     */
    public TMaintainProductClassifyResultBean createResultBean() {
        return new TMaintainProductClassifyResultBean();
    }

    public TMaintainProductClassifyParamBean createParamBean() {
        return new TMaintainProductClassifyParamBean();
    }

    public TMaintainProductClassify createPoBean() {
        return new TMaintainProductClassify();
    }

    /**
     * A fresh Example per call keeps criteria from one query out of the next.
     */
    public TMaintainProductClassifyExample createExample() {
        return new TMaintainProductClassifyExample();
    }

    /**
     * New and empty each time: no related services for product categories.
     */
    public Map getRelatedService() {
        return Maps.newHashMap();
    }
}
