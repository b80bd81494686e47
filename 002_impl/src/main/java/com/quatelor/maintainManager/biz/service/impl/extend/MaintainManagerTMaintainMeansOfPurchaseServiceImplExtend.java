/*
 * Registers the purchase-method service under the Spring bean name
 * maintainManagerTMaintainMeansOfPurchaseService and changes three behaviours of its parent.
 * Before an insert, it requires a purchase name and then stamps a timestamp-based code, status 0
 * and the creation time. A delete becomes a status change to 1, still wrapped in the before and
 * after hooks, and every search is ordered by the fixed string sort.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMeansOfPurchaseParamBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainMeansOfPurchaseServiceImpl;
import com.quatelor.maintainUnit.api.service.TMaintainMeansOfPurchaseService;
import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ResultBean;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.common.ManagerFilterUtils;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 *
 *  描述：采购方式Service扩展实现类，通过添加@Service来修改Spring的scan扫描列表中的类
 */
@Service("maintainManagerTMaintainMeansOfPurchaseService")
public class MaintainManagerTMaintainMeansOfPurchaseServiceImplExtend  extends MaintainManagerTMaintainMeansOfPurchaseServiceImpl{

    @Resource
    private TMaintainMeansOfPurchaseService tMaintainMeansOfPurchaseService;
    @Override
    protected void beforeDoInsert(MaintainManagerTMaintainMeansOfPurchaseParamBean projectBizParamBean) {
        // The parent hook runs first, so the code, status and creation time set below overwrite
        // any values it gave them.
        super.beforeDoInsert(projectBizParamBean);
        // isBlank is true for null, empty or whitespace-only names, so a name of three spaces is
        // rejected and the insert stops with this exception.
        if (StringUtils.isBlank(projectBizParamBean.getPurchaseName())){
            throw new RuntimeException("新增数据不可为空");
        }

        // The pattern gives fourteen digits, from year to second, and the code is opt followed by
        // those digits; two inserts within the same second get the same code.
        String code = DateUtil.date2String(new Date(), "yyyyMMddHHmmss");

        projectBizParamBean.setPurchaseCode("opt"+code);

        // Status 0 marks a live row, and doDelete below sets it to 1 rather than removing the row.
        projectBizParamBean.setStatus(0);
        projectBizParamBean.setCreateTime(new Date());

    }

    @Override
    public ResultBean doDelete(MaintainManagerTMaintainMeansOfPurchaseParamBean paramBean) {
        // The hooks keep their usual order around the status update. The reply reports success,
        // code 1 with an empty payload, whenever no exception is thrown.
        beforeDoDelete(paramBean);
        updateStatus(paramBean, 1);
        afterDoDelete(paramBean);
        return ManagerFilterUtils.createResult(1,"删除成功","");
    }


    /**
     * 描述：子类可覆盖，查询前的扩展点,主要扩展排序
     * @see com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainMeansOfPurchaseServiceImpl#beforeDoSearch(com.quatelor.pojo.api.SearchFilter, com.quatelor.pojo.api.Page, java.lang.String)
     */
    @Override
    protected String beforeDoSearch(SearchFilter filter, Page page, String orderby) {
        // The filter, page and incoming orderby are ignored, and the fixed string sort is returned
        // for every call.
        return "sort";
    };
}
