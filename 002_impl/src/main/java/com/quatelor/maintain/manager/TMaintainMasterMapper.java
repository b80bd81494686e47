package com.quatelor.maintain.manager;

import com.quatelor.maintain.TMaintainMaster;

import java.util.List;

/**
 * The generated mapper plus a batch update.
 */
public interface TMaintainMasterMapper extends TMaintainMasterBaseMapper {

    /**
     * Writes the non-null fields of each row by its id.
     */
    default void updateBatch(List<TMaintainMaster> rows) {
        for (TMaintainMaster row : rows) {
            updateByPrimaryKeySelective(row);
        }
    }
}
