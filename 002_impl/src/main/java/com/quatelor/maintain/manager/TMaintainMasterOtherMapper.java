package com.quatelor.maintain.manager;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMasterParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainMasterResultBean;

import java.util.List;
import java.util.Map;

/**
 * Hand-written work-order queries: the scoped search and its count, counts by status, overtime
 * orders and the contact lookup.
 */
public interface TMaintainMasterOtherMapper {

    long selectCount(Map<String, Object> map);

    List<MaintainManagerTMaintainMasterResultBean> selectByAllResult(Map<String, Object> map);

    List<MaintainManagerTMaintainMasterResultBean> getCountNumByStatus(Map<String, Object> map);

    Integer selectAbnormalCount(Map<String, Object> map);

    List<MaintainManagerTMaintainMasterResultBean> getListByNameOrPhone(MaintainManagerTMaintainMasterParamBean paramBean);
}
