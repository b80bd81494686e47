/*
 * Exercises the report queries of the org statistics service and the paged searches of the org,
 * people, store and world statement services. The report tests write work-order, plan and
 * visit-log rows straight into the tables through order and plan, mostly for shop S001. Each
 * report is then compared as a code:count string built by counts. The statement tests insert rows
 * through each service's doInsert. They then check totals, page sizes and the org, region, shop
 * and engineer names filled on the result beans, plus doFind for codes with no matching data.
 */
package com.quatelor.maintainManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMasterParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementOrgParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementPropleParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementStoreParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainStatisticalStatementWorldParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementOrgResultBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementPropleResultBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementStoreResultBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainStatisticalStatementWorldResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainMasterService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainStatisticalStatementOrgService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainStatisticalStatementPropleService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainStatisticalStatementStoreService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainStatisticalStatementWorldService;
import com.quatelor.maintainUnit.api.resultBean.TMaintainStatisticalStatementOrgResultBean;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.ResultBean;
import com.quatelor.pojo.api.SearchFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * The statistics: reports over the work orders through the statistics stand-in, and the
 * searches of the four statement tables with names filled from the org data.
 */
class StatisticsServiceTest extends ContextTest {

    @Resource
    private MaintainManagerTMaintainMasterService maintainManagerTMaintainMasterService;

    @Resource
    private MaintainManagerTMaintainStatisticalStatementOrgService maintainManagerTMaintainStatisticalStatementOrgService;

    @Resource
    private MaintainManagerTMaintainStatisticalStatementPropleService maintainManagerTMaintainStatisticalStatementPropleService;

    @Resource
    private MaintainManagerTMaintainStatisticalStatementStoreService maintainManagerTMaintainStatisticalStatementStoreService;

    @Resource
    private MaintainManagerTMaintainStatisticalStatementWorldService maintainManagerTMaintainStatisticalStatementWorldService;

    /** A work-order row of shop S001, created now. */
    private void order(String sn, String org, String engineer, int status, String model) {
        // Stores org, engineer, status and model as given for shop S001. A null engineer or model
        // is stored as null, and no goods columns are set.
        jdbc.update("INSERT INTO t_maintain_master (sn, store_id, org_code, after_sale_engineer_id, status, model_number, create_time)"
                + " VALUES (?, 'S001', ?, ?, ?, ?, NOW())", sn, org, engineer, status, model);
    }

    /**
     * A plan row is linked to its work order only through master_sn. Status and is_del are left to
     * the column defaults.
     */
    private void plan(String processSn, String masterSn, int type) {
        jdbc.update("INSERT INTO t_maintain_process (process_sn, master_sn, process_type) VALUES (?, ?, ?)", processSn, masterSn, type);
    }

    /**
     * Returns a fresh empty org param bean, used both for report queries and for org statement
     * rows.
     */
    private MaintainManagerTMaintainStatisticalStatementOrgParamBean report() {
        return new MaintainManagerTMaintainStatisticalStatementOrgParamBean();
    }

    /** "code:count" per row of a report, in its order. */
    private static String counts(List<TMaintainStatisticalStatementOrgResultBean> rows) {
        // Each row is keyed by the first non-null of org code, model number and process type, so
        // one helper reads every report kind. For example, a type 1 row with two plans prints 1:2.
        return rows.stream().map(r -> (r.getOrgCode() != null ? r.getOrgCode() : r.getModelNumber() != null ? r.getModelNumber()
                : String.valueOf(r.getProcessType())) + ":" + r.getTotalCount()).collect(Collectors.joining(","));
    }

    /**
     * Search results are a Page inside the ResultBean; this unwraps the row list.
     */
    private static List<?> rows(ResultBean result) {
        return ((Page<?>) result.getResult()).getResults();
    }

