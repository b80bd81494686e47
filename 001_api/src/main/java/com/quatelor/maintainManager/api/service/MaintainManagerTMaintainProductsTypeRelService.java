/*
 * Declares the package's common thirteen-method contract for
 * MaintainManagerTMaintainProductsTypeRelParamBean. Twelve methods take that bean and doImport
 * takes a ParamFilter. Nine return a ResultBean, doInsert and doFind return
 * MaintainManagerTMaintainProductsTypeRelResultBean, and doExport and doImport return raw
 * collections.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductsTypeRelParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductsTypeRelResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainProductsTypeRelService {
    
    public ResultBean doSearch(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    /**
     * One of only two methods here that give back the typed result bean instead of a ResultBean.
     */
    public MaintainManagerTMaintainProductsTypeRelResultBean doInsert(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    public MaintainManagerTMaintainProductsTypeRelResultBean doFind(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    /**
     * Returns a ResultBean like the other single-bean writes, so no ordering data appears in the
     * signature itself.
     */
    public ResultBean doSort(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    public List<Map> doExport(MaintainManagerTMaintainProductsTypeRelParamBean paramBean);

    /**
     * The ParamFilter input and raw Map output are the only types in this interface that are not
     * tied to this service's beans.
     */
    public Map doImport(ParamFilter paramFilter);
    
}
