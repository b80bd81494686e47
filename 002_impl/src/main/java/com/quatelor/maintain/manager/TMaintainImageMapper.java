package com.quatelor.maintain.manager;

import com.quatelor.maintain.TMaintainImage;

import java.util.List;

/**
 * The generated mapper plus a batch update.
 */
public interface TMaintainImageMapper extends TMaintainImageBaseMapper {

    /**
     * Writes the non-null fields of each row by its id.
     */
    default void updateBatch(List<TMaintainImage> rows) {
        for (TMaintainImage row : rows) {
            updateByPrimaryKeySelective(row);
        }
    }
}
