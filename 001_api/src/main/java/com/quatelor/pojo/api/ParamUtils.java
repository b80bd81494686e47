package com.quatelor.pojo.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves search conditions between maps and search filters.
 */
public class ParamUtils {

    /**
     * Adds one rule per map entry to the given filter, replacing a rule of the same field, and
     * returns that filter.
     */
    public static SearchFilter getSearchFilter(SearchFilter filter, Map<String, String> map) {
        List<SearchRule> rules = new ArrayList<SearchRule>();
        if (filter.getRules() != null) {
            rules.addAll(Arrays.asList(filter.getRules()));
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            rules.removeIf(r -> entry.getKey().equals(r.getField()));
            SearchRule rule = new SearchRule();
            rule.setField(entry.getKey());
            rule.setOp("eq");
            rule.setData(entry.getValue());
            rules.add(rule);
        }
        filter.setRules(rules.toArray(new SearchRule[0]));
        return filter;
    }

    /**
     * The filter's rules as field to value; empty for a null filter.
     */
    public static Map<String, String> getParamBySearchFilter(SearchFilter filter) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (filter != null && filter.getRules() != null) {
            for (SearchRule rule : filter.getRules()) {
                if (rule != null && rule.getField() != null) {
                    map.put(rule.getField(), rule.getData());
                }
            }
        }
        return map;
    }

    /**
     * Builds a filter from maps of "field" and "data".
     */
    public static SearchFilter getDoSearchMethodParam(List<Map> list, String orderBy) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (Map m : list) {
            map.put((String) m.get("field"), (String) m.get("data"));
        }
        return getSearchFilter(new SearchFilter(), map);
    }
}
