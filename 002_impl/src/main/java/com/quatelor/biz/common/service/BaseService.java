/*
 * Implements search, find, insert, update, delete, status change, sort, export and import for one
 * table by calling the generated mapper and example methods reflectively by name. Request beans
 * become search rules through BeanUtil. doSearch turns the rules that name row fields into
 * criteria, counts and selects the rows, and copies each one into a fresh result bean. Subclasses
 * supply the mapper and the bean factories and may override the before and after hooks around the
 * base steps. The update, delete, status and sort methods answer isOk 1 whenever the mapper call
 * does not throw.
 */
package com.quatelor.biz.common.service;

import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.api.BaseParamBean;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamFilter;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.ResultBean;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.common.BeanUtil;
import com.quatelor.pojo.common.BeanUtils;
import com.quatelor.pojo.common.ManagerFilterUtils;
import com.quatelor.pojo.common.ReflectionUtils;
import com.quatelor.pojo.request.DatatableRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Generic CRUD over one table: R result bean, P param bean, PO generated row, K key, E generated
 * example. The mapper is the generated one (or one that extends it) and is called by its method
 * names; subclasses add their rules through the hooks.
 */
public abstract class BaseService<R, P, PO, K, E> {

    /**
     * Must offer every mapper method called by name below; a missing one surfaces as a
     * RuntimeException wrapping NoSuchMethodException.
     */
    public abstract Object getMapper();

    public abstract R createResultBean();

    public abstract P createParamBean();

    /**
     * Called for every write and on every column lookup, and each write fills the row it gets, so
     * it has to return a new instance each time.
     */
    public abstract PO createPoBean();

    public abstract E createExample();

    public abstract Map getRelatedService();

    /**
     * Runs first in doSearch and may change the filter or page; its return value replaces the
     * order clause.
     */
    protected String beforeDoSearch(SearchFilter filter, Page page, String orderby) {
        return orderby;
    }

    /**
     * Receives the result beans, and its return is what doSearch, doFind and doExport hand on.
     */
    protected List afterDoSearch(List result, SearchFilter filter) {
        return result;
    }

    /**
     * Called only when doFind found a row.
     */
    protected void afterDoFind(R result, SearchFilter filter) {
    }

    protected void beforeDoInsert(P paramBean) {
    }

    protected void afterDoInsert(P paramBean) {
    }

    protected void beforeDoUpdate(P paramBean) {
    }

    protected void afterDoUpdate(P paramBean) {
    }

    protected void beforeDoDelete(P paramBean) {
    }

    protected void afterDoDelete(P paramBean) {
    }

    protected void beforeDoCheckPass(P paramBean) {
    }

    protected void afterDoCheckPass(P paramBean) {
    }

