/*
 * Drives the work-order (master) service end to end: creating orders, paged and scoped search,
 * find, the update branches (dispatch, reminders, goods entry, visits, confirmation), soft delete,
 * status counts, and the store, people and org lists. Orders are created through doInsert for
 * store S001 and member 1001. The set and plan helpers then write columns and process rows with
 * SQL to reach the state a case needs. Results are checked in t_maintain_master and
 * t_maintain_image, in the SMS service's sent list, and in the notices recorded by ContextTest's
 * listener. Shop, manager, region and phone values come from rows in tables outside the emptied
 * t_maintain_ set.
 */
package com.quatelor.maintainManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMasterParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainMasterResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainMasterService;
import com.quatelor.messageConsumer.api.message.bean.SmsKukaCareMessageRequestBean;
import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ResultBean;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * The work orders of the master service.
 */
class MasterServiceTest extends ContextTest {

    @Resource(name = "maintainManagerTMaintainMasterService")
    private MaintainManagerTMaintainMasterService master;

    /**
     * Builds a param bean from a lambda, so each case states only the fields it uses.
     */
    private static MaintainManagerTMaintainMasterParamBean bean(Consumer<MaintainManagerTMaintainMasterParamBean> fill) {
        MaintainManagerTMaintainMasterParamBean bean = new MaintainManagerTMaintainMasterParamBean();
        fill.accept(bean);
        return bean;
    }

    /**
     * Joins values with a bar through String.valueOf, so one assertEquals checks several fields;
     * null prints as "null" and an empty string leaves two bars touching. For example, ("",
     * "E001") gives "|E001".
     */
    private static String all(Object... values) {
        return Arrays.stream(values).map(String::valueOf).collect(Collectors.joining("|"));
    }

    /**
     * Uses 365-day years and a long literal so the product does not overflow an int: 4 years is 4
     * × 31,536,000,000 = 126,144,000,000 ms before now.
     */
    private static String yearsAgo(int years) {
        return DateUtil.date2String(new Date(System.currentTimeMillis() - years * 365L * 24 * 3600 * 1000), DateUtil.DATE_TIME);
    }

    /**
     * A complete order bought one year ago; the creation test expects warranty status 1 for it,
     * while a four-year-old purchase gets status 2.
     */
    private MaintainManagerTMaintainMasterParamBean order(String name) {
        return bean(b -> {
            b.setStoreId("S001");
            b.setUserPlaceName(name);
            b.setUserPlaceMobile("13912345678");
            b.setUserPlaceAddress("东城区一号");
            b.setUserMemberId("1001");
            b.setProductIssue("床垫塌陷");
            b.setBuyTimeString(yearsAgo(1));
            // The service does not keep these region values: creation returns 110000, 110100 and
            // 110101 for province, city and area.
            b.setUserProvince("1");
            b.setUserCity("2");
            b.setUserArea("3");
            // Work source 2 is shown as 门店 in search and find; the case that sets 3 sees no SMS
            // sent.
            b.setWorkSource(2);
            b.setServiceType(2);
        });
    }

    private Integer create(String name) {
        return master.doInsert(order(name)).getId();
    }

    private MaintainManagerTMaintainMasterResultBean createWithMedia() {
        MaintainManagerTMaintainMasterParamBean order = order("张三");
        order.setImageUrlString("a.jpg,b.jpg");
        order.setVideoPath("v.mp4");
        return master.doInsert(order);
    }

    private Map<String, Object> row(Integer id) {
        return jdbc.queryForMap("SELECT * FROM t_maintain_master WHERE id = ?", id);
    }

    /**
     * Pastes the column list straight into the SQL, so callers pass only fixed strings written in
     * the test.
     */
    private void set(Integer id, String columns) {
        jdbc.update("UPDATE t_maintain_master SET " + columns + " WHERE id = ?", id);
    }

    /**
     * The id is set after the lambda runs, so the lambda cannot point the update at another order.
     */
    private void update(Integer id, Consumer<MaintainManagerTMaintainMasterParamBean> fill) {
        MaintainManagerTMaintainMasterParamBean bean = bean(fill);
        bean.setId(id);
        master.doUpdate(bean);
    }

