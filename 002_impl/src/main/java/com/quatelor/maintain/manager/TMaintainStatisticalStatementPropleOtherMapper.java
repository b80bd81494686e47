package com.quatelor.maintain.manager;

import com.quatelor.maintain.TMaintainStatisticalStatementProple;

import java.util.List;
import java.util.Map;

/**
 * The generated mapper of the statement table plus its hand-written search.
 */
public interface TMaintainStatisticalStatementPropleOtherMapper extends TMaintainStatisticalStatementPropleMapper {

    List<TMaintainStatisticalStatementProple> selectByAllResult(Map<String, Object> map);

    int selectCount(Map<String, Object> map);
}
