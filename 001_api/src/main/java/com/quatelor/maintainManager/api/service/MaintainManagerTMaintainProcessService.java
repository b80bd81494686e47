/*
 * Declares a single-argument service contract in which twelve methods take a
 * MaintainManagerTMaintainProcessParamBean and doImport takes a ParamFilter. Nine methods return a
 * ResultBean, two return the typed MaintainManagerTMaintainProcessResultBean, and the export and
 * import pair return raw collections.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProcessParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProcessResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainProcessService {
    
    /**
     * Returns the general ResultBean rather than a list, so this signature does not fix the
     * element type of any data it carries.
     */
    public ResultBean doSearch(MaintainManagerTMaintainProcessParamBean paramBean);

    public MaintainManagerTMaintainProcessResultBean doInsert(MaintainManagerTMaintainProcessParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainProcessParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainProcessParamBean paramBean);

    public MaintainManagerTMaintainProcessResultBean doFind(MaintainManagerTMaintainProcessParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainProcessParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainProcessParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainProcessParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainProcessParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainProcessParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainProcessParamBean paramBean);

    /**
     * Export returns a List<Map> while import returns a single Map, so the two are not symmetric
     * in type.
     */
    public List<Map> doExport(MaintainManagerTMaintainProcessParamBean paramBean);

    public Map doImport(ParamFilter paramFilter);
    
}