    @Test
    void orgReportCountsTheWorkOrdersOfTheShopsByOrg() {
        // Two work orders made through the master service with no org code are both counted under
        // BRANCH01.
        for (int i = 0; i < 2; i++) {
            MaintainManagerTMaintainMasterParamBean bean = new MaintainManagerTMaintainMasterParamBean();
            bean.setStoreId("S001");
            bean.setUserPlaceName("张三");
            bean.setUserPlaceMobile("13900000000");
            bean.setUserPlaceAddress("东城区一号");
            bean.setUserMemberId("1001");
            bean.setProductIssue("床垫塌陷");
            bean.setBuyTimeString("2024-01-01 10:00:00");
            bean.setUserProvince("1");
            bean.setUserCity("2");
            bean.setUserArea("3");
            bean.setWorkSource(2);
            bean.setServiceType(2);
            maintainManagerTMaintainMasterService.doInsert(bean);
        }
        // OLD is dropped by the 2020 start time and OTHER by the S001 shop filter, which leaves
        // only the two new orders.
        jdbc.update("INSERT INTO t_maintain_master (sn, store_id, org_code, create_time) VALUES ('OLD', 'S001', 'BRANCH01', '2019-05-01')");
        jdbc.update("INSERT INTO t_maintain_master (sn, store_id, org_code, create_time) VALUES ('OTHER', 'S002', 'HQ', NOW())");
        MaintainManagerTMaintainStatisticalStatementOrgParamBean query = report();
        query.setShopCodeString("S001");
        query.setStarttime("2020-01-01 00:00:00");
        query.setEndtime("2999-12-31 23:59:59");
        assertEquals("BRANCH01:2", counts(maintainManagerTMaintainStatisticalStatementOrgService.getMaintainReport(query)));
    }

    @Test
    void orgModeReportsOnTheParentOrgsOfTheEngineersWorkerOrgs() {
        order("A", "BRANCH01", "E001", 1, null);
        order("B", "HQ", "E001", 1, null);
        order("C", "BRANCH01", "E002", 1, null);
        MaintainManagerTMaintainStatisticalStatementOrgParamBean query = report();
        query.setAfterSaleEngineerId("E001");
        // With only an engineer filter, E001's orders in both orgs are counted; order C belongs to
        // E002 and is left out.
        assertEquals("BRANCH01:1,HQ:1", counts(maintainManagerTMaintainStatisticalStatementOrgService.getMaintainReport(query)));
        // The same query with isSelectOrg set to 1 keeps only the BRANCH01 row.
        query.setIsSelectOrg("1");
        assertEquals("BRANCH01:1", counts(maintainManagerTMaintainStatisticalStatementOrgService.getMaintainReport(query)));
    }

    @Test
    void orgReportKeepsOnlyPlainSortFieldsAndAscOrDesc() {
        order("A", "BRANCH01", null, 1, null);
        order("B", "HQ", null, 1, null);
        order("C", "HQ", null, 1, null);
        MaintainManagerTMaintainStatisticalStatementOrgParamBean query = report();
        query.setSortField("totalCount");
        query.setSortMethod("desc");
        // A plain field with desc puts HQ, with two orders, ahead of BRANCH01.
        assertEquals("HQ:2,BRANCH01:1", counts(maintainManagerTMaintainStatisticalStatementOrgService.getMaintainReport(query)));
        query.setSortField("total_count desc, org_code");
        query.setSortMethod("asc");
        // A sort field holding more than a column name is not applied; had it been, total_count
        // desc would have put HQ first.
        assertEquals("BRANCH01:1,HQ:2", counts(maintainManagerTMaintainStatisticalStatementOrgService.getMaintainReport(query)));
        query.setSortField("total_count");
        query.setSortMethod("DESC; DROP TABLE t_maintain_master");
        // A sort method other than asc or desc is not applied as given, and the rows come back
        // BRANCH01 first.
        assertEquals("BRANCH01:1,HQ:2", counts(maintainManagerTMaintainStatisticalStatementOrgService.getMaintainReport(query)));
    }