    /**
     * The service reports rule violations as RuntimeExceptions; returning the message lets a case
     * compare the exact text.
     */
    private String refusal(Runnable call) {
        return assertThrows(RuntimeException.class, call::run).getMessage();
    }

    /**
     * INSERT ... SELECT links the process row to the order through the order's sn, so the caller
     * does not need to read the sn first.
     */
    private void plan(Integer masterId, int status, int type) {
        jdbc.update("INSERT INTO t_maintain_process (master_sn, status, process_type) SELECT sn, ?, ? FROM t_maintain_master WHERE id = ?",
                status, type, masterId);
    }

    /**
     * Unchecked cast whose target type is chosen by the call site, for example Page or Map.
     */
    private static <T> T result(ResultBean answer) {
        return (T) answer.getResult();
    }

    private Page<MaintainManagerTMaintainMasterResultBean> search(MaintainManagerTMaintainMasterParamBean query) {
        return result(master.doSearch(query));
    }

    /**
     * Fails unless the query matches exactly one order, then returns that order's id.
     */
    private Integer onlyId(MaintainManagerTMaintainMasterParamBean query) {
        List<MaintainManagerTMaintainMasterResultBean> results = search(query).getResults();
        assertEquals(1, results.size());
        return results.get(0).getId();
    }

    /**
     * Fails unless exactly one SMS was recorded since the last clear.
     */
    private SmsKukaCareMessageRequestBean onlySms() {
        assertEquals(1, sms.getSent().size());
        return sms.getSent().get(0);
    }

    @Test
    void createFillsTheOrderFromShopOrgManagersAndRegions() {
        MaintainManagerTMaintainMasterResultBean created = createWithMedia();
        // The service makes the sn: SH followed by 17 digits.
        assertTrue(created.getSn().matches("SH\\d{17}"));
        // Org code, store, after-sale manager, shop id, warranty 1 and status 1 are all filled in
        // from store S001; the org name is read from the stored row, not from the returned bean.
        assertEquals("BRANCH01|华东分公司|演示门店|M001|SM001|1|1", all(created.getOrgCode(), row(created.getId()).get("org_name"),
                created.getUserStore(), created.getAfterSaleManagerId(), created.getShopId(), created.getWarrantyStatus(), created.getStatus()));
        assertEquals("110000|110100|110101", all(created.getUserProvince(), created.getUserCity(), created.getUserArea()));
        // Each comma-separated image path becomes its own image row with distinguish_image 1, and
        // the video path becomes a row with 2, stored in that order.
        assertEquals("a.jpg:1,b.jpg:1,v.mp4:2", jdbc.queryForObject("SELECT GROUP_CONCAT(path, ':', distinguish_image ORDER BY id)"
                + " FROM t_maintain_image WHERE sn = ? AND status = 0", String.class, created.getSn()));
        SmsKukaCareMessageRequestBean message = onlySms();
        // A new order sends one SMS to the after-sale manager's phone, with the customer name
        // under the key ${***}.
        assertEquals("13800000001|KUKAMAINTAIN_SINGLE_REMINDER|张三", all(message.getMobile(), message.getMsgCode(), message.getMap().get("${***}")));
    }

    @Test
    void createRefusesMissingFieldsAndUnknownShopsAndJudgesWarranty() {
        // A name of a single space is refused, so the customer name is checked after trimming.
        MaintainManagerTMaintainMasterParamBean order = order(" ");
        assertEquals("客户名称不能为空", refusal(() -> master.doInsert(order)));
        order.setUserPlaceName("李四");
        order.setStoreId("S999");
        // An unknown store code is refused with its own message; the count below shows neither
        // refusal stored an order.
        assertEquals("该门店或已被删除，无法下单", refusal(() -> master.doInsert(order)));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM t_maintain_master", Integer.class));

        MaintainManagerTMaintainMasterParamBean old = order("王五");
        // Four 365-day years back puts the purchase outside warranty, giving warranty status 2;
        // with work source 3 no SMS is sent.
        old.setBuyTimeString(yearsAgo(4));
        old.setWorkSource(3);
        assertEquals(2, master.doInsert(old).getWarrantyStatus());
        assertTrue(sms.getSent().isEmpty());
    }

