/*
 * Copies a request's page number and size onto a new Page; where either is null, Page's own
 * defaults of page 1 and size 10 are kept.
 */
package com.quatelor.pojo.request;

import com.quatelor.pojo.api.BaseParamBean;
import com.quatelor.pojo.api.Page;

/**
 * Reads the paging of a request bean.
 */
public class DatatableRequest {

    public Page getPageInfo(BaseParamBean paramBean) {
        Page page = new Page();
        if (paramBean.getPageNo() != null) {
            page.setPageNo(paramBean.getPageNo());
        }
        if (paramBean.getPageSize() != null) {
            page.setPageSize(paramBean.getPageSize());
        }
        return page;
    }
}
