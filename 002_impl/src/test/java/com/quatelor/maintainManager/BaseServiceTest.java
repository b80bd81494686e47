/*
 * Runs the generic BaseService operations end to end against the configured database through the
 * org master service. It covers insert, find, selective update, paged and rule-based search,
 * remove and delete, the status operations, sort, export and import. Small helpers build param
 * beans and unwrap search results. Assertions check both what the service returns and what the
 * table holds, read back with plain SQL through jdbc.
 */
package com.quatelor.maintainManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatelor.biz.common.service.BaseService;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainOrgMasterParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainOrgMasterResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainOrgMasterService;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamFilter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;

/**
 * The start and the generic operations of BaseService, through the org master service.
 */
class BaseServiceTest extends ContextTest {

    @Resource
    private ApplicationContext context;

    @Resource
    private MaintainManagerTMaintainOrgMasterService maintainManagerTMaintainOrgMasterService;

    /**
     * Stores one org with the given code and sort, named 运维单位 plus the code, and returns the row
     * as the service reports it, including its id.
     */
    private MaintainManagerTMaintainOrgMasterResultBean insert(String code, int sort) {
        MaintainManagerTMaintainOrgMasterParamBean bean = new MaintainManagerTMaintainOrgMasterParamBean();
        bean.setOrgCode(code);
        bean.setOrgName("运维单位" + code);
        bean.setSort(sort);
        return maintainManagerTMaintainOrgMasterService.doInsert(bean);
    }

    /**
     * A param bean carrying only the id, which is how each single-row operation here addresses its
     * row.
     */
    private MaintainManagerTMaintainOrgMasterParamBean byId(Integer id) {
        MaintainManagerTMaintainOrgMasterParamBean bean = new MaintainManagerTMaintainOrgMasterParamBean();
        bean.setId(id);
        return bean;
    }

    /**
     * For a param-bean search, the payload inside doSearch's result is a Page, which this cast
     * relies on.
     */
    private Page<?> search(MaintainManagerTMaintainOrgMasterParamBean bean) {
        return (Page<?>) maintainManagerTMaintainOrgMasterService.doSearch(bean).getResult();
    }

    @Test
    void startBuildsAllFourteenManagerServices() {
        // Counts only BaseService beans whose names start with maintainManager, so unit services
        // such as tMaintainImageService stay out of the count of 14.
        String[] names = context.getBeanNamesForType(BaseService.class);
        assertEquals(14, Arrays.stream(names).filter(n -> n.startsWith("maintainManager")).count());
        assertNotNull(context.getBean("maintainManagerTMaintainMasterService"));
    }

    @Test
    void insertWritesTheRowAndFindReadsItBack() {
        MaintainManagerTMaintainOrgMasterResultBean inserted = insert("O1", 3);
        assertNotNull(inserted.getId());
        // A newly inserted row comes back with status 0, the value doResume restores and the paged
        // search filters on.
        assertEquals(0, inserted.getStatus());
        MaintainManagerTMaintainOrgMasterParamBean query = new MaintainManagerTMaintainOrgMasterParamBean();
        query.setOrgCode("O1");
        assertEquals("运维单位O1", maintainManagerTMaintainOrgMasterService.doFind(query).getOrgName());
        // A query that matches no row gives null from doFind instead of throwing.
        query.setOrgCode("none");
        assertNull(maintainManagerTMaintainOrgMasterService.doFind(query));
    }

    @Test
    void updateWritesOnlyTheGivenFields() {
        Integer id = insert("O1", 3).getId();
        MaintainManagerTMaintainOrgMasterParamBean update = byId(id);
        // Only orgName is set, so the unchanged orgCode O1 read back below shows that null fields
        // are left untouched.
        update.setOrgName("新名称");
        assertEquals(1, maintainManagerTMaintainOrgMasterService.doUpdate(update).getIsOk());
        MaintainManagerTMaintainOrgMasterResultBean found = maintainManagerTMaintainOrgMasterService.doFind(byId(id));
        assertEquals("新名称", found.getOrgName());
        assertEquals("O1", found.getOrgCode());
    }

