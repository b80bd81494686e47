/*
 * Declares the thirteen-method contract shared by this package's services, plus eight query
 * methods over MaintainManagerTMaintainStatisticalStatementOrgParamBean. Four of the added queries
 * return lists of TMaintainStatisticalStatementOrgResultBean, a type from the
 * com.quatelor.maintainUnit package rather than this module's own result bean, so callers depend
 * on both packages. Of the rest, two return a raw List<Map>, one a raw Map, and ShopCodeByToken
 * maps a String to a String, as in MaintainManagerTMaintainMasterService.
 */
package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementOrgParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementOrgResultBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainStatisticalStatementOrgResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

public interface MaintainManagerTMaintainStatisticalStatementOrgService {
    
    public ResultBean doSearch(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    /**
     * Returns MaintainManagerTMaintainStatisticalStatementOrgResultBean, a different type from the
     * element type of the report lists declared further down.
     */
    public MaintainManagerTMaintainStatisticalStatementOrgResultBean doInsert(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public ResultBean doUpdate(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public ResultBean doRemove(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public MaintainManagerTMaintainStatisticalStatementOrgResultBean doFind(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public ResultBean doForbid(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public ResultBean doCheckPass(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public ResultBean doResume(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public ResultBean doRecycle(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public ResultBean doDelete(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public ResultBean doSort(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public List<Map> doExport(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public Map doImport(ParamFilter paramFilter);
    
    /**
     * The element type comes from com.quatelor.maintainUnit, so the CRUD methods and the report
     * methods hand back different bean types.
     */
    public List<TMaintainStatisticalStatementOrgResultBean> getMaintainReport(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    /**
     * Returns a single raw Map rather than a list, and this signature does not type its keys or
     * values.
     */
    public Map getMaintainReportRanking(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);
    
    /**
     * Has the same upper-case name and String-to-String signature as in
     * MaintainManagerTMaintainMasterService. The two declarations are independent of each other.
     */
    public String ShopCodeByToken(String token);

    /**
     * This and getStatisticsProcessTypePie share one signature shape, param bean in and raw
     * List<Map> out.
     */
    public List<Map> getStatisticsPie(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);
    
    public List<Map> getStatisticsProcessTypePie(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    /**
     * This and the two report methods below share a signature with getMaintainReport, so only the
     * method name separates them.
     */
    public List<TMaintainStatisticalStatementOrgResultBean> getStatisticsModelNum(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public List<TMaintainStatisticalStatementOrgResultBean> getMaintainProcessReport(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

    public List<TMaintainStatisticalStatementOrgResultBean> getMaintainVisitLogReport(MaintainManagerTMaintainStatisticalStatementOrgParamBean paramBean);

}