    @Test
    void createWithoutAfterSaleManagerTellsTheShopManagerAndWithoutBothIsRefused() {
        // Two extra shops: S091 is bound to org 91, which gets one role row for employee 2 below;
        // S092's org 92 gets none.
        jdbc.update("INSERT INTO shop_info (id, shop_code, shop_name, belong_org_id, bound_org_id) VALUES (91, 'S091', '店2', 2, 91), (92, 'S092', '店3', 2, 92)");
        jdbc.update("INSERT INTO employee_role_org_rel (id, employee_id, role_id, org_id) VALUES (91, 2, 2, 91)");
        // These tables are not emptied by ContextTest, so the finally block removes the added rows
        // to keep the other cases' data unchanged.
        try {
            MaintainManagerTMaintainMasterParamBean order = order("赵六");
            order.setStoreId("S091");
            // S091 has no after-sale manager: the order is still created with a null manager, and
            // the SMS goes to the shop manager's phone instead.
            assertNull(master.doInsert(order).getAfterSaleManagerId());
            assertEquals("13800000002", onlySms().getMobile());
            order.setStoreId("S092");
            // S092 has neither an after-sale manager nor a shop manager, so the order is refused.
            assertEquals("该门店无主管店长无法下单", refusal(() -> master.doInsert(order)));
        } finally {
            jdbc.update("DELETE FROM shop_info WHERE id IN (91, 92)");
            jdbc.update("DELETE FROM employee_role_org_rel WHERE id = 91");
        }
    }

    @Test
    void searchPagesWithTotalAndFillsDisplayNames() {
        // Dictionary rows with fixed codes let search turn the codes set on the third order into
        // display names.
        jdbc.update("INSERT INTO t_maintain_product_classify (product_code, product_name) VALUES ('cla1', '床垫')");
        jdbc.update("INSERT INTO t_maintain_product_line (product_line_code, product_line_name) VALUES ('lin1', '软床')");
        jdbc.update("INSERT INTO t_maintain_product_type (product_type_code, product_type_name) VALUES ('typ1', '弹簧')");
        jdbc.update("INSERT INTO t_maintain_means_of_purchase (purchase_code, purchase_name) VALUES ('opt1', '门店')");
        create("甲");
        create("乙");
        Integer id = create("丙");
        set(id, "product_classify = 'cla1', product_line = 'lin1', product_type = 'typ1', means_of_purchase = 'opt1', after_sale_engineer_id = 'E001'");
        // Page 1 of size 2 over three matching orders: the total counts all three, and the page
        // holds two.
        Page<MaintainManagerTMaintainMasterResultBean> page = search(bean(b -> {
            b.setOrName("华东分公司");
            b.setShopCodeString("S001");
            b.setPageNo(1);
            b.setPageSize(2);
        }));
        assertEquals(3, page.getTotalRecord());
        assertEquals(2, page.getResults().size());
        MaintainManagerTMaintainMasterResultBean r = page.getResults().get(0);
        // The last-created order is expected first.
        assertEquals(id, r.getId());
        // Status, work source, comment, service type and warranty are turned into display names,
        // along with the store and org names.
        assertEquals("待分配|门店|未评价|产品保修|保内|演示门店|华东分公司", all(r.getStatusName(), r.getWorkSourceName(),
                r.getCommentStatusName(), r.getServiceTypeName(), r.getWarrantyStatusName(), r.getStoreName(), r.getOrgName()));
        assertEquals("北京市|北京市辖区|东城区|13800000003|13800000001|avatar/1001.png", all(r.getProvinceName(), r.getCityName(),
                r.getAreaName(), r.getEngineerPhoneNum(), r.getManagerPhoneNum(), r.getUserHearImage()));
        assertEquals("床垫|软床|弹簧|门店", all(r.getProductClassifyName(), r.getProductLineName(), r.getProductTypeName(), r.getMeansOfPurchaseName()));
    }

