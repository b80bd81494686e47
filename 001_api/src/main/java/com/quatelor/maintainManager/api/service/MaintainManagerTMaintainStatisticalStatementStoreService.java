/*
 * Declares the common thirteen-method contract for
 * MaintainManagerTMaintainStatisticalStatementStoreParamBean plus two report queries.
 * getMaintainReport returns TMaintainStatisticalStatementStore objects from com.quatelor.maintain
 * directly, and getMaintainReportRanking returns a raw Map. Each method takes a single argument,
 * and no call order is declared.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintain.TMaintainStatisticalStatementStore;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementStoreParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementStoreResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainStatisticalStatementStoreService {
    
    public ResultBean doSearch(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    /**
     * Returns MaintainManagerTMaintainStatisticalStatementStoreResultBean, a different type from
     * the elements of the getMaintainReport list.
     */
    public MaintainManagerTMaintainStatisticalStatementStoreResultBean doInsert(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public MaintainManagerTMaintainStatisticalStatementStoreResultBean doFind(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    public List<Map> doExport(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    /**
     * Takes a ParamFilter rather than this service's param bean, the only method here to do so.
     */
    public Map doImport(ParamFilter paramFilter);
    
    /**
     * Its list elements are the com.quatelor.maintain class itself, matching the Prople statistics
     * service's pattern rather than the Org one's.
     */
    public List<TMaintainStatisticalStatementStore> getMaintainReport(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);

    /**
     * Returns a raw Map, so the ranking's structure is not fixed at the type level and callers
     * must cast values.
     */
    public Map getMaintainReportRanking(MaintainManagerTMaintainStatisticalStatementStoreParamBean paramBean);
}
