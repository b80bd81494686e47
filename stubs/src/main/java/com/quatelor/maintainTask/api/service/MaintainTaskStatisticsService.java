/**
 * Stand-in for the maintainTask statistics service of the larger system: grouped counts over the
 * work orders (t_maintain_master), their plans (t_maintain_process) and visit logs
 * (t_maintain_visit_log) that pass the filters of the param bean.
 */
package com.quatelor.maintainTask.api.service;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import com.quatelor.maintainTask.api.paramBean.TMaintainStatisticalStatementParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainStatisticalStatementOrgResultBean;

@Service
public class MaintainTaskStatisticsService {

    private static final BeanPropertyRowMapper<TMaintainStatisticalStatementOrgResultBean> ORG_ROW =
            BeanPropertyRowMapper.newInstance(TMaintainStatisticalStatementOrgResultBean.class);

    private static final String PLANS = " JOIN t_maintain_process p ON p.master_sn = m.sn";

    private final NamedParameterJdbcTemplate jdbc;

    public MaintainTaskStatisticsService(DataSource dataSource) {
        jdbc = new NamedParameterJdbcTemplate(dataSource);
    }

    /**
     * Work orders by org_code, ordered by sortField / sortMethod (default org_code ASC); like an
     * ORDER BY written from them, any other field than org_code / total_count or method than ASC / DESC fails.
     */
    public List<TMaintainStatisticalStatementOrgResultBean> getStatisticsOrg(TMaintainStatisticalStatementParamBean p) {
        String field = p.getSortField() == null ? "org_code" : p.getSortField();
        String method = p.getSortMethod() == null ? "ASC" : p.getSortMethod();
        if (!Arrays.asList("org_code", "total_count").contains(field) || !method.matches("(?i)ASC|DESC")) {
            throw new IllegalArgumentException("cannot order by " + field + " " + method);
        }
        return query("SELECT m.org_code, COUNT(*) AS total_count FROM t_maintain_master m", p,
                " GROUP BY m.org_code ORDER BY " + field + " " + method, ORG_ROW);
    }

    /** Live plans of the work orders by process_type. */
    public List<TMaintainStatisticalStatementOrgResultBean> getStatisticsProcessType(TMaintainStatisticalStatementParamBean p) {
        return query("SELECT p.process_type, COUNT(*) AS total_count FROM t_maintain_master m" + PLANS + " AND p.is_del = 0", p,
                " GROUP BY p.process_type ORDER BY p.process_type", ORG_ROW);
    }

    /** Visit logs of the work orders' plans by the plan's process_type. */
    public List<TMaintainStatisticalStatementOrgResultBean> getStatisticsProblemCauseType(TMaintainStatisticalStatementParamBean p) {
        return query("SELECT p.process_type, COUNT(*) AS total_count FROM t_maintain_master m" + PLANS
                + " JOIN t_maintain_visit_log v ON v.sn = p.process_sn", p,
                " GROUP BY p.process_type ORDER BY p.process_type", ORG_ROW);
    }

    /** Work orders by status: maps {status, count}. */
    public List<Map> getStatisticsPie(TMaintainStatisticalStatementParamBean p) {
        return query("SELECT m.status AS status, COUNT(*) AS count FROM t_maintain_master m", p,
                " GROUP BY m.status ORDER BY m.status", null);
    }

    /** Live plans of the work orders by process_type: maps {processType, count}. */
    public List<Map> getStatisticsProcessTypePie(TMaintainStatisticalStatementParamBean p) {
        return query("SELECT p.process_type AS processType, COUNT(*) AS count FROM t_maintain_master m" + PLANS + " AND p.is_del = 0", p,
                " GROUP BY p.process_type ORDER BY p.process_type", null);
    }

    /** Work orders by model_number, most first, paged by pageNo / pageSize when both are given. */
    public List<TMaintainStatisticalStatementParamBean> getStatisticsModelNum(TMaintainStatisticalStatementParamBean p) {
        String limit = p.getPageNo() != null && p.getPageSize() != null ? " LIMIT :start, :size" : "";
        return query("SELECT m.model_number, COUNT(*) AS total_count FROM t_maintain_master m", p,
                " GROUP BY m.model_number ORDER BY total_count DESC, m.model_number" + limit,
                BeanPropertyRowMapper.newInstance(TMaintainStatisticalStatementParamBean.class));
    }

    /** Orgs by work-order count, most first: {ranking: [{orgCode, count}]}. */
    public Map getStatisticsRanking(TMaintainStatisticalStatementParamBean p) {
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("ranking", query("SELECT m.org_code AS orgCode, COUNT(*) AS count FROM t_maintain_master m", p,
                " GROUP BY m.org_code ORDER BY count DESC, m.org_code", null));
        return result;
    }

    /**
     * Runs select + the work-order filters of p + tail (which may use :start / :size from pageNo /
     * pageSize); rows as beans, or as maps when row is null.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private List query(String select, TMaintainStatisticalStatementParamBean p, String tail, BeanPropertyRowMapper<?> row) {
        StringBuilder sql = new StringBuilder(select).append(" WHERE 1=1");
        MapSqlParameterSource params = new MapSqlParameterSource();
        filter(sql, params, "m.create_time >=", "starttime", p.getStarttime());
        filter(sql, params, "m.create_time <=", "endtime", p.getEndtime());
        filter(sql, params, "m.org_code IN", "orgList", p.getOrgList());
        filter(sql, params, "m.store_id IN", "shopCodeList", p.getShopCodeList());
        filter(sql, params, "m.after_sale_engineer_id IN", "outIdList", p.getOutIdList());
        filter(sql, params, "m.org_code =", "orgCode", p.getOrgCode());
        filter(sql, params, "m.store_id =", "storeCode", p.getStoreCode());
        filter(sql, params, "m.product_line =", "productLine", p.getProductLine());
        filter(sql, params, "m.product_classify =", "productClassify", p.getProductClassify());
        if (p.getPageNo() != null && p.getPageSize() != null) {
            params.addValue("start", (p.getPageNo() - 1) * p.getPageSize()).addValue("size", p.getPageSize());
        }
        sql.append(tail);
        return row == null ? (List) jdbc.queryForList(sql.toString(), params) : jdbc.query(sql.toString(), params, row);
    }

    /** Adds "condition :name" when the value is given (not null, not an empty string or list). */
    private static void filter(StringBuilder sql, MapSqlParameterSource params, String condition, String name, Object value) {
        if (value == null || "".equals(value) || value instanceof List && ((List<?>) value).isEmpty()) {
            return;
        }
        boolean list = value instanceof List;
        sql.append(" AND ").append(condition).append(list ? " (:" : " :").append(name).append(list ? ")" : "");
        params.addValue(name, value);
    }
}
