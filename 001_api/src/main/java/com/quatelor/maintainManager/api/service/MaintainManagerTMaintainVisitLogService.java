package com.quatelor.maintainManager.api.service;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainVisitLogParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainVisitLogResultBean;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;
import java.util.Map;

/**
 * 维护访问日志 服务类
 */
public interface MaintainManagerTMaintainVisitLogService {

    /**
     * 搜索：参数paramBean为查询过滤条件，除查询条件外，还有分页参数pageSize、pageNo，排序参数orderBy、orderType，该参数可能为空
     * @param paramBean
     * @return 返回ResultBean对象
     * 注意，paramBean为空，不代表是查询所有数据，有可能只是查询条件为空而已
     */
    ResultBean doSearch(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 新增：参数paramBean为要新增的字段对象
     * @param paramBean
     * @return 返回MaintainManagerTMaintainVisitLogResultBean对象
     */
    MaintainManagerTMaintainVisitLogResultBean doInsert(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 更新：参数paramBean为要更新的数据对象，可能只要更新某一个或几个字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doUpdate(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 删除：参数paramBean为要删除的数据对象，通常删除条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doRemove(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 查找：参数paramBean为要查找的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回MaintainManagerTMaintainVisitLogResultBean对象
     */

    MaintainManagerTMaintainVisitLogResultBean doFind(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 禁用：参数paramBean为要禁用的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doForbid(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 审批：参数paramBean为要审批的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doCheckPass(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 恢复：参数paramBean为要恢复数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doResume(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 回收：参数paramBean为要回收的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doRecycle(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 双删：参数paramBean为要双删的数据对象，通常查找条件里需要ID字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doDelete(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 排序：参数paramBean为要排序的数据对象，通常查找条件里需要ID字段与SEQ字段
     * @param paramBean
     * @return 返回ResultBean对象
     */
    ResultBean doSort(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 导出数据
     * @param paramBean
     * @return
     */
    List<Map> doExport(MaintainManagerTMaintainVisitLogParamBean paramBean);

    /**
     * 导入数据
     * @param paramFilter
     * @return
     */
    Map doImport(ParamFilter paramFilter);
}
