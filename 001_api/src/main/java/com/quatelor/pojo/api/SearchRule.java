package com.quatelor.pojo.api;

import lombok.Getter;
import lombok.Setter;

/**
 * One search condition: a field, an operator and the value as text.
 */
@Getter
@Setter
public class SearchRule {

    private String field;

    private String op;

    private String data;
}
