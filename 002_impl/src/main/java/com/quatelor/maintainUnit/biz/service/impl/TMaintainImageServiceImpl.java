/*
 * Plugs the work-order image table into the generic BaseService by supplying the mapper plus new
 * result, param and record beans and an Example. The types in the extends clause fix what each
 * factory returns and that keys are Integer.
 */
package com.quatelor.maintainUnit.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainImage;
import com.quatelor.maintain.TMaintainImageExample;
import com.quatelor.maintain.manager.TMaintainImageMapper;
import com.quatelor.maintainUnit.api.paramBean.TMaintainImageParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainImageResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainImageService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<p>
 *工单图片（单元服务）
 *</p>
 */
@Service("tMaintainImageService")
public class TMaintainImageServiceImpl extends BaseService<TMaintainImageResultBean, TMaintainImageParamBean, TMaintainImage, Integer, TMaintainImageExample> implements TMaintainImageService {

    @Resource
    private TMaintainImageMapper tMaintainImageMapper;

    /**
     * Returned as Object, so whoever calls it must cast to the mapper type it expects.
     */
    public Object getMapper() {
        return tMaintainImageMapper;
    }

    /**
     * Each factory call gives a new instance, so callers can fill it without touching another's
     * bean.
     */
    public TMaintainImageResultBean createResultBean() {
        return new TMaintainImageResultBean();
    }

    public TMaintainImageParamBean createParamBean() {
        return new TMaintainImageParamBean();
    }

    public TMaintainImage createPoBean() {
        return new TMaintainImage();
    }

    public TMaintainImageExample createExample() {
        return new TMaintainImageExample();
    }

    /**
     * A new empty map on each call: no related services are registered.
     */
    public Map getRelatedService() {
        return Maps.newHashMap();
    }
}
