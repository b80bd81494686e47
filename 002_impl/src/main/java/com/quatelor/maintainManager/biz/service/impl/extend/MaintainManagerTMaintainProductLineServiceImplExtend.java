/*
 * Prepares product line records for the base service. On insert it rejects a blank name, then sets
 * a generated code, status 0 and the creation time. Delete only marks the record with status 1
 * through updateStatus, between the base class's before and after delete hooks. Searches always
 * return the fixed order value "sort", whatever order was passed in.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductLineParamBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainProductLineServiceImpl;
import com.quatelor.maintainUnit.api.service.TMaintainProductLineService;
import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ResultBean;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.common.ManagerFilterUtils;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service("maintainManagerTMaintainProductLineService")
public class MaintainManagerTMaintainProductLineServiceImplExtend extends MaintainManagerTMaintainProductLineServiceImpl {


    @Resource
    private TMaintainProductLineService tMaintainProductLineService;

    @Override
    protected void beforeDoInsert(MaintainManagerTMaintainProductLineParamBean projectBizParamBean) {
        super.beforeDoInsert(projectBizParamBean);

        // A blank name stops the insert with a RuntimeException before any code, status or time is
        // set.
        if (StringUtils.isBlank(projectBizParamBean.getProductLineName())) {
            throw new RuntimeException("新增数据不可为空");
        }

        // The code is "lin" followed by the current time to the second as fourteen digits,
        // seventeen characters in all, so two inserts in the same second get the same code.
        String createTime = DateUtil.date2String(new Date(), "yyyyMMddHHmmss");

        projectBizParamBean.setProductLineCode("lin" + createTime);


        projectBizParamBean.setStatus(0);
        projectBizParamBean.setCreateTime(new Date());

    }

    /**
     * 逻辑删除
     */
    @Override
    public ResultBean doDelete(MaintainManagerTMaintainProductLineParamBean paramBean) {
        beforeDoDelete(paramBean);

        updateStatus(paramBean,1);


        afterDoDelete(paramBean);

        return ManagerFilterUtils.createResult(1, "删除成功", "");
    }
    @Override
    protected String beforeDoSearch(SearchFilter searchFilter, Page page, String orderby) {


         return "sort";
    }
}
