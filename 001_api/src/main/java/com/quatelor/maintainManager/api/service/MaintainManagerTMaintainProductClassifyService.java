/*
 * Declares the service contract for MaintainManagerTMaintainProductClassifyParamBean, with the
 * same thirteen operations and return shapes as the other interfaces in this package. No method
 * declares checked exceptions, so implementations can report failure only through the returned
 * value or unchecked exceptions.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductClassifyParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductClassifyResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainProductClassifyService {
    
    public ResultBean doSearch(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    /**
     * Returns a value of this service's own result type, whereas the write methods that follow
     * return the general ResultBean.
     */
    public MaintainManagerTMaintainProductClassifyResultBean doInsert(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    public MaintainManagerTMaintainProductClassifyResultBean doFind(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    /**
     * Like most methods here, it returns a ResultBean, so its outcome has to be read from that
     * bean's contents.
     */
    public ResultBean doSort(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    public List<Map> doExport(MaintainManagerTMaintainProductClassifyParamBean paramBean);

    /**
     * Its ParamFilter argument separates import input from the param bean used by every other
     * method.
     */
    public Map doImport(ParamFilter paramFilter);
    
}
