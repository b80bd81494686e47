package com.quatelor.pojo.api;

import lombok.Getter;
import lombok.Setter;

/**
 * The answer of a service call: isOk 1 for success, a message and the result.
 */
@Getter
@Setter
public class ResultBean {

    private int isOk;

    private String message;

    private Object result;
}
