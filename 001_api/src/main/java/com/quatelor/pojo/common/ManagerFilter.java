package com.quatelor.pojo.common;

/**
 * Names the logger of the manager services.
 */
public class ManagerFilter {
}