    @Test
    void processReportCountsTheLivePlansOfTheEngineersOrdersByType() {
        order("A", "BRANCH01", "E001", 3, null);
        order("B", "BRANCH01", "E002", 3, null);
        order("C", "BRANCH01", "E003", 3, null);
        plan("P1", "A", 1);
        plan("P2", "A", 2);
        plan("P3", "B", 1);
        plan("P4", "C", 1);
        MaintainManagerTMaintainStatisticalStatementOrgParamBean query = report();
        // The engineer filter takes a comma list. Order A adds types 1 and 2, B adds another type
        // 1, and C of E003 is left out, which gives 1:2,2:1.
        query.setAfterSaleEngineerId("E001,E002");
        assertEquals("1:2,2:1", counts(maintainManagerTMaintainStatisticalStatementOrgService.getMaintainProcessReport(query)));
    }

    @Test
    void visitLogReportCountsTheVisitLogsByPlanType() {
        order("A", "BRANCH01", "E001", 3, null);
        plan("P1", "A", 1);
        plan("P2", "A", 2);
        jdbc.update("INSERT INTO t_maintain_visit_log (sn, visit_time) VALUES ('P1', NOW()), ('P1', NOW()), ('P2', NOW())");
        MaintainManagerTMaintainStatisticalStatementOrgParamBean query = report();
        query.setShopCodeString("S001");
        // Visit logs are counted by their plan's type: two logs on P1 (type 1) and one on P2 (type
        // 2).
        assertEquals("1:2,2:1", counts(maintainManagerTMaintainStatisticalStatementOrgService.getMaintainVisitLogReport(query)));
    }

    @Test
    void piesCountTheOrgsOrdersByStatusAndTheirPlansByType() {
        order("A", "BRANCH01", null, 1, null);
        order("B", "BRANCH01", null, 4, null);
        order("C", "HQ", null, 4, null);
        plan("P1", "B", 2);
        plan("P2", "C", 2);
        MaintainManagerTMaintainStatisticalStatementOrgParamBean query = report();
        query.setOrgCode("BRANCH01");
        List<Map> pie = maintainManagerTMaintainStatisticalStatementOrgService.getStatisticsPie(query);
        // The status pie covers only BRANCH01's orders, A at status 1 and B at status 4; C belongs
        // to HQ.
        assertEquals("1:1,4:1", pie.stream().map(m -> m.get("status") + ":" + m.get("count")).collect(Collectors.joining(",")));
        pie = maintainManagerTMaintainStatisticalStatementOrgService.getStatisticsProcessTypePie(query);
        // The type pie counts P1 on order B, while P2 hangs on HQ's order C and is left out.
        assertEquals("2:1", pie.stream().map(m -> m.get("processType") + ":" + m.get("count")).collect(Collectors.joining(",")));
    }

    @Test
    void modelNumbersAreCountedMostFirstAndPaged() {
        order("A", "BRANCH01", null, 1, "M-1");
        order("B", "BRANCH01", null, 1, "M-2");
        order("C", "BRANCH01", null, 1, "M-2");
        MaintainManagerTMaintainStatisticalStatementOrgParamBean query = report();
        query.setPageNo(2);
        query.setPageSize(1);
        // The counts run M-2:2 then M-1:1, most first, so page 2 of size 1 holds M-1:1.
        assertEquals("M-1:1", counts(maintainManagerTMaintainStatisticalStatementOrgService.getStatisticsModelNum(query)));
    }

    @Test
    void rankingOrdersTheOrgsByTheirCount() {
        order("A", "BRANCH01", null, 1, null);
        order("B", "HQ", null, 1, null);
        order("C", "HQ", null, 1, null);
        Map ranking = maintainManagerTMaintainStatisticalStatementOrgService.getMaintainReportRanking(report());
        // The ranking map lists HQ with two orders before BRANCH01 with one.
        assertEquals("HQ:2,BRANCH01:1", ((List<Map>) ranking.get("ranking")).stream()
                .map(m -> m.get("orgCode") + ":" + m.get("count")).collect(Collectors.joining(",")));
    }

