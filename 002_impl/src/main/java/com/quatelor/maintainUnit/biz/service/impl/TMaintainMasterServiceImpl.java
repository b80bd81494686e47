/*
 * Plugs the maintenance master table into BaseService. It supplies the mapper, new result, param
 * and record beans, and an Example, all matching the generic types in the extends clause, with
 * Integer keys.
 */
package com.quatelor.maintainUnit.biz.service.impl;

import com.google.common.collect.Maps;
import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintain.TMaintainMaster;
import com.quatelor.maintain.TMaintainMasterExample;
import com.quatelor.maintain.manager.TMaintainMasterMapper;
import com.quatelor.maintainUnit.api.paramBean.TMaintainMasterParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainMasterResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainMasterService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<p>
 *维修实体表（单元服务）
 *</p>
 */
@Service("tMaintainMasterService")
public class TMaintainMasterServiceImpl extends BaseService<TMaintainMasterResultBean, TMaintainMasterParamBean, TMaintainMaster, Integer, TMaintainMasterExample> implements TMaintainMasterService {

    /**
     * Injected by field name first, then by type; this mapper also offers updateBatch, which
     * writes each row's non-null fields with a separate statement.
     */
    @Resource
    private TMaintainMasterMapper tMaintainMasterMapper;

    /**
     * The return type is Object, so a caller must cast it back to the mapper type.
     */
    public Object getMapper() {
        return tMaintainMasterMapper;
    }

    /**
     * Every factory here returns a fresh instance, never a shared one.
     */
    public TMaintainMasterResultBean createResultBean() {
        return new TMaintainMasterResultBean();
    }

    public TMaintainMasterParamBean createParamBean() {
        return new TMaintainMasterParamBean();
    }

    public TMaintainMaster createPoBean() {
        return new TMaintainMaster();
    }

    public TMaintainMasterExample createExample() {
        return new TMaintainMasterExample();
    }

    /**
     * Always a new empty map, so this service lists no related services.
     */
    public Map getRelatedService() {
        return Maps.newHashMap();
    }
}
