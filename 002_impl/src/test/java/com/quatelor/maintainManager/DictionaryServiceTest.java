/*
 * Drives the product classify, product line, product type and means-of-purchase dictionary
 * services, plus the products-type relation service, against the test schema. The helpers insert
 * through the services and hand back the result bean or generated code. The assertions then read
 * rows back either through the services or directly with jdbc. The cases cover generated code
 * prefixes, refusal of blank names, list order, deletes that only set status 1, and relation
 * search that filters on and fills in dictionary names.
 */
package com.quatelor.maintainManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMeansOfPurchaseParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductClassifyParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductLineParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductTypeParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProductsTypeRelParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductLineResultBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProductsTypeRelResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainMeansOfPurchaseService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProductClassifyService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProductLineService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProductTypeService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProductsTypeRelService;
import com.quatelor.pojo.api.Page;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * The dictionaries and the products-type relations.
 */
class DictionaryServiceTest extends ContextTest {

    @Resource
    private MaintainManagerTMaintainProductClassifyService maintainManagerTMaintainProductClassifyService;

    @Resource
    private MaintainManagerTMaintainProductLineService maintainManagerTMaintainProductLineService;

    @Resource
    private MaintainManagerTMaintainProductTypeService maintainManagerTMaintainProductTypeService;

    @Resource
    private MaintainManagerTMaintainMeansOfPurchaseService maintainManagerTMaintainMeansOfPurchaseService;

    @Resource
    private MaintainManagerTMaintainProductsTypeRelService maintainManagerTMaintainProductsTypeRelService;

    /**
     * Requests status 5 on purpose: addGivesEachDictionaryItsCodeAndStatusZero expects the stored
     * line to come back with status 0, so the insert must not keep the requested status.
     */
    private MaintainManagerTMaintainProductLineResultBean line(String name, int sort) {
        MaintainManagerTMaintainProductLineParamBean bean = new MaintainManagerTMaintainProductLineParamBean();
        bean.setProductLineName(name);
        bean.setSort(sort);
        bean.setStatus(5);
        return maintainManagerTMaintainProductLineService.doInsert(bean);
    }

    /**
     * Returns only the generated classify code, which relation() takes as its user-products side.
     */
    private String classify(String name) {
        MaintainManagerTMaintainProductClassifyParamBean bean = new MaintainManagerTMaintainProductClassifyParamBean();
        bean.setProductName(name);
        return maintainManagerTMaintainProductClassifyService.doInsert(bean).getProductCode();
    }

    /**
     * The retail side holds a product-line code and the user side a classify code; relation search
     * relies on this pairing to look up the line name and the classify name.
     */
    private MaintainManagerTMaintainProductsTypeRelResultBean relation(String lineCode, String classifyCode) {
        MaintainManagerTMaintainProductsTypeRelParamBean bean = new MaintainManagerTMaintainProductsTypeRelParamBean();
        bean.setRetailProducts(lineCode);
        bean.setUserProducts(classifyCode);
        return maintainManagerTMaintainProductsTypeRelService.doInsert(bean);
    }

    @Test
    void addGivesEachDictionaryItsCodeAndStatusZero() {
        MaintainManagerTMaintainProductLineResultBean line = line("床垫", 1);
        // The generated code is a three-letter prefix followed by 14 digits; each dictionary has
        // its own prefix: lin, cla, typ, opt.
        assertTrue(line.getProductLineCode().matches("lin\\d{14}"));
        assertEquals(0, line.getStatus());
        assertTrue(classify("软床").matches("cla\\d{14}"));
        MaintainManagerTMaintainProductTypeParamBean type = new MaintainManagerTMaintainProductTypeParamBean();
        type.setProductTypeName("沙发");
        assertTrue(maintainManagerTMaintainProductTypeService.doInsert(type).getProductTypeCode().matches("typ\\d{14}"));
        MaintainManagerTMaintainMeansOfPurchaseParamBean purchase = new MaintainManagerTMaintainMeansOfPurchaseParamBean();
        purchase.setPurchaseName("门店购买");
        assertTrue(maintainManagerTMaintainMeansOfPurchaseService.doInsert(purchase).getPurchaseCode().matches("opt\\d{14}"));
    }

    @Test
    void addRefusesABlankName() {
        MaintainManagerTMaintainProductLineParamBean blank = new MaintainManagerTMaintainProductLineParamBean();
        blank.setProductLineName("  ");
        // The name holds only spaces, so blank rather than merely empty input is refused, with
        // this exact message.
        assertEquals("新增数据不可为空",
                assertThrows(RuntimeException.class, () -> maintainManagerTMaintainProductLineService.doInsert(blank)).getMessage());
        // A bean whose name was never set is refused too; only the exception type is checked here.
        assertThrows(RuntimeException.class, () -> maintainManagerTMaintainMeansOfPurchaseService.doInsert(new MaintainManagerTMaintainMeansOfPurchaseParamBean()));
        // No row exists after the refusal, so the check happens before anything is written.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM t_maintain_product_line", Integer.class));
    }

