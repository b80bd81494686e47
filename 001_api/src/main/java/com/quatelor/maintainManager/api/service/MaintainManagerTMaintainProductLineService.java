/*
 * Declares thirteen operations on MaintainManagerTMaintainProductLineParamBean arguments, matching
 * the layout of the neighbouring service interfaces. doInsert and doFind return
 * MaintainManagerTMaintainProductLineResultBean, doExport and doImport return untyped collections,
 * and the rest return ResultBean.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductLineParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductLineResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainProductLineService {
    
    public ResultBean doSearch(MaintainManagerTMaintainProductLineParamBean paramBean);

    public MaintainManagerTMaintainProductLineResultBean doInsert(MaintainManagerTMaintainProductLineParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainProductLineParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainProductLineParamBean paramBean);

    /**
     * Shares its signature shape with doInsert: typed param bean in, typed result bean out.
     */
    public MaintainManagerTMaintainProductLineResultBean doFind(MaintainManagerTMaintainProductLineParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainProductLineParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainProductLineParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainProductLineParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainProductLineParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainProductLineParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainProductLineParamBean paramBean);

    /**
     * Each Map in the list is raw, so callers that read values need explicit casts.
     */
    public List<Map> doExport(MaintainManagerTMaintainProductLineParamBean paramBean);

    public Map doImport(ParamFilter paramFilter);
    
}
