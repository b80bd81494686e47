/*
 * Changes the product classification manager service in three ways: inserts get a generated code,
 * status 0 and a creation time; a delete becomes a status change; and searches use a fixed order
 * value.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductClassifyParamBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainProductClassifyServiceImpl;
import com.quatelor.maintainUnit.api.service.TMaintainProductClassifyService;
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
 * 产品分类
 */

@Service("maintainManagerTMaintainProductClassifyService")
public class MaintainManagerTMaintainProductClassifyServiceImplExtend extends MaintainManagerTMaintainProductClassifyServiceImpl{

    @Resource
    private TMaintainProductClassifyService tMaintainProductClassifyService;

    /**
     * Rejects a blank product name. It then sets the code to "cla" plus the 14-digit current
     * timestamp, and sets status 0, so two inserts in the same second get the same code.
     */
    @Override
    protected void beforeDoInsert(MaintainManagerTMaintainProductClassifyParamBean projectBizParamBean) {
        super.beforeDoInsert(projectBizParamBean);
        if(StringUtils.isBlank(projectBizParamBean.getProductName())){
            throw new RuntimeException("新增数据不可为空");
        }
        String yyyyMMddHHmmss = DateUtil.date2String(new Date(), "yyyyMMddHHmmss");
        projectBizParamBean.setProductCode("cla"+yyyyMMddHHmmss);
        projectBizParamBean.setStatus(0);
        projectBizParamBean.setCreateTime(new Date());
    }

    /**
     * Deletes by writing status 1 through updateStatus instead of removing the row, with the
     * before and after delete hooks still run around it. It reports success whenever updateStatus
     * returns normally.
     */
    @Override
    public ResultBean doDelete(MaintainManagerTMaintainProductClassifyParamBean paramBean) {
        beforeDoDelete(paramBean);
        updateStatus(paramBean, 1);
        afterDoDelete(paramBean);
        return ManagerFilterUtils.createResult(1, "删除成功", "");
    }

    /**
     * Ignores its arguments and always returns "sort".
     */
    @Override
    protected String beforeDoSearch(SearchFilter filter, Page page, String orderby) {
        return "sort";
    }
}
