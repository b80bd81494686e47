/*
 * Prepares product type records for the base service. On insert it rejects a blank type name, then
 * sets a generated code, status 0 and the creation time. Delete keeps the record and only changes
 * its status through updateStatus, between the base before and after delete hooks. Searches always
 * return the fixed order value "sort" and leave the filter untouched.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductTypeParamBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainProductTypeServiceImpl;
import com.quatelor.maintainUnit.api.service.TMaintainProductTypeService;
import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ResultBean;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.common.ManagerFilterUtils;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service("maintainManagerTMaintainProductTypeService")
public class MaintainManagerTMaintainProductTypeServiceImplExtend extends MaintainManagerTMaintainProductTypeServiceImpl {


    @Resource
    private TMaintainProductTypeService tMaintainProductTypeService;


    @Override
    protected void beforeDoInsert(MaintainManagerTMaintainProductTypeParamBean projectBizParamBean) {
        super.beforeDoInsert(projectBizParamBean);

        if (StringUtils.isBlank(projectBizParamBean.getProductTypeName())) {
            throw new RuntimeException("新增数据不可为空");
        }

        // The code is "typ" followed by the current time to the second as fourteen digits, so two
        // inserts within the same second share one code.
        String createTime = DateUtil.date2String(new Date(), "yyyyMMddHHmmss");

        projectBizParamBean.setProductTypeCode("typ" + createTime);


        projectBizParamBean.setStatus(0);
        projectBizParamBean.setCreateTime(new Date());

    }


    @Override
    public ResultBean doDelete(MaintainManagerTMaintainProductTypeParamBean projectBizParamBean) {
        beforeDoDelete(projectBizParamBean);

        // Delete is logical: it sets status 1 and keeps the row.
        updateStatus(projectBizParamBean,1);
        // The success result is built whatever updateStatus did, once afterDoDelete has run.
        afterDoDelete(projectBizParamBean);
        return ManagerFilterUtils.createResult(1, "删除成功", "");
    }
    @Override
    protected String beforeDoSearch(SearchFilter searchFilter, Page page, String orderby) {


         // The filter, page and requested order are ignored; only this fixed value is returned.
         return "sort";
    }
}
