/**
 * Stand-in support for the unit services of the larger system (orgUnit, cleanUnit): each
 * stand-in service answers doSearch / doFind from one table of stubs-schema.sql.
 */
package com.quatelor.stubs;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.common.BeanUtil;

public abstract class StubTableService<R> {

    private final String table;

    private final Class<R> type;

    private NamedParameterJdbcTemplate jdbc;

    private volatile Set<String> columns;

    protected StubTableService(String table, Class<R> type) {
        this.table = table;
        this.type = type;
    }

    @Autowired
    public void setDataSource(DataSource dataSource) {
        jdbc = new NamedParameterJdbcTemplate(dataSource);
    }

    /**
     * Each rule on a column of the table is a criterion (data with commas: IN, else equals);
     * other fields and rules without data are ignored; start + length page it unless isAll is "1".
     */
    public List doSearch(SearchFilter filter, Page page, String orderby) {
        Map<String, String> param = ParamUtils.getParamBySearchFilter(filter);
        Map<String, Object> criteria = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, String> rule : param.entrySet()) {
            String data = rule.getValue();
            if (data != null) {
                criteria.put(rule.getKey(), data.contains(",") ? Arrays.asList(data.split(",", -1)) : data);
            }
        }
        MapSqlParameterSource params = new MapSqlParameterSource();
        String limit = "";
        if (param.get("start") != null && param.get("length") != null && !"1".equals(param.get("isAll"))) {
            params.addValue("start", Integer.valueOf(param.get("start")));
            params.addValue("length", Integer.valueOf(param.get("length")));
            limit = " LIMIT :start, :length";
        }
        return select(criteria, limit, params);
    }

    /** The first row matching the bean's non-null properties that are columns, or null. */
    protected R find(Object bean) {
        List<R> rows = select(BeanUtil.java2Map(bean), " LIMIT 1", new MapSqlParameterSource());
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<R> select(Map<String, Object> criteria, String limit, MapSqlParameterSource params) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table).append(" WHERE 1=1");
        int n = 0;
        for (Map.Entry<String, Object> c : criteria.entrySet()) {
            String column = BeanUtil.camel2Underline(c.getKey());
            if (columns().contains(column)) {
                String name = "p" + n++;
                sql.append(" AND ").append(column).append(c.getValue() instanceof Collection ? " IN (:" + name + ")" : " = :" + name);
                params.addValue(name, c.getValue());
            }
        }
        return jdbc.query(sql.append(limit).toString(), params, BeanPropertyRowMapper.newInstance(type));
    }

    /** The table's column names, read once from its metadata. */
    private Set<String> columns() {
        if (columns == null) {
            columns = new HashSet<String>(jdbc.getJdbcTemplate().queryForList(
                    "SELECT LOWER(column_name) FROM information_schema.columns WHERE table_schema = DATABASE() AND table_name = ?",
                    String.class, table));
        }
        return columns;
    }
}
