/**
 * Stand-in for the orgUnit region service of the larger system: answers doSearch from table system_region.
 */
package com.quatelor.orgUnit.api.service;

import org.springframework.stereotype.Service;

import com.quatelor.orgUnit.api.resultBean.SystemRegionResultBean;
import com.quatelor.stubs.StubTableService;

@Service
public class SystemRegionService extends StubTableService<SystemRegionResultBean> {

    public SystemRegionService() {
        super("system_region", SystemRegionResultBean.class);
    }
}
