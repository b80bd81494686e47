package com.quatelor.maintainUnit.api.service;

import com.quatelor.maintainUnit.api.paramBean.TMaintainProductClassifyParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProductClassifyResultBean;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.SearchFilter;

import java.util.List;

/**
 * Unit service of one t_maintain table. doSearch returns a raw List, since callers read its rows
 * as param or result beans.
 */
public interface TMaintainProductClassifyService {

    List doSearch(SearchFilter filter, Page<?> page, String orderby);

    TMaintainProductClassifyResultBean doFind(TMaintainProductClassifyParamBean paramBean);
}