    @Test
    void orgStatementSearchFillsOrgAndRegionNamesPagesAndFinds() {
        for (String org : new String[] { "HQ", "BRANCH01", "BRANCH01" }) {
            MaintainManagerTMaintainStatisticalStatementOrgParamBean row = report();
            row.setOrgCode(org);
            row.setDimension("month");
            maintainManagerTMaintainStatisticalStatementOrgService.doInsert(row);
        }
        MaintainManagerTMaintainStatisticalStatementOrgParamBean query = report();
        query.setOrgCode("BRANCH01");
        query.setPageNo(2);
        query.setPageSize(1);
        ResultBean result = maintainManagerTMaintainStatisticalStatementOrgService.doSearch(query);
        // Two of the three rows are BRANCH01, so the total is 2, while page 2 of size 1 holds one
        // row.
        assertEquals(2, ((Page<?>) result.getResult()).getTotalRecord());
        List<?> page = rows(result);
        assertEquals(1, page.size());
        MaintainManagerTMaintainStatisticalStatementOrgResultBean row = (MaintainManagerTMaintainStatisticalStatementOrgResultBean) page.get(0);
        // The org name and the province, city and area names on the row are filled from the org
        // data for BRANCH01.
        assertEquals("华东分公司 北京市 北京市辖区 东城区",
                row.getOrgName() + " " + row.getProvinceName() + " " + row.getCityName() + " " + row.getAreaName());
        Map<String, String> rules = new HashMap<String, String>();
        rules.put("dimension", "month");
        rules.put("start", "1");
        rules.put("length", "2");
        rules.put("isFind", "1");
        // The base doSearch, fed a rule map that sets isFind, returns a single row here: the HQ
        // row that was inserted first.
        List<?> found = ((BaseService) maintainManagerTMaintainStatisticalStatementOrgService).doSearch(
                ParamUtils.getSearchFilter(new SearchFilter(), rules), new Page(), null);
        assertEquals(1, found.size());
        assertEquals("HQ", ((MaintainManagerTMaintainStatisticalStatementOrgResultBean) found.get(0)).getOrgCode());
        query = report();
        query.setOrgCode("GONE");
        maintainManagerTMaintainStatisticalStatementOrgService.doInsert(query);
        // An org code with no org data still finds its row, with orgName left null.
        assertNull(maintainManagerTMaintainStatisticalStatementOrgService.doFind(query).getOrgName());
    }

    @Test
    void peopleStatementSearchFillsOrgShopAndEngineerNamesPagesAndFinds() {
        for (String engineer : new String[] { "E001", "E001", "X9" }) {
            MaintainManagerTMaintainStatisticalStatementPropleParamBean row = new MaintainManagerTMaintainStatisticalStatementPropleParamBean();
            row.setOrgCode("BRANCH01");
            row.setStoreCode("S001");
            row.setAfterSaleEngineerId(engineer);
            maintainManagerTMaintainStatisticalStatementPropleService.doInsert(row);
        }
        MaintainManagerTMaintainStatisticalStatementPropleParamBean query = new MaintainManagerTMaintainStatisticalStatementPropleParamBean();
        query.setStoreCode("S001");
        query.setPageNo(1);
        query.setPageSize(2);
        ResultBean result = maintainManagerTMaintainStatisticalStatementPropleService.doSearch(query);
        // All three rows share S001, so the total is 3 and page 1 of size 2 holds two rows.
        assertEquals(3, ((Page<?>) result.getResult()).getTotalRecord());
        List<?> page = rows(result);
        assertEquals(2, page.size());
        MaintainManagerTMaintainStatisticalStatementPropleResultBean row = (MaintainManagerTMaintainStatisticalStatementPropleResultBean) page.get(1);
        // The second row on the page gets org, region, shop and engineer names.
        assertEquals("华东分公司 北京市 北京市辖区 东城区 演示门店 工程师", row.getOrgName() + " " + row.getProvinceName() + " "
                + row.getCityName() + " " + row.getAreaName() + " " + row.getStoreName() + " " + row.getAfterSaleEngineerName());
        query = new MaintainManagerTMaintainStatisticalStatementPropleParamBean();
        query.setAfterSaleEngineerId("X9");
        MaintainManagerTMaintainStatisticalStatementPropleResultBean unknown = maintainManagerTMaintainStatisticalStatementPropleService.doFind(query);
        assertEquals("演示门店", unknown.getStoreName());
        // Engineer X9 has no data, so its engineer name stays null while the shop name is still
        // filled.
        assertNull(unknown.getAfterSaleEngineerName());
    }