    @Test
    void searchScopesByStoresRoleDatesAndOvertime() {
        // The first order is backdated to 2020 and given engineer E001; the second gets sales id
        // SA001 and is moved to store S002 (see the two set calls).
        Integer old = create("甲");
        Integer sold = create("乙");
        create("丙");
        set(old, "create_time = '2020-01-01 10:00:00', after_sale_engineer_id = 'E001'");
        set(sold, "sales_id = 'SA001', store_id = 'S002'");
        // A branch org name without shop codes is refused.
        assertEquals("该客户没有门店信息，无法查看订单", refusal(() -> search(bean(b -> b.setOrName("华东分公司")))));
        // Only S001 and S003 are in scope, and the second order now sits in S002, so two of the
        // three orders count.
        assertEquals(2, search(bean(b -> {
            b.setOrName("华东分公司");
            b.setShopCodeString("S001,S003");
        })).getTotalRecord());
        // With org name 总部 and no shop codes, every order is in scope.
        assertEquals(3, search(bean(b -> b.setOrName("总部"))).getTotalRecord());
        // For role SALES, salesCode is matched against sales_id; for MAINTAIN_WORKER it is matched
        // against the after-sale engineer id.
        assertEquals(sold, onlyId(bean(b -> {
            b.setRoleCode("SALES");
            b.setSalesCode("SA001");
        })));
        assertEquals(old, onlyId(bean(b -> {
            b.setRoleCode("MAINTAIN_WORKER");
            b.setSalesCode("E001");
        })));
        // An end date with no time of day still includes 10:00 on that day, so the backdated order
        // is found.
        assertEquals(old, onlyId(bean(b -> {
            b.setCreateStartTime("2019-12-31 00:00:00");
            b.setCreateEndTime("2020-01-01");
        })));
        // A result bean is passed where a param bean is expected; under MAINTAIN_LEADER, only the
        // 2020 order counts as overtime.
        MaintainManagerTMaintainMasterResultBean overtime = new MaintainManagerTMaintainMasterResultBean();
        overtime.setIsOverTime("1");
        overtime.setRoleCode("MAINTAIN_LEADER");
        assertEquals(old, onlyId(overtime));
        // The days field counts the order's age, here more than 365.
        assertTrue(search(overtime).getResults().get(0).getDays() > 365);
    }

    @Test
    void findGivesMediaSourceAndFlags() {
        MaintainManagerTMaintainMasterResultBean created = createWithMedia();
        Integer id = created.getId();
        // A row flagged as a generated-number image is returned in its own field, not in the image
        // list.
        jdbc.update("INSERT INTO t_maintain_image (sn, path, is_generated_number_image) VALUES (?, 'no.png', 1)", created.getSn());
        MaintainManagerTMaintainMasterResultBean found = master.doFind(bean(b -> b.setId(id)));
        // Find puts this host in front of stored image paths but returns the video path unchanged.
        String host = "http://127.0.0.1:8080/image/";
        assertEquals(all(host + "a.jpg," + host + "b.jpg", "v.mp4", host + "no.png"),
                all(found.getImageUrlString(), found.getVideoPath(), found.getGeneratedNumberImage()));
        // A fresh order reads consulting 3, affirm null and send 1.
        assertEquals("门店|3|null|1", all(found.getWorkSourceName(), found.getIsWhetherConsulting(), found.getIsAffirm(), found.getIsSend()));

        set(id, "status = 3");
        // With status set to 3 and two plans of status 2 (types 1 and 2), affirm and consulting
        // both read 1.
        plan(id, 2, 1);
        plan(id, 2, 2);
        found = master.doFind(bean(b -> b.setId(id)));
        assertEquals("1|1", all(found.getIsAffirm(), found.getIsWhetherConsulting()));
        // Adding a type-2 plan with status 1 makes affirm null again.
        plan(id, 1, 2);
        assertNull(master.doFind(bean(b -> b.setId(id))).getIsAffirm());
    }