    @Test
    void searchFiltersByCommaListsAndPagesWithTotal() {
        insert("A", 1);
        insert("B", 2);
        insert("C", 3);
        MaintainManagerTMaintainOrgMasterParamBean query = new MaintainManagerTMaintainOrgMasterParamBean();
        query.setStatus(0);
        // Ordered by sort, the rows are A, B and C; page 2 of size 2 holds only C, while the total
        // still counts all 3.
        query.setPageNo(2);
        query.setPageSize(2);
        query.setOrderBy("sort");
        Page<?> page = search(query);
        assertEquals(3, page.getTotalRecord());
        assertEquals(1, page.getResults().size());
        assertEquals("C", ((MaintainManagerTMaintainOrgMasterResultBean) page.getResults().get(0)).getOrgCode());

        Map<String, String> rules = new HashMap<String, String>();
        rules.put("orgCode", "A,C");
        // The comma list A,C matches two of the three rows; the expected size of 2 shows the
        // unknown key notAColumn neither narrows nor breaks the search.
        rules.put("notAColumn", "x");
        List<?> list = ((BaseService) maintainManagerTMaintainOrgMasterService).doSearch(
                com.quatelor.pojo.api.ParamUtils.getSearchFilter(new com.quatelor.pojo.api.SearchFilter(), rules), new Page(), null);
        assertEquals(2, list.size());
    }

    @Test
    void removeAndDeleteDropTheRow() {
        Integer first = insert("O1", 1).getId();
        Integer second = insert("O2", 2).getId();
        maintainManagerTMaintainOrgMasterService.doRemove(byId(first));
        maintainManagerTMaintainOrgMasterService.doDelete(byId(second));
        // Both doRemove and doDelete take the row out of the table, so the count drops to 0 rather
        // than just flagging the rows.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM t_maintain_org_master", Integer.class));
    }

    @Test
    void statusOperationsSetTheirStatusOnIdOrPkList() {
        Integer first = insert("O1", 1).getId();
        Integer second = insert("O2", 2).getId();
        // The status codes written are: doForbid 2, doCheckPass 3, doRecycle 1, doResume 0.
        maintainManagerTMaintainOrgMasterService.doForbid(byId(first));
        assertEquals(2, maintainManagerTMaintainOrgMasterService.doFind(byId(first)).getStatus());
        maintainManagerTMaintainOrgMasterService.doCheckPass(byId(first));
        assertEquals(3, maintainManagerTMaintainOrgMasterService.doFind(byId(first)).getStatus());
        MaintainManagerTMaintainOrgMasterParamBean both = new MaintainManagerTMaintainOrgMasterParamBean();
        // pkList takes comma-separated ids, so one doRecycle call flags both rows.
        both.setPkList(first + "," + second);
        maintainManagerTMaintainOrgMasterService.doRecycle(both);
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM t_maintain_org_master WHERE status = 1", Integer.class));
        maintainManagerTMaintainOrgMasterService.doResume(byId(second));
        assertEquals(0, maintainManagerTMaintainOrgMasterService.doFind(byId(second)).getStatus());
    }

    @Test
    void sortExportAndImport() {
        Integer id = insert("O1", 1).getId();
        MaintainManagerTMaintainOrgMasterParamBean sort = byId(id);
        sort.setSort(9);
        maintainManagerTMaintainOrgMasterService.doSort(sort);
        assertEquals(9, maintainManagerTMaintainOrgMasterService.doFind(byId(id)).getSort());

        // An empty param bean exports every row, as maps keyed by property names such as orgCode.
        List<Map> rows = maintainManagerTMaintainOrgMasterService.doExport(new MaintainManagerTMaintainOrgMasterParamBean());
        assertEquals(1, rows.size());
        assertEquals("O1", rows.get(0).get("orgCode"));

        ParamFilter filter = new ParamFilter();
        Map<String, Object> good = new HashMap<String, Object>();
        good.put("orgCode", "O2");
        good.put("sort", "4");
        Map<String, Object> bad = new HashMap<String, Object>();
        // A sort that cannot be read as a number fails only its own row: the import counts 1
        // success and 1 fail, and O2 is stored with the string 4 converted to an integer.
        bad.put("sort", "not a number");
        filter.setRows(Arrays.asList(good, bad));
        Map result = maintainManagerTMaintainOrgMasterService.doImport(filter);
        assertEquals(1, result.get("success"));
        assertEquals(1, result.get("fail"));
        assertTrue(jdbc.queryForObject("SELECT sort FROM t_maintain_org_master WHERE org_code = 'O2'", Integer.class) == 4);
    }
}
