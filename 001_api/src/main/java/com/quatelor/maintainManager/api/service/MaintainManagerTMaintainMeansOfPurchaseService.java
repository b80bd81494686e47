/*
 * Declares thirteen operations on MaintainManagerTMaintainMeansOfPurchaseParamBean inputs,
 * following the same layout as the other service interfaces in this package. doInsert and doFind
 * return a MaintainManagerTMaintainMeansOfPurchaseResultBean, doExport a raw List<Map>, doImport a
 * raw Map, and every other method a ResultBean. The interface holds no state, so any ordering
 * between calls is left to implementations.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMeansOfPurchaseParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainMeansOfPurchaseResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainMeansOfPurchaseService {
    
    public ResultBean doSearch(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public MaintainManagerTMaintainMeansOfPurchaseResultBean doInsert(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    /**
     * doUpdate through doSort share one signature shape, param bean in and ResultBean out, so the
     * compiler cannot tell a call to the wrong one apart by type.
     */
    public ResultBean doUpdate(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public MaintainManagerTMaintainMeansOfPurchaseResultBean doFind(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    public List<Map> doExport(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean);

    /**
     * Accepts a ParamFilter instead of the param bean that every other method here takes.
     */
    public Map doImport(ParamFilter paramFilter);
    
}