    @Test
    void dispatchNeedsAnEngineerResetsRemindersAndTellsEngineerAndMiniProgram() {
        Integer id = create("张三");
        sms.getSent().clear();
        // Dispatch without an after-sale engineer is refused.
        assertEquals("派单失败，请指定售后工程师", refusal(() -> update(id, b -> b.setIsSendOrders("1"))));
        set(id, "remind_count = 3, remind_time = NOW()");
        // Reminder columns were preset just before, so the assertions can show that dispatch
        // resets them.
        update(id, b -> {
            b.setIsSendOrders("1");
            b.setAfterSaleEngineerId("E001");
            b.setAfterSaleEngineerName("工程师");
            b.setStatus(2);
        });
        Map<String, Object> row = row(id);
        assertNotNull(row.get("allocation_time"));
        // Dispatch sets allocation_time, sets the reminder count to 0 and sets the reminder time
        // to the fixed 1970-01-01 08:00:00; substring(0, 19) drops the fractional seconds from the
        // timestamp's string form.
        assertEquals("0|1970-01-01 08:00:00", all(row.get("remind_count"), row.get("remind_time").toString().substring(0, 19)));
        // One SMS goes to the engineer's phone, and the notice listener receives the accept path
        // with the order's sn.
        assertEquals("13800000003|KUKAMAINTAIN_SEND_ORDERS", all(onlySms().getMobile(), onlySms().getMsgCode()));
        assertEquals("/member/maintain/acceptSendWeixinTemplet?sn=" + row.get("sn"), notices.get(0));

        // Roll-back leaves the engineer id as an empty string, copies the former engineer's code
        // and name to the callback columns, sets status 6 and stamps callback_time.
        update(id, b -> b.setRollBackMaster("1"));
        row = row(id);
        assertEquals("|E001|工程师|6", all(row.get("after_sale_engineer_id"), row.get("callback_code"), row.get("callback_name"), row.get("status")));
        assertNotNull(row.get("callback_time"));
    }

