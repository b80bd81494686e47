/*
 * Declares the same thirteen-method contract as the sibling services, using
 * MaintainManagerTMaintainOrgMasterParamBean and MaintainManagerTMaintainOrgMasterResultBean. Each
 * method takes a single argument and returns one value, and none declares checked exceptions, so
 * failures can surface only through the returned value or unchecked exceptions.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainOrgMasterParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainOrgMasterResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainOrgMasterService {
    
    public ResultBean doSearch(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public MaintainManagerTMaintainOrgMasterResultBean doInsert(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    /**
     * Returns the typed result bean. With doInsert, it is one of the two methods whose result is
     * neither a ResultBean nor a raw collection.
     */
    public MaintainManagerTMaintainOrgMasterResultBean doFind(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    /**
     * The element maps are raw, so any key or value type must be checked by the caller.
     */
    public List<Map> doExport(MaintainManagerTMaintainOrgMasterParamBean paramBean);

    public Map doImport(ParamFilter paramFilter);
    
}
