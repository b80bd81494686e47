package com.quatelor.pojo.api;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A page of results: its number and size, the total of matching rows and the rows themselves.
 */
@Getter
@Setter
public class Page<T> {

    private int pageNo = 1;

    private int pageSize = 10;

    private int totalRecord;

    private List<T> results;

    public int getStart() {
        return (pageNo - 1) * pageSize;
    }
}