    @Test
    void storeStatementSearchFillsOrgAndShopNamesPagesAndFinds() {
        for (String store : new String[] { "S001", "S001", "S404" }) {
            MaintainManagerTMaintainStatisticalStatementStoreParamBean row = new MaintainManagerTMaintainStatisticalStatementStoreParamBean();
            row.setOrgCode("BRANCH01");
            row.setStoreCode(store);
            maintainManagerTMaintainStatisticalStatementStoreService.doInsert(row);
        }
        MaintainManagerTMaintainStatisticalStatementStoreParamBean query = new MaintainManagerTMaintainStatisticalStatementStoreParamBean();
        query.setOrgCode("BRANCH01");
        query.setPageNo(2);
        query.setPageSize(2);
        ResultBean result = maintainManagerTMaintainStatisticalStatementStoreService.doSearch(query);
        // Page 2 of size 2 holds only the third of the three rows.
        assertEquals(3, ((Page<?>) result.getResult()).getTotalRecord());
        List<?> page = rows(result);
        assertEquals(1, page.size());
        MaintainManagerTMaintainStatisticalStatementStoreResultBean row = (MaintainManagerTMaintainStatisticalStatementStoreResultBean) page.get(0);
        // That row's shop has no shop data, so its store name is null, while the org and area
        // names are still filled.
        assertEquals("华东分公司 东城区 null", row.getOrgName() + " " + row.getAreaName() + " " + row.getStoreName());
        query = new MaintainManagerTMaintainStatisticalStatementStoreParamBean();
        query.setStoreCode("S001");
        // doFind by store code S001 fills the shop name.
        assertEquals("演示门店", maintainManagerTMaintainStatisticalStatementStoreService.doFind(query).getStoreName());
    }

    @Test
    void worldStatementSearchFiltersAndPages() {
        for (String dimension : new String[] { "week", "month", "month", "month" }) {
            MaintainManagerTMaintainStatisticalStatementWorldParamBean row = new MaintainManagerTMaintainStatisticalStatementWorldParamBean();
            row.setDimension(dimension);
            // totalCount is the length of the dimension string, 4 for week and 5 for month, so a
            // row's dimension can be told from its count.
            row.setTotalCount(dimension.length());
            maintainManagerTMaintainStatisticalStatementWorldService.doInsert(row);
        }
        MaintainManagerTMaintainStatisticalStatementWorldParamBean query = new MaintainManagerTMaintainStatisticalStatementWorldParamBean();
        query.setDimension("month");
        query.setPageNo(2);
        query.setPageSize(2);
        ResultBean result = maintainManagerTMaintainStatisticalStatementWorldService.doSearch(query);
        assertEquals(3, ((Page<?>) result.getResult()).getTotalRecord());
        List<?> page = rows(result);
        assertEquals(1, page.size());
        // Three month rows match. Page 2 of size 2 holds one of them, and its count of 5 shows it
        // is a month row.
        assertEquals(5, ((MaintainManagerTMaintainStatisticalStatementWorldResultBean) page.get(0)).getTotalCount());
    }
}
