/*
 * Connects the purchase-method table to the generic BaseService. It supplies the mapper, fresh
 * result, param and record beans, and an Example. The generic arguments in the extends clause tie
 * each factory's return type together and fix the key type as Integer.
 */
package com.quatelor.maintainUnit.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainMeansOfPurchase;
import com.quatelor.maintain.TMaintainMeansOfPurchaseExample;
import com.quatelor.maintain.manager.TMaintainMeansOfPurchaseMapper;
import com.quatelor.maintainUnit.api.paramBean.TMaintainMeansOfPurchaseParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainMeansOfPurchaseResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainMeansOfPurchaseService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<p>
 *购买方式（单元服务）
 *</p>
 */
@Service("tMaintainMeansOfPurchaseService")
public class TMaintainMeansOfPurchaseServiceImpl extends BaseService<TMaintainMeansOfPurchaseResultBean, TMaintainMeansOfPurchaseParamBean, TMaintainMeansOfPurchase, Integer, TMaintainMeansOfPurchaseExample> implements TMaintainMeansOfPurchaseService {

    @Resource
    private TMaintainMeansOfPurchaseMapper tMaintainMeansOfPurchaseMapper;

    /**
     * Typed as Object, so callers have to cast it to the mapper type they expect.
     */
    public Object getMapper() {
        return tMaintainMeansOfPurchaseMapper;
    }

    /**
     * A new bean per call, so values filled in by one caller never leak into another.
     */
    public TMaintainMeansOfPurchaseResultBean createResultBean() {
        return new TMaintainMeansOfPurchaseResultBean();
    }

    public TMaintainMeansOfPurchaseParamBean createParamBean() {
        return new TMaintainMeansOfPurchaseParamBean();
    }

    public TMaintainMeansOfPurchase createPoBean() {
        return new TMaintainMeansOfPurchase();
    }

    /**
     * A new Example per call, so criteria added for one query do not carry over into the next.
     */
    public TMaintainMeansOfPurchaseExample createExample() {
        return new TMaintainMeansOfPurchaseExample();
    }

    /**
     * A new empty map each call, so no related services are linked to this one.
     */
    public Map getRelatedService() {
        return Maps.newHashMap();
    }
}
