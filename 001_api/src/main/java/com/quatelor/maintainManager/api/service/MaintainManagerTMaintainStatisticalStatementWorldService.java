package com.quatelor.maintainManager.api.service;

import com.quatelor.maintain.TMaintainStatisticalStatementWorld;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementWorldParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementWorldResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

/**
 * 维护统计报表 服务类
 */
public interface MaintainManagerTMaintainStatisticalStatementWorldService {


    /**
     * 搜索：参数paramBean为查询过滤条件，除查询条件外，还有分页参数pageSize、pageNo，排序参数orderBy、orderType，该参数可能为空
     * @param paramBean
     * @return 返回ResultBean对象
     * 注意，paramBean为空，不代表是查询所有数据，有可能只是查询条件为空而已
     */
    ResultBean doSearch(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 新增：参数paramBean为要新增的字段对象
     * @param paramBean
     * @return 返回MaintainManagerTMaintainStatisticalStatementWorldResultBean对象
     */
    MaintainManagerTMaintainStatisticalStatementWorldResultBean doInsert(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 更新：参数paramBean为要更新的数据对象，可能只要更新某一个或几个字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doUpdate(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 删除：参数paramBean为要删除的数据对象，通常删除条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doRemove(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 查找：参数paramBean为要查找的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回MaintainManagerTMaintainStatisticalStatementWorldResultBean对象
     */
    MaintainManagerTMaintainStatisticalStatementWorldResultBean doFind(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 禁用：参数paramBean为要禁用的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doForbid(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 审批：参数paramBean为要审批的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doCheckPass(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 恢复：参数paramBean为要恢复数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doResume(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 回收：参数paramBean为要回收的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doRecycle(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 双删：参数paramBean为要双删的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doDelete(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 排序：参数paramBean为要排序的数据对象，通常查找条件里需要ID字段与SEQ字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doSort(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 导出数据
     * @param paramBean
     * @return
     */
    List<Map> doExport(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 导入数据
     * @param paramFilter
     * @return
     */
    Map doImport(ParamFilter paramFilter);

    /**
     * 查询维护报表
     * @param paramBean
     * @return 报表数据列表
     */
    List<TMaintainStatisticalStatementWorld> getMaintainReport(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);

    /**
     * 查询维护报表排名
     * @param paramBean
     * @return 排名数据
     */
    Map getMaintainReportRanking(MaintainManagerTMaintainStatisticalStatementWorldParamBean paramBean);
}
