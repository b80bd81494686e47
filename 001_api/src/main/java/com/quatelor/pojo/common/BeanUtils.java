package com.quatelor.pojo.common;

/**
 * Copies the same-named properties of one bean onto another.
 */
public class BeanUtils {

    public static void copyProperties(Object source, Object target) {
        org.springframework.beans.BeanUtils.copyProperties(source, target);
    }
}
