/*
 * Turns beans into name and value pairs. java2Map reads properties through Spring's BeanWrapper,
 * paramToSearchFilter makes one equals rule per value from that map, and camel2Underline maps
 * property names to column names for ordering.
 */
package com.quatelor.pojo.common;

import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.SearchFilter;

import java.beans.PropertyDescriptor;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public class BeanUtil {

    /**
     * The bean's readable, non-null properties by name.
     */
    public static Map<String, Object> java2Map(Object bean) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        BeanWrapper wrapper = new BeanWrapperImpl(bean);
        for (PropertyDescriptor pd : wrapper.getPropertyDescriptors()) {
            // Every object exposes getClass as a readable "class" property, so it is skipped
            // explicitly.
            if (pd.getReadMethod() != null && !"class".equals(pd.getName())) {
                Object value = wrapper.getPropertyValue(pd.getName());
                // Unset properties are dropped, so a request bean yields rules only for the fields
                // that were filled.
                if (value != null) {
                    map.put(pd.getName(), value);
                }
            }
        }
        return map;
    }

    /**
     * One rule per non-null property; times as "yyyy-MM-dd HH:mm:ss".
     */
    public static SearchFilter paramToSearchFilter(Object bean) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (Map.Entry<String, Object> entry : java2Map(bean).entrySet()) {
            Object value = entry.getValue();
            // Nulls were already removed, so toString is safe; dates use the same pattern that
            // BaseService.convert parses back.
            map.put(entry.getKey(), value instanceof Date ? DateUtil.date2String((Date) value, DateUtil.DATE_TIME) : value.toString());
        }
        return ParamUtils.getSearchFilter(new SearchFilter(), map);
    }

    /**
     * "createTime" gives "create_time".
     */
    public static String camel2Underline(String name) {
        // Puts an underscore before each capital letter and lowercases the whole string, e.g.
        // "sortNo desc" gives "sort_no desc".
        return name.replaceAll("([A-Z])", "_$1").toLowerCase();
    }
}
