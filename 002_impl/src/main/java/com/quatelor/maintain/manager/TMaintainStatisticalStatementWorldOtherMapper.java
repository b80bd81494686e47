package com.quatelor.maintain.manager;

import com.quatelor.maintain.TMaintainStatisticalStatementWorld;

import java.util.List;
import java.util.Map;

/**
 * The generated mapper of the statement table plus its hand-written search.
 */
public interface TMaintainStatisticalStatementWorldOtherMapper extends TMaintainStatisticalStatementWorldMapper {

    List<TMaintainStatisticalStatementWorld> selectByAllResult(Map<String, Object> map);

    int selectCount(Map<String, Object> map);
}
