/**
 * Stand-in for the orgManager employee service of the larger system: the employees with a role in
 * the orgs bound to the given shops, read from the orgUnit stand-in tables.
 */
package com.quatelor.orgManager.api.service;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import com.quatelor.orgManager.api.resultBean.OrgManagerEmployeeInfoOrgRoleResultBean;

@Service
public class OrgManagerEmployeeInfoService {

    private final NamedParameterJdbcTemplate jdbc;

    public OrgManagerEmployeeInfoService(DataSource dataSource) {
        jdbc = new NamedParameterJdbcTemplate(dataSource);
    }

    /** One row per employee-role link in the orgs bound to the shops of key shopCodeList. */
    public List<OrgManagerEmployeeInfoOrgRoleResultBean> doSearchResult(Map<Object, Object> map) {
        List<?> shopCodes = map == null ? null : (List<?>) map.get("shopCodeList");
        if (shopCodes == null || shopCodes.isEmpty()) {
            return Collections.emptyList();
        }
        return jdbc.query("SELECT l.id, l.employee_id, r.role_code, a.out_id, e.real_name FROM shop_info s"
                + " JOIN employee_role_org_rel l ON l.org_id = s.bound_org_id"
                + " JOIN role_info r ON r.id = l.role_id"
                + " LEFT JOIN employee_info e ON e.id = l.employee_id"
                + " LEFT JOIN account_info a ON a.employee_id = l.employee_id"
                + " WHERE s.shop_code IN (:shopCodes) ORDER BY l.id",
                Collections.singletonMap("shopCodes", shopCodes),
                BeanPropertyRowMapper.newInstance(OrgManagerEmployeeInfoOrgRoleResultBean.class));
    }
}