    /**
     * Rules on columns of the row become criteria (a value with commas: IN, else equals); start and
     * length page the rows unless isAll is "1", isFind keeps the first row.
     */
    public List doSearch(SearchFilter filter, Page<?> page, String orderby) {
        orderby = beforeDoSearch(filter, page, orderby);
        Map<String, String> paramMap = ParamUtils.getParamBySearchFilter(filter);
        E example = createExample();
        // Every condition is added to this one criteria object, so all of them must hold together.
        Object criteria = ReflectionUtils.invoke(example, "createCriteria");
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            // Only keys naming a non-static field declared on the row class itself become
            // criteria; control keys such as start, length, isFind and isAll pass through unused
            // here.
            Field column = column(entry.getKey());
            if (column != null && entry.getValue() != null) {
                // The key "storeCode" calls andStoreCodeEqualTo, or andStoreCodeIn when the value
                // holds commas.
                String name = "and" + StringUtils.capitalize(entry.getKey());
                // "3,5" on an Integer column gives an IN list of 3 and 5; a text value containing
                // a comma is split the same way, and an empty segment such as in "3,,5" fails in
                // convert.
                if (entry.getValue().contains(",")) {
                    List<Object> values = new ArrayList<Object>();
                    for (String value : entry.getValue().split(",")) {
                        values.add(convert(value, column.getType()));
                    }
                    ReflectionUtils.invoke(criteria, name + "In", values);
                } else {
                    ReflectionUtils.invoke(criteria, name + "EqualTo", convert(entry.getValue(), column.getType()));
                }
            }
        }
        // An order clause with any character outside letters, digits, underscore, space and comma
        // is ignored, and rows come back unordered.
        if (StringUtils.isNotBlank(orderby) && orderby.matches("[A-Za-z0-9_ ,]+")) {
            ReflectionUtils.invoke(example, "setOrderByClause", BeanUtil.camel2Underline(orderby));
        }
        // The count uses the same example but no row bounds, so the page total covers every match
        // whatever the paging.
        page.setTotalRecord(((Long) ReflectionUtils.invoke(getMapper(), "countByExample", example)).intValue());
        List rows;
        // The mere presence of isFind, whatever its value, limits the select to the first row and
        // takes precedence over paging.
        if (paramMap.containsKey("isFind")) {
            rows = (List) ReflectionUtils.invoke(getMapper(), "selectByExampleWithRowbounds", example, new RowBounds(0, 1));
        } else if (!"1".equals(paramMap.get("isAll")) && paramMap.containsKey("start") && paramMap.containsKey("length")) {
            RowBounds rowBounds = new RowBounds(Integer.parseInt(paramMap.get("start")), Integer.parseInt(paramMap.get("length")));
            rows = (List) ReflectionUtils.invoke(getMapper(), "selectByExampleWithRowbounds", example, rowBounds);
        } else {
            rows = (List) ReflectionUtils.invoke(getMapper(), "selectByExample", example);
        }
        List<R> list = new ArrayList<R>();
        for (Object row : rows) {
            // A null row yields a null entry through toResult.
            list.add(toResult(row));
        }
        return afterDoSearch(list, filter);
    }

    public ResultBean doSearch(P paramBean) {
        SearchFilter filter = BeanUtil.paramToSearchFilter(paramBean);
        // P has to extend BaseParamBean, otherwise this cast throws ClassCastException.
        BaseParamBean request = (BaseParamBean) paramBean;
        Page page = new DatatableRequest().getPageInfo(request);
        // Paging needs both numbers: pageNo 3 with pageSize 10 gives start 20 and length 10;
        // without both, every matching row is returned.
        if (request.getPageNo() != null && request.getPageSize() != null) {
            Map<String, String> paging = new HashMap<String, String>();
            paging.put("start", String.valueOf(page.getStart()));
            paging.put("length", String.valueOf(page.getPageSize()));
            ParamUtils.getSearchFilter(filter, paging);
        }
        String orderBy = request.getOrderBy();
        // The direction is appended only when both are set, e.g. "sort" and "desc" give "sort
        // desc".
        if (StringUtils.isNotBlank(orderBy) && StringUtils.isNotBlank(request.getOrderType())) {
            orderBy = orderBy + " " + request.getOrderType();
        }
        List list = doSearch(filter, page, orderBy);
        // The page now carries the total counted in doSearch together with the rows.
        return ManagerFilterUtils.createSuccessResult(page, list);
    }

    /**
     * The first row matching the bean's non-null properties, or null.
     */
    public R doFind(P paramBean) {
        SearchFilter filter = BeanUtil.paramToSearchFilter(paramBean);
        Map<String, String> find = new HashMap<String, String>();
        find.put("isFind", "1");
        // isFind makes doSearch fetch a single row; a bean with no values sets no criteria and so
        // gets the table's first row.
        ParamUtils.getSearchFilter(filter, find);
        List list = doSearch(filter, new Page(), null);
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Unchecked cast: afterDoSearch decides what the list holds.
        R result = (R) list.get(0);
        afterDoFind(result, filter);
        return result;
    }

    public R doInsert(P paramBean) {
        beforeDoInsert(paramBean);
        PO row = createPoBean();
        BeanUtils.copyProperties(paramBean, row);
        // The selective insert omits null properties, so those columns keep their database
        // defaults.
        ReflectionUtils.invoke(getMapper(), "insertSelective", row);
        // Reads back the id that the mapper wrote into the row and puts it on the request bean, so
        // afterDoInsert sees it.
        Object id = new BeanWrapperImpl(row).getPropertyValue("id");
        new BeanWrapperImpl(paramBean).setPropertyValue("id", id);
        afterDoInsert(paramBean);
        // Rereads the stored row so the result includes database-filled columns; null if nothing
        // is found.
        return toResult(ReflectionUtils.invoke(getMapper(), "selectByPrimaryKey", id));
    }

    public ResultBean doUpdate(P paramBean) {
        beforeDoUpdate(paramBean);
        PO row = createPoBean();
        BeanUtils.copyProperties(paramBean, row);
        // Null properties leave their columns unchanged; success is reported however many rows
        // were affected.
        ReflectionUtils.invoke(getMapper(), "updateByPrimaryKeySelective", row);
        afterDoUpdate(paramBean);
        return ManagerFilterUtils.createResult(1, "更新成功", "");
    }

    /**
     * Runs no hooks; doDelete wraps it with them, and afterDoDelete runs only if the delete did
     * not throw.
     */
    public ResultBean doRemove(P paramBean) {
        ReflectionUtils.invoke(getMapper(), "deleteByPrimaryKey", new BeanWrapperImpl(paramBean).getPropertyValue("id"));
        return ManagerFilterUtils.createResult(1, "删除成功", "");
    }

    public ResultBean doDelete(P paramBean) {
        beforeDoDelete(paramBean);
        ResultBean result = doRemove(paramBean);
        afterDoDelete(paramBean);
        return result;
    }

    /**
     * Status values written: doResume 0, doRecycle 1, doForbid 2, doCheckPass 3; only doCheckPass
     * runs hooks.
     */
    public ResultBean doResume(P paramBean) {
        updateStatus(paramBean, 0);
        return ManagerFilterUtils.createResult(1, "操作成功", "");
    }

    public ResultBean doRecycle(P paramBean) {
        updateStatus(paramBean, 1);
        return ManagerFilterUtils.createResult(1, "操作成功", "");
    }

    public ResultBean doForbid(P paramBean) {
        updateStatus(paramBean, 2);
        return ManagerFilterUtils.createResult(1, "操作成功", "");
    }

    public ResultBean doCheckPass(P paramBean) {
        beforeDoCheckPass(paramBean);
        updateStatus(paramBean, 3);
        afterDoCheckPass(paramBean);
        return ManagerFilterUtils.createResult(1, "操作成功", "");
    }

    /**
     * Writes the status on the bean's id, or on each id of its pkList.
     */
    protected void updateStatus(P paramBean, int status) {
        BeanWrapper bean = new BeanWrapperImpl(paramBean);
        List<Object> ids = new ArrayList<Object>();
        // An id takes precedence over pkList; with neither, nothing is written but the caller
        // still gets success.
        if (bean.getPropertyValue("id") != null) {
            ids.add(bean.getPropertyValue("id"));
        } else if (StringUtils.isNotBlank(((BaseParamBean) paramBean).getPkList())) {
            // "4, 7" yields the ids "4" and "7" as text; BeanWrapper converts each to the row's id
            // type when it is set.
            for (String id : ((BaseParamBean) paramBean).getPkList().split(",")) {
                ids.add(id.trim());
            }
        }
        for (Object id : ids) {
            // A new row for each id carries only the id and status, so the selective update
            // touches no other column.
            PO row = createPoBean();
            BeanWrapper wrapper = new BeanWrapperImpl(row);
            wrapper.setPropertyValue("id", id);
            wrapper.setPropertyValue("status", status);
            ReflectionUtils.invoke(getMapper(), "updateByPrimaryKeySelective", row);
        }
    }

    public ResultBean doSort(P paramBean) {
        BeanWrapper bean = new BeanWrapperImpl(paramBean);
        PO row = createPoBean();
        BeanWrapper wrapper = new BeanWrapperImpl(row);
        wrapper.setPropertyValue("id", bean.getPropertyValue("id"));
        // Only id and sort are copied; a null sort leaves the column as it is.
        wrapper.setPropertyValue("sort", bean.getPropertyValue("sort"));
        ReflectionUtils.invoke(getMapper(), "updateByPrimaryKeySelective", row);
        return ManagerFilterUtils.createResult(1, "排序成功", "");
    }

    /**
     * Every row matching the bean, each as a map of its non-null properties.
     */
    public List<Map> doExport(P paramBean) {
        SearchFilter filter = BeanUtil.paramToSearchFilter(paramBean);
        Map<String, String> all = new HashMap<String, String>();
        // isAll switches off paging, so the export contains every matching row.
        all.put("isAll", "1");
        List<Map> maps = new ArrayList<Map>();
        for (Object result : doSearch(ParamUtils.getSearchFilter(filter, all), new Page(), null)) {
            // Null properties are left out, so the maps can differ in their keys.
            maps.add(BeanUtil.java2Map(result));
        }
        return maps;
    }

    /**
     * Inserts each row that the filter carries; answers how many were inserted and how many failed.
     */
    public Map doImport(ParamFilter paramFilter) {
        int success = 0;
        int fail = 0;
        // Each row is inserted on its own; a RuntimeException counts that row as failed and the
        // loop moves on.
        for (Map<String, Object> values : paramFilter.getRows()) {
            try {
                P paramBean = createParamBean();
                BeanWrapper bean = new BeanWrapperImpl(paramBean);
                for (Map.Entry<String, Object> value : values.entrySet()) {
                    // BeanWrapper converts each value to the property's type; an unknown name or a
                    // value that will not convert throws and counts as a failure.
                    bean.setPropertyValue(value.getKey(), value.getValue());
                }
                doInsert(paramBean);
                success++;
            } catch (RuntimeException e) {
                fail++;
            }
        }
        // Five rows with one bad row give success 4 and fail 1.
        Map<String, Integer> result = new LinkedHashMap<String, Integer>();
        result.put("success", success);
        result.put("fail", fail);
        return result;
    }

    private R toResult(Object row) {
        if (row == null) {
            return null;
        }
        R result = createResultBean();
        // Copies same-named properties; fields found only on the result bean stay null.
        BeanUtils.copyProperties(row, result);
        return result;
    }

    /**
     * The column field of the generated row class of that name, or null.
     */
    private Field column(String name) {
        try {
            // getDeclaredField sees only the row class's own fields, not inherited ones; static
            // fields are excluded.
            Field field = createPoBean().getClass().getDeclaredField(name);
            return Modifier.isStatic(field.getModifiers()) ? null : field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * Any type not listed receives the text unchanged and untrimmed.
     */
    private Object convert(String value, Class<?> type) {
        try {
            if (type == Integer.class) {
                return Integer.valueOf(value.trim());
            } else if (type == Long.class) {
                return Long.valueOf(value.trim());
            } else if (type == Double.class) {
                return Double.valueOf(value.trim());
            } else if (type == Byte.class) {
                return Byte.valueOf(value.trim());
            } else if (type == Date.class) {
                // Expects "yyyy-MM-dd HH:mm:ss", the pattern that paramToSearchFilter writes; a
                // date-only string fails to parse.
                return new SimpleDateFormat(DateUtil.DATE_TIME).parse(value.trim());
            }
            return value;
        } catch (Exception e) {
            // Every parse failure becomes one RuntimeException naming the bad value, which
            // propagates out of doSearch.
            throw new RuntimeException("查询条件格式错误: " + value, e);
        }
    }
}
