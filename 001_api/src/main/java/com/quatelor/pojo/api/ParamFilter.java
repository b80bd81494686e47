package com.quatelor.pojo.api;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * The rows of an import, each a map of property name to value.
 */
@Getter
@Setter
public class ParamFilter {

    private List<Map<String, Object>> rows;
}
