/*
 * Declares the same thirteen-method layout as the sibling services, with the param bean in and a
 * ResultBean, typed result bean or raw collection out, then adds eight lookup methods. Four of
 * these return lists of MaintainManagerTMaintainMasterParamBean, so the param type doubles as a
 * row type. ShopCodeByToken maps a String to a String, and getAbnormalCount returns a primitive
 * int. getCountNumByStatus is the only method that takes the result bean as input.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMasterParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainMasterResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainMasterService {
    
    public ResultBean doSearch(MaintainManagerTMaintainMasterParamBean paramBean);

    public MaintainManagerTMaintainMasterResultBean doInsert(MaintainManagerTMaintainMasterParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainMasterParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainMasterParamBean paramBean);

    public MaintainManagerTMaintainMasterResultBean doFind(MaintainManagerTMaintainMasterParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainMasterParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainMasterParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainMasterParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainMasterParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainMasterParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainMasterParamBean paramBean);

    public List<Map> doExport(MaintainManagerTMaintainMasterParamBean paramBean);

    public Map doImport(ParamFilter paramFilter);
    
    /**
     * The name starts with an upper-case letter, unlike every other method here, so callers must
     * use it exactly as written.
     */
    public String ShopCodeByToken(String token);
    
    /**
     * Returns a primitive int, so no null can come back from an implementation.
     */
    public int getAbnormalCount(MaintainManagerTMaintainMasterParamBean paramBean);

    /**
     * List elements are param beans, not result beans, unlike doFind, which returns the result
     * type.
     */
    public List<MaintainManagerTMaintainMasterParamBean> getstoreList(MaintainManagerTMaintainMasterParamBean paramBean);

    public List<MaintainManagerTMaintainMasterParamBean> getpropleList(MaintainManagerTMaintainMasterParamBean paramBean);

    public List<MaintainManagerTMaintainMasterParamBean> getOrgList(MaintainManagerTMaintainMasterParamBean paramBean);

    /**
     * Has the same signature as getstoreList. The two are separate entry points, and neither is
     * declared in terms of the other.
     */
    public List<MaintainManagerTMaintainMasterParamBean> selectStoreList(MaintainManagerTMaintainMasterParamBean paramBean);

    /**
     * Takes a MaintainManagerTMaintainMasterResultBean as its argument, the only method in this
     * interface whose input is a result bean.
     */
    public ResultBean getCountNumByStatus(MaintainManagerTMaintainMasterResultBean resultBean);
    
    public ResultBean getListByNameOrPhone(MaintainManagerTMaintainMasterParamBean paramBean);
}
