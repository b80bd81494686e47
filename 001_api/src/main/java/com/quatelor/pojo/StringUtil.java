package com.quatelor.pojo;

import java.util.List;

public class StringUtil {

    /**
     * The accessor name of a property, e.g. ("get", "orderBy") gives "getOrderBy".
     */
    public static String getBeanMethodName(String prefix, String property) {
        return prefix + Character.toUpperCase(property.charAt(0)) + property.substring(1);
    }

    public static boolean isListNotNull(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
