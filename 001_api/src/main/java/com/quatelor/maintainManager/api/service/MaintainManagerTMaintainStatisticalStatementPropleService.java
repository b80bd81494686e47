/*
 * Declares the common thirteen-method contract for
 * MaintainManagerTMaintainStatisticalStatementPropleParamBean plus two report queries.
 * getMaintainReport returns TMaintainStatisticalStatementProple objects from com.quatelor.maintain
 * directly rather than a result bean, and getMaintainReportRanking returns a raw Map. Every method
 * takes one argument and declares no checked exceptions.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintain.TMaintainStatisticalStatementProple;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementPropleParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementPropleResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainStatisticalStatementPropleService {
    
    public ResultBean doSearch(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    /**
     * Returns MaintainManagerTMaintainStatisticalStatementPropleResultBean, which is not the type
     * that getMaintainReport returns.
     */
    public MaintainManagerTMaintainStatisticalStatementPropleResultBean doInsert(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public MaintainManagerTMaintainStatisticalStatementPropleResultBean doFind(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    /**
     * Like the other export methods in this package, it returns raw maps whose entries callers
     * must cast.
     */
    public List<Map> doExport(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    public Map doImport(ParamFilter paramFilter);
    
    /**
     * The list elements are com.quatelor.maintain objects. The Org statistics service instead
     * returns a maintainUnit result bean for its method of the same name, so the two report
     * signatures are not interchangeable.
     */
    public List<TMaintainStatisticalStatementProple> getMaintainReport(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

    /**
     * Returns one untyped Map, so its keys and value types are fixed by implementations, not by
     * this contract.
     */
    public Map getMaintainReportRanking(MaintainManagerTMaintainStatisticalStatementPropleParamBean paramBean);

}