    @Test
    void listIsOrderedBySort() {
        // Inserted with sort 2 first, so the line with sort 1 gets the later id.
        line("后", 2);
        line("前", 1);
        MaintainManagerTMaintainProductLineParamBean query = new MaintainManagerTMaintainProductLineParamBean();
        // The request asks for id descending; the assertions below expect the sort 1 line first
        // and the sort 2 line second.
        query.setOrderBy("id");
        query.setOrderType("desc");
        // doSearch returns a ResultBean whose result is a Page; getResults gives the rows as
        // result beans.
        List<?> rows = ((Page<?>) maintainManagerTMaintainProductLineService.doSearch(query).getResult()).getResults();
        assertEquals("前", ((MaintainManagerTMaintainProductLineResultBean) rows.get(0)).getProductLineName());
        assertEquals("后", ((MaintainManagerTMaintainProductLineResultBean) rows.get(1)).getProductLineName());
    }

    @Test
    void deleteKeepsTheRowWithStatusOne() {
        MaintainManagerTMaintainProductLineParamBean line = new MaintainManagerTMaintainProductLineParamBean();
        // Delete needs only the id of the inserted line.
        line.setId(line("床垫", 1).getId());
        maintainManagerTMaintainProductLineService.doDelete(line);
        // The query has no WHERE because the table was emptied before the test and holds just this
        // one row, which still exists after delete with status 1.
        assertEquals(1, jdbc.queryForObject("SELECT status FROM t_maintain_product_line", Integer.class));

        MaintainManagerTMaintainProductTypeParamBean type = new MaintainManagerTMaintainProductTypeParamBean();
        type.setProductTypeName("沙发");
        type.setId(maintainManagerTMaintainProductTypeService.doInsert(type).getId());
        maintainManagerTMaintainProductTypeService.doDelete(type);
        // Product types behave the same way: the row stays and its status becomes 1.
        assertEquals(1, jdbc.queryForObject("SELECT status FROM t_maintain_product_type", Integer.class));
    }

    @Test
    void relationSearchByNamesFillsTheNames() {
        String mattress = line("床垫", 1).getProductLineCode();
        // Replaces the generated code with the fixed value lin1, so the relations below can name
        // their lines directly.
        jdbc.update("UPDATE t_maintain_product_line SET product_line_code = 'lin1' WHERE product_line_code = ?", mattress);
        line("沙发", 2);
        // Only the second line is left with another code, so this renames just that line to lin2.
        jdbc.update("UPDATE t_maintain_product_line SET product_line_code = 'lin2' WHERE product_line_code <> 'lin1'");
        String bed = classify("软床");
        // Both relations point to the same classify, so only the line-name filter can tell them
        // apart.
        relation("lin1", bed);
        relation("lin2", bed);

        MaintainManagerTMaintainProductsTypeRelParamBean query = new MaintainManagerTMaintainProductsTypeRelParamBean();
        query.setRetailProductsName("床垫");
        query.setUserProductsName("软床");
        List<?> rows = ((Page<?>) maintainManagerTMaintainProductsTypeRelService.doSearch(query).getResult()).getResults();
        // With line name 床垫 and classify name 软床, only the lin1 relation matches; lin2 belongs to
        // the line named 沙发.
        assertEquals(1, rows.size());
        MaintainManagerTMaintainProductsTypeRelResultBean row = (MaintainManagerTMaintainProductsTypeRelResultBean) rows.get(0);
        assertEquals("lin1", row.getRetailProducts());
        assertEquals("床垫", row.getRetailProductsName());
        assertEquals("软床", row.getUserProductsName());

        // A line name no row holds yields an empty page, so an unmatched name filter narrows to
        // nothing instead of being dropped.
        query.setRetailProductsName("无此产品线");
        query.setUserProductsName(null);
        assertEquals(0, ((Page<?>) maintainManagerTMaintainProductsTypeRelService.doSearch(query).getResult()).getResults().size());
        query.setRetailProductsName(null);
        query.setUserProductsName("无此分类");
        assertEquals(0, ((Page<?>) maintainManagerTMaintainProductsTypeRelService.doSearch(query).getResult()).getResults().size());
    }

    @Test
    void relationDeleteSetsStatusOne() {
        MaintainManagerTMaintainProductsTypeRelParamBean rel = new MaintainManagerTMaintainProductsTypeRelParamBean();
        // Neither lin1 nor cla1 exists in the emptied dictionary tables, yet the insert succeeds
        // and returns an id.
        rel.setId(relation("lin1", "cla1").getId());
        maintainManagerTMaintainProductsTypeRelService.doDelete(rel);
        MaintainManagerTMaintainProductsTypeRelParamBean find = new MaintainManagerTMaintainProductsTypeRelParamBean();
        find.setId(rel.getId());
        // Find by id alone still returns the deleted relation, now with status 1.
        assertEquals(1, maintainManagerTMaintainProductsTypeRelService.doFind(find).getStatus());
        // Adding status 0 as a criterion makes find return null, so status is matched as a filter.
        find.setStatus(0);
        assertNull(maintainManagerTMaintainProductsTypeRelService.doFind(find));
    }
}
