/*
 * Declares a service contract in which every method takes one
 * MaintainManagerTMaintainImageParamBean, except doImport, which takes a ParamFilter. Results come
 * in three shapes: a ResultBean for most calls, a typed MaintainManagerTMaintainImageResultBean
 * from doInsert and doFind, and untyped collections from doExport and doImport. The interface
 * holds no state and declares no order between calls.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainImageParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainImageResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainImageService {
    
    public ResultBean doSearch(MaintainManagerTMaintainImageParamBean paramBean);

    /**
     * Unlike the other single-bean methods, this returns the service's own result type rather than
     * a ResultBean.
     */
    public MaintainManagerTMaintainImageResultBean doInsert(MaintainManagerTMaintainImageParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainImageParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainImageParamBean paramBean);

    public MaintainManagerTMaintainImageResultBean doFind(MaintainManagerTMaintainImageParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainImageParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainImageParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainImageParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainImageParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainImageParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainImageParamBean paramBean);

    /**
     * The List<Map> is raw, so each entry's keys and values carry no type and callers must cast
     * them.
     */
    public List<Map> doExport(MaintainManagerTMaintainImageParamBean paramBean);

    /**
     * Only method here whose input is a ParamFilter rather than the param bean; its result is an
     * untyped Map.
     */
    public Map doImport(ParamFilter paramFilter);
    
}
