package com.quatelor.maintain.manager;

import com.quatelor.maintain.TMaintainStatisticalStatementOrg;

import java.util.List;
import java.util.Map;

/**
 * Hand-written queries on the org statement table; kept apart from the generated mapper, which the
 * org Impl injects by type.
 */
public interface TMaintainStatisticalStatementOrgOtherMapper {

    List<TMaintainStatisticalStatementOrg> selectByAllResult(Map<String, Object> map);

    int selectCount(Map<String, Object> map);
}
