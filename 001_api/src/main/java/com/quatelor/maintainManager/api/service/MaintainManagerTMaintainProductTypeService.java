/*
 * Declares a stateless service contract for MaintainManagerTMaintainProductTypeParamBean, in which
 * each of the thirteen methods takes exactly one argument. Only doImport takes a ParamFilter, and
 * only doInsert and doFind return MaintainManagerTMaintainProductTypeResultBean.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductTypeParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductTypeResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainProductTypeService {
    
    public ResultBean doSearch(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public MaintainManagerTMaintainProductTypeResultBean doInsert(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public MaintainManagerTMaintainProductTypeResultBean doFind(MaintainManagerTMaintainProductTypeParamBean paramBean);

    /**
     * doForbid, doCheckPass, doResume, doRecycle and doDelete share one signature shape, so the
     * compiler cannot catch a call made to the wrong one of them.
     */
    public ResultBean doForbid(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainProductTypeParamBean paramBean);

    public List<Map> doExport(MaintainManagerTMaintainProductTypeParamBean paramBean);

    /**
     * Returns a raw Map, leaving the structure of the import result undeclared at the type level.
     */
    public Map doImport(ParamFilter paramFilter);
    
}
