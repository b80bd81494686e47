package com.quatelor.pojo.api;

import lombok.Getter;
import lombok.Setter;

/**
 * The conditions of a search, held as a fixed array of rules.
 */
@Getter
@Setter
public class SearchFilter {

    private SearchRule[] rules = new SearchRule[0];
}
