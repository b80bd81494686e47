/**
 * Stand-in for the orgManager employee mapper of the larger system: employees of the org bound to
 * a shop and their accounts, read from the orgUnit stand-in tables.
 */
package com.quatelor.org.manager;

import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Component;

import com.quatelor.orgManager.api.resultBean.OrgManagerEmployeeInfoOrgRoleResultBean;

@Component
public class OrgManagerEmployeeInfoOrgRoletMapper {

    private static final BeanPropertyRowMapper<OrgManagerEmployeeInfoOrgRoleResultBean> ROW =
            BeanPropertyRowMapper.newInstance(OrgManagerEmployeeInfoOrgRoleResultBean.class);

    private final NamedParameterJdbcTemplate jdbc;

    public OrgManagerEmployeeInfoOrgRoletMapper(DataSource dataSource) {
        jdbc = new NamedParameterJdbcTemplate(dataSource);
    }

    /** The employees (id = employee id, realName) linked to the org bound to the shop. */
    public List<OrgManagerEmployeeInfoOrgRoleResultBean> selectProple(String shopCode) {
        return jdbc.query("SELECT DISTINCT e.id, e.real_name FROM shop_info s"
                + " JOIN employee_role_org_rel l ON l.org_id = s.bound_org_id"
                + " JOIN employee_info e ON e.id = l.employee_id"
                + " WHERE s.shop_code = :shopCode ORDER BY e.id",
                Collections.singletonMap("shopCode", shopCode), ROW);
    }

    /** The accounts (employeeId, outId) of the given employees. */
    public List<OrgManagerEmployeeInfoOrgRoleResultBean> selectAccount(List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return Collections.emptyList();
        }
        return jdbc.query("SELECT employee_id, out_id FROM account_info WHERE employee_id IN (:ids) ORDER BY id",
                Collections.singletonMap("ids", ids), ROW);
    }
}