    @Test
    void remindCountsPerOrderAndSendsOneSmsPerPerson() {
        Integer first = create("甲");
        Integer second = create("乙");
        // Every order gets engineer E001, so one engineer is owed both reminders.
        jdbc.update("UPDATE t_maintain_master SET after_sale_engineer_id = 'E001'");
        sms.getSent().clear();
        // A reminder with no role code is refused.
        assertEquals("催单失败，无法识别角色", refusal(() -> update(first, b -> b.setPressDo("1"))));
        MaintainManagerTMaintainMasterParamBean remind = bean(b -> {
            b.setPressDo("1");
            // pkList takes several order ids, separated by commas.
            b.setPkList(first + "," + second);
            b.setRoleCode("MAINTAIN_WORKER");
        });
        master.doUpdate(remind);
        // Each listed order gets reminder count 1, a current reminder time and node_time set to
        // the same fixed 1970 value.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM t_maintain_master WHERE remind_count = 1"
                + " AND remind_time > '2000-01-01' AND node_time = '1970-01-01 08:00:00'", Integer.class));
        SmsKukaCareMessageRequestBean message = onlySms();
        // Both orders share one engineer, so a single SMS carries the count 2 under ${num}.
        assertEquals("13800000003|KUKAMAINTAIN_TIMEOUT_PENDING_WORK|2", all(message.getMobile(), message.getMsgCode(), message.getMap().get("${num}")));

        sms.getSent().clear();
        // Under MAINTAIN_LEADER the leader reminder count rises instead, and the SMS goes to the
        // manager's phone.
        remind.setRoleCode("MAINTAIN_LEADER");
        master.doUpdate(remind);
        assertEquals(1, row(second).get("remind_leader_count"));
        assertEquals("13800000001", onlySms().getMobile());
    }

    @Test
    void goodsAreRequiredOnceVisitedAndANewNumberImageReplacesTheOld() {
        Integer id = create("张三");
        Consumer<MaintainManagerTMaintainMasterParamBean> bare = b -> {
            b.setPressDo("2");
            b.setProductCode("P0");
        };
        // Before any visit, pressDo 2 with only a product code is accepted.
        update(id, bare);
        set(id, "status = 3, first_visit_time = NOW()");
        // After status 3 and a first visit time are set, the same update is refused until the
        // goods details are complete.
        assertEquals("请输入货物信息", refusal(() -> update(id, bare)));
        Consumer<MaintainManagerTMaintainMasterParamBean> goods = bare.andThen(b -> {
            b.setGeneratedNumber("G1");
            b.setSpecification("1.8m");
            b.setNumber(1);
            b.setUnit(1);
            b.setWarrantyStatus(1);
            b.setProductLine("lin1");
        });
        // Goods details without a model number are still refused.
        assertEquals("请输入货物信息", refusal(() -> update(id, goods)));
        // Two accepted updates in a row, each with a new number image: the older image row ends
        // with status 1 and the newer one with 0.
        for (String image : new String[] {"n1.png", "n2.png"}) {
            update(id, goods.andThen(b -> {
                b.setModelNumber("M1");
                b.setGeneratedNumberImage(image);
            }));
        }
        assertEquals("n1.png:1,n2.png:0", jdbc.queryForObject("SELECT GROUP_CONCAT(path, ':', status ORDER BY id)"
                + " FROM t_maintain_image WHERE is_generated_number_image = 1", String.class));
        assertEquals("M1", row(id).get("model_number"));
    }

    @Test
    void firstVisitCancelDeleteCommentAndSoftDelete() {
        Integer id = create("张三");
        set(id, "after_sale_engineer_id = 'E001'");
        sms.getSent().clear();
        // Setting the first visit time stores it and also stamps click_ok_time.
        update(id, b -> b.setFirstVisitTimeString("2024-05-06 10:00:00"));
        assertTrue(row(id).get("first_visit_time").toString().startsWith("2024-05-06 10:00:00"));
        assertNotNull(row(id).get("click_ok_time"));
        // Status 5 fills is_cancel, and isDel 1 fills is_del_time; neither sends an SMS.
        update(id, b -> b.setStatus(5));
        assertNotNull(row(id).get("is_cancel"));
        update(id, b -> b.setIsDel(1));
        assertNotNull(row(id).get("is_del_time"));
        assertTrue(sms.getSent().isEmpty());
        // Comment status 1 stamps comment_time and sends the engineer one SMS with the order's sn
        // under ${sn}.
        update(id, b -> b.setCommentStatus(1));
        assertNotNull(row(id).get("comment_time"));
        SmsKukaCareMessageRequestBean message = onlySms();
        assertEquals("13800000003|KUKAMAINTAIN_EVA_DONE|" + row(id).get("sn"), all(message.getMobile(), message.getMsgCode(), message.getMap().get("${sn}")));

        // Delete reports isOk 1 and keeps the row, with status 1.
        assertEquals(1, master.doDelete(bean(b -> b.setId(id))).getIsOk());
        assertEquals(1, row(id).get("status"));
    }

    @Test
    void confirmIsRefusedWhileAPlanIsBookedThenClosesThePlans() {
        Integer id = create("张三");
        plan(id, 1, 2);
        // A plan with status 1 blocks confirmation, and the order keeps status 1.
        assertEquals("还存在其他的未完成的方案，无法确认功能", refusal(() -> update(id, b -> b.setStatus(4))));
        assertEquals(1, row(id).get("status"));
        // Once the existing plan has status 2 and a status 0 plan is added, confirmation succeeds,
        // stamps confirm_time and moves both plans to status 4.
        jdbc.update("UPDATE t_maintain_process SET status = 2");
        plan(id, 0, 1);
        update(id, b -> b.setStatus(4));
        assertEquals(4, row(id).get("status"));
        assertNotNull(row(id).get("confirm_time"));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM t_maintain_process WHERE status = 4", Integer.class));
    }

    @Test
    void countsByStatusAndAbnormalCount() {
        Integer first = create("甲");
        Integer second = create("乙");
        Integer third = create("丙");
        create("丁");
        set(second, "status = 2, sales_id = 'SA001'");
        set(third, "status = 4, sales_id = 'SA001'");
        // Three orders are backdated two days, and the fourth stays current.
        jdbc.update("UPDATE t_maintain_master SET create_time = DATE_SUB(NOW(), INTERVAL 2 DAY) WHERE id IN (?, ?, ?)", first, second, third);
        MaintainManagerTMaintainMasterResultBean query = new MaintainManagerTMaintainMasterResultBean();
        query.setOrName("华东分公司");
        query.setShopCodeString("S001");
        Map<?, ?> counts = result(master.getCountNumByStatus(query));
        // Pending allocation counts the first and fourth orders (2); status 2 and status 4 count 1
        // each, out of 4 in all.
        assertEquals("2|1|1|4", all(counts.get("pendingAllocationCount"), counts.get("assignedCount"), counts.get("successCount"), counts.get("allCount")));
        query.setRoleCode("SALES");
        query.setSalesCode("SA001");
        counts = result(master.getCountNumByStatus(query));
        // Scoped to SALES with SA001, only the second and third orders count, and the pending
        // entry is null.
        assertEquals("null|1|1|2", all(counts.get("pendingAllocationCount"), counts.get("assignedCount"), counts.get("successCount"), counts.get("allCount")));
        query.setShopCodeString("S002");
        // With SA001 and shop S002 nothing matches, and allCount is null rather than 0.
        assertNull(((Map<?, ?>) result(master.getCountNumByStatus(query))).get("allCount"));

        MaintainManagerTMaintainMasterParamBean abnormal = bean(b -> {
            b.setShopCodeString("S001");
            b.setRoleCode("MAINTAIN_LEADER");
        });
        // One order in S001 counts as abnormal for both the leader and the worker role; S002 gives
        // 0.
        assertEquals(1, master.getAbnormalCount(abnormal));
        abnormal.setRoleCode("MAINTAIN_WORKER");
        assertEquals(1, master.getAbnormalCount(abnormal));
        abnormal.setShopCodeString("S002");
        assertEquals(0, master.getAbnormalCount(abnormal));
    }

    @Test
    void storePeopleAndOrgLists() {
        MaintainManagerTMaintainMasterParamBean query = bean(b -> {
            b.setOrName("华东分公司");
            b.setShopCodeString("S001");
            b.setShopCode("S001");
            b.setOrgCode("BRANCH01");
        });
        // Store, org and store-selection lists for S001 under the branch org each start with the
        // shop's own entry.
        MaintainManagerTMaintainMasterParamBean store = master.getstoreList(query).get(0);
        MaintainManagerTMaintainMasterParamBean org = master.getOrgList(query).get(0);
        assertEquals("S001|演示门店|BRANCH01|华东分公司|S001", all(store.getStoreCode(), store.getStoreName(), org.getOrgCode(), org.getOrgName(),
                master.selectStoreList(query).get(0).getStoreCode()));
        List<MaintainManagerTMaintainMasterParamBean> people = master.getpropleList(query);
        // People come back in the order after-sale manager, shop manager, engineer, sales; the
        // engineer's name is the third entry.
        assertEquals("M001|SM001|E001|SA001", all(people.stream().map(MaintainManagerTMaintainMasterParamBean::getPropleCode).toArray()));
        assertEquals("工程师", people.get(2).getPropleName());

        // Under org name 总部 the store and org lists are empty, and an empty shopCode empties the
        // people list.
        query.setOrName("总部");
        assertTrue(master.getstoreList(query).isEmpty());
        assertTrue(master.getOrgList(query).isEmpty());
        query.setShopCode("");
        assertTrue(master.getpropleList(query).isEmpty());
    }

    @Test
    void contactLookupGroupsByStatus() {
        create("张三");
        Integer done = create("张四");
        create("李五");
        set(done, "status = 4, user_place_mobile = '13700009999'");
        // 张 matches two names; the pending group holds the one order still at status 1, and the
        // success group holds the order set to status 4.
        ResultBean byName = master.getListByNameOrPhone(bean(b -> b.setContactUser("张")));
        assertEquals(1, byName.getIsOk());
        Map<String, List<MaintainManagerTMaintainMasterResultBean>> groups = result(byName);
        assertEquals(1, groups.get("pendingAllocation").size());
        assertEquals(done, groups.get("success").get(0).getId());
        // A fragment of a mobile number also matches, finding only the order whose mobile was
        // changed.
        groups = result(master.getListByNameOrPhone(bean(b -> b.setContactUser("0009999"))));
        assertTrue(groups.get("pendingAllocation").isEmpty());
        assertEquals(done, groups.get("success").get(0).getId());
        // An empty contact is answered with isOk 0 rather than an exception.
        assertEquals(0, master.getListByNameOrPhone(bean(b -> b.setContactUser(""))).getIsOk());
    }
}
