/*
 * Exercises the plan service and the visit-log service against the test database. Each test first
 * makes a work order through the master service and then adds plans on its sn. The helpers fill
 * param beans, call doInsert or doUpdate, and read rows back through the jdbc template from
 * ContextTest. The assertions therefore check both the beans that come back and the stored columns
 * of t_maintain_master and t_maintain_process. Settling, voiding and visit logs are driven by
 * status, isDel and the time strings. After each step the tests check the effects on the work
 * order's fee totals and on the notices list.
 */
package com.quatelor.maintainManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainMasterParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainProcessParamBean;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainVisitLogParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainProcessResultBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainVisitLogResultBean;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainMasterService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainProcessService;
import com.quatelor.maintainManager.api.service.MaintainManagerTMaintainVisitLogService;
import com.quatelor.pojo.api.Page;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * Service plans and visit logs, on work orders made by the master service.
 */
class ProcessServiceTest extends ContextTest {

    @Resource
    private MaintainManagerTMaintainMasterService maintainManagerTMaintainMasterService;

    @Resource
    private MaintainManagerTMaintainProcessService maintainManagerTMaintainProcessService;

    @Resource
    private MaintainManagerTMaintainVisitLogService maintainManagerTMaintainVisitLogService;

    /**
     * Inserts a work order for shop S001 with work source 2 and service type 2 and returns the sn
     * the master service generates. Every plan in this class hangs on that sn.
     */
    private String workOrder() {
        MaintainManagerTMaintainMasterParamBean m = new MaintainManagerTMaintainMasterParamBean();
        m.setStoreId("S001");
        m.setUserPlaceName("张三");
        m.setUserPlaceMobile("13900000009");
        m.setUserPlaceAddress("北京东城区一号");
        m.setUserMemberId("U1");
        m.setProductIssue("床垫塌陷");
        m.setBuyTimeString("2024-01-01 10:00:00");
        m.setUserProvince("1");
        m.setUserCity("2");
        m.setUserArea("3");
        m.setWorkSource(2);
        m.setServiceType(2);
        return maintainManagerTMaintainMasterService.doInsert(m).getSn();
    }

    /**
     * Creates a plan of the given type on a work order. Fee and first visit time may be null. The
     * returned bean carries the generated id, processSn, status and createTime.
     */
    private MaintainManagerTMaintainProcessResultBean plan(String masterSn, int type, Double fee, String firstVisit) {
        MaintainManagerTMaintainProcessParamBean p = new MaintainManagerTMaintainProcessParamBean();
        p.setMasterSn(masterSn);
        p.setProcessType(type);
        p.setSettlingFee(fee);
        p.setFirstVisitTimeString(firstVisit);
        return maintainManagerTMaintainProcessService.doInsert(p);
    }

    /**
     * Sends an update bean with only id, status and isDel set. update(id, 2, null) settles,
     * update(id, 1, null) books and update(id, null, 1) voids.
     */
    private MaintainManagerTMaintainProcessParamBean update(Integer id, Integer status, Integer isDel) {
        MaintainManagerTMaintainProcessParamBean p = new MaintainManagerTMaintainProcessParamBean();
        p.setId(id);
        p.setStatus(status);
        p.setIsDel(isDel);
        maintainManagerTMaintainProcessService.doUpdate(p);
        return p;
    }

    /**
     * Reads the stored work-order row so tests check columns rather than service results.
     * queryForMap throws unless exactly one row matches.
     */
    private Map<String, Object> masterRow(String sn) {
        return jdbc.queryForMap("SELECT * FROM t_maintain_master WHERE sn = ?", sn);
    }

    private Map<String, Object> planRow(Integer id) {
        return jdbc.queryForMap("SELECT * FROM t_maintain_process WHERE id = ?", id);
    }

    /**
     * Adds a visit log against a plan's processSn with a fixed visit time. Pickup and delivery
     * strings go to the service as given, so a badly formatted time makes doInsert throw.
     */
    private MaintainManagerTMaintainVisitLogResultBean visit(String sn, Double fee, String pickup, String delivery) {
        MaintainManagerTMaintainVisitLogParamBean v = new MaintainManagerTMaintainVisitLogParamBean();
        v.setSn(sn);
        v.setSettlingFee(fee);
        v.setVisitTimeString("2024-05-01 09:00:00");
        v.setPickupTimeString(pickup);
        v.setDeliveryTimeString(delivery);
        return maintainManagerTMaintainVisitLogService.doInsert(v);
    }

    @Test
    void createGivesAnShclSnAndMovesTheWorkOrderToProcessing() {
        String sn = workOrder();
        MaintainManagerTMaintainProcessResultBean created = plan(sn, 6, null, "2024-05-01 09:30:00");
        // The plan sn is SHCL followed by exactly 17 digits. A new plan starts at status 0 with
        // its create time stamped.
        assertTrue(created.getProcessSn().matches("SHCL\\d{17}"), created.getProcessSn());
        assertEquals(0, created.getStatus());
        assertNotNull(created.getCreateTime());
        // Creating the plan moves the work order to status 3 and copies the first visit time onto
        // it. The trailing .0 is how a stored timestamp prints.
        assertEquals(3, masterRow(sn).get("status"));
        assertEquals("2024-05-01 09:30:00.0", masterRow(sn).get("first_visit_time").toString());
    }

    @Test
    void aSecondUnfinishedPlanOfTheSameTypeIsRefused() {
        String sn = workOrder();
        Integer pending = plan(sn, 2, null, null).getId();
        // The first type 2 plan is still at status 0, so a second plan of that type is refused
        // with the duplicate-plan message.
        RuntimeException refused = assertThrows(RuntimeException.class, () -> plan(sn, 2, null, null));
        assertEquals("已存在相同类型的未完成的方案，无法继续创建", refused.getMessage());
        // A booked plan (status 1) still blocks its type, while a plan of another type (4) is
        // allowed.
        update(pending, 1, null);
        assertThrows(RuntimeException.class, () -> plan(sn, 2, null, null));
        plan(sn, 4, null, null);
        // Voiding the blocking plan frees type 2 again. A plan settled to status 2 straight in the
        // table frees it too.
        update(pending, null, 1);
        Integer second = plan(sn, 2, null, null).getId();
        jdbc.update("UPDATE t_maintain_process SET status = 2 WHERE id = ?", second);
        plan(sn, 2, null, null);
        // The four rows are the first type 2 plan, the type 4 plan and the two later type 2 plans.
        // The refused inserts left nothing behind.
        assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM t_maintain_process", Integer.class));
    }

    @Test
    void findFillsWorkOrderDetailsShopNameAndMedia() {
        String sn = workOrder();
        MaintainManagerTMaintainProcessResultBean created = plan(sn, 2, null, null);
        // These codes on the work order point at the lookup rows inserted next, so doFind can
        // resolve the classify, type and purchase names.
        jdbc.update("UPDATE t_maintain_master SET product_classify = 'c1', product_type = 't1', means_of_purchase = 'o1' WHERE sn = ?", sn);
        jdbc.update("INSERT INTO t_maintain_product_classify (product_code, product_name) VALUES ('c1', '床垫')");
        jdbc.update("INSERT INTO t_maintain_product_type (product_type_code, product_type_name) VALUES ('t1', '弹簧床垫')");
        jdbc.update("INSERT INTO t_maintain_means_of_purchase (purchase_code, purchase_name) VALUES ('o1', '门店购买')");
        // Media rows are keyed by the plan's processSn, not the work-order sn. distinguish_image 1
        // marks an image and 2 marks a video.
        jdbc.update("INSERT INTO t_maintain_image (sn, path, distinguish_image) VALUES (?, 'a.jpg', 1), (?, 'b.jpg', 1), (?, 'v.mp4', 2)",
                created.getProcessSn(), created.getProcessSn(), created.getProcessSn());
        MaintainManagerTMaintainProcessParamBean query = new MaintainManagerTMaintainProcessParamBean();
        query.setId(created.getId());
        MaintainManagerTMaintainProcessResultBean found = maintainManagerTMaintainProcessService.doFind(query);
        // doFind copies work-order fields onto the plan result and names the work source that
        // workOrder sets to 2.
        assertEquals("门店", found.getWorkSourceName());
        assertEquals("张三", found.getUserPlaceName());
        assertEquals("床垫塌陷", found.getProductIssue());
        assertEquals("床垫/弹簧床垫/门店购买", found.getProductClassifyName() + "/" + found.getProductTypeName() + "/" + found.getMeansOfPurchaseName());
        // The store name is read from shop_info for S001 rather than written into the test.
        assertEquals(jdbc.queryForObject("SELECT shop_name FROM shop_info WHERE shop_code = 'S001'", String.class), found.getUserStore());
        // Each image path gets the image host prefix and the images are joined with commas in
        // insert order. The video path comes back bare.
        assertEquals("http://127.0.0.1:8080/image/a.jpg,http://127.0.0.1:8080/image/b.jpg", found.getEngineerImage());
        assertEquals("v.mp4", found.getVideoPath());
    }

    @Test
    void searchNamesStatusAndTypeOrderedByStatus() {
        String sn = workOrder();
        Integer booked = plan(sn, 2, null, null).getId();
        plan(sn, 6, null, null);
        Integer voided = plan(sn, 4, null, null).getId();
        update(booked, 1, null);
        // The voided plan is also set to status 2 in the table, so its row has both status 2 and
        // is_del 1.
        jdbc.update("UPDATE t_maintain_process SET status = 2, is_del = 1 WHERE id = ?", voided);
        MaintainManagerTMaintainProcessParamBean query = new MaintainManagerTMaintainProcessParamBean();
        query.setMasterSn(sn);
        query.setOrderBy("id");
        query.setOrderType("desc");
        // The query asks for id desc, yet the rows come back by status: the repair plan (status
        // 0), the booked claim (1), then the row with status 2 and is_del 1. In id desc order the
        // voided row would have come first.
        Page<?> page = (Page<?>) maintainManagerTMaintainProcessService.doSearch(query).getResult();
        assertEquals(3, page.getTotalRecord());
        assertEquals(Arrays.asList("待处理/维修服务单", "已预约/理赔服务单", "已作废/退货退款服务单"), page.getResults().stream()
                .map(r -> ((MaintainManagerTMaintainProcessResultBean) r).getStatusName() + "/" + ((MaintainManagerTMaintainProcessResultBean) r).getProcessTypeName())
                .collect(Collectors.toList()));
    }

    @Test
    void settleStampsTimeAddsTheSettlementStoresMediaAndSendsTheClosingNotice() {
        String sn = workOrder();
        // The plan fee of 120.5 is added to the work order's preset total of 10, giving 130.5 once
        // the plan is settled.
        MaintainManagerTMaintainProcessResultBean created = plan(sn, 2, 120.5, null);
        jdbc.update("UPDATE t_maintain_master SET all_settling_fee = 10 WHERE sn = ?", sn);
        MaintainManagerTMaintainProcessParamBean settle = new MaintainManagerTMaintainProcessParamBean();
        settle.setId(created.getId());
        settle.setStatus(2);
        // The empty entry between the commas is skipped, so two image rows and one video row are
        // stored under the processSn, in that order.
        settle.setEngineerImage("e1.jpg,,e2.jpg");
        settle.setVideoPath("e.mp4");
        assertEquals(1, maintainManagerTMaintainProcessService.doUpdate(settle).getIsOk());
        assertEquals(2, planRow(created.getId()).get("status"));
        assertNotNull(planRow(created.getId()).get("settling_time"));
        assertEquals(130.5, masterRow(sn).get("all_settling_fee"));
        // Settling a claim plan (type 2) leaves the refund total at 0.0.
        assertEquals(0.0, masterRow(sn).get("all_refund_fee"));
        assertEquals(Arrays.asList("e1.jpg/1", "e2.jpg/1", "e.mp4/2"), jdbc.queryForList(
                "SELECT CONCAT(path, '/', distinguish_image) FROM t_maintain_image WHERE sn = ? ORDER BY id", String.class, created.getProcessSn()));
        // Exactly one closing notice, carrying the work order's sn, lands in the notices list from
        // ContextTest.
        assertEquals(Arrays.asList("/member/maintain/sendWeixinTemplet?sn=" + sn), notices);
        settle.setEngineerImage(null);
        settle.setVideoPath(null);
        // Settling the same plan again without media keeps the total at 130.5, so the fee is
        // counted once.
        maintainManagerTMaintainProcessService.doUpdate(settle);
        assertEquals(130.5, masterRow(sn).get("all_settling_fee"));
    }

    @Test
    void settleIsRefusedWhileGoodsInformationIsMissing() {
        String sn = workOrder();
        // Unlike the plan in the settle test, this plan carries a first visit time. Settling it is
        // refused with the goods-information message while the work order lacks goods columns, and
        // the status stays 0.
        Integer id = plan(sn, 2, 5.0, "2024-05-01 09:30:00").getId();
        RuntimeException refused = assertThrows(RuntimeException.class, () -> update(id, 2, null));
        assertEquals("请在工单预约页填写货物基础信息", refused.getMessage());
        assertEquals(0, planRow(id).get("status"));
        // Once all six goods columns are filled, the same update settles the plan and adds its 5.0
        // fee to the total.
        jdbc.update("UPDATE t_maintain_master SET product_code = 'P', generated_number = 'G', specification = 'S',"
                + " model_number = 'M', number = 1, product_line = 'L' WHERE sn = ?", sn);
        update(id, 2, null);
        assertEquals(5.0, masterRow(sn).get("all_settling_fee"));
    }

    @Test
    void refundAddsToTheRefundTotalAndTheNoticeWaitsForBookedPlans() {
        String sn = workOrder();
        Integer refund = plan(sn, 4, 30.25, null).getId();
        // A refund plan (type 4) and a repair plan (type 6) sit on one work order, and the repair
        // is booked before the refund is settled.
        Integer repair = plan(sn, 6, 99.0, null).getId();
        update(repair, 1, null);
        // Settling the refund adds 30.25 to all_refund_fee only. No notice goes out while the
        // repair is still booked.
        update(refund, 2, null);
        assertEquals(30.25, masterRow(sn).get("all_refund_fee"));
        assertEquals(0.0, masterRow(sn).get("all_settling_fee"));
        assertTrue(notices.isEmpty());
        // Settling the repair adds its 99.0 to neither total. With no booked plan left, the single
        // notice is sent.
        update(repair, 2, null);
        assertEquals(30.25, masterRow(sn).get("all_refund_fee"));
        assertEquals(0.0, masterRow(sn).get("all_settling_fee"));
        assertEquals(Arrays.asList("/member/maintain/sendWeixinTemplet?sn=" + sn), notices);
    }

    @Test
    void voidStampsTheTime() {
        Integer id = plan(workOrder(), 2, null, null).getId();
        // Voiding sets is_del to 1 and stamps is_del_time.
        update(id, null, 1);
        assertEquals(1, planRow(id).get("is_del"));
        assertNotNull(planRow(id).get("is_del_time"));
    }

    @Test
    void visitLogParsesTimesAndSetsTheClaimFee() {
        MaintainManagerTMaintainProcessResultBean claim = plan(workOrder(), 2, null, null);
        // A visit log on a claim plan gets an id and a createTime, and its visit time is parsed
        // from the string. Its fee of 88.8 replaces the plan's settling_fee.
        MaintainManagerTMaintainVisitLogResultBean log = visit(claim.getProcessSn(), 88.8, null, null);
        assertNotNull(log.getId());
        assertEquals("2024-05-01 09:00:00.0", jdbc.queryForMap("SELECT visit_time FROM t_maintain_visit_log WHERE id = ?",
                log.getId()).get("visit_time").toString());
        assertNotNull(log.getCreateTime());
        assertEquals(88.8, planRow(claim.getId()).get("settling_fee"));
    }

    @Test
    void aFeeWithThreeDecimalsIsRefused() {
        MaintainManagerTMaintainProcessResultBean claim = plan(workOrder(), 2, null, null);
        // 1.005 has three decimals and is refused with the two-decimal message. A slash-dated
        // pickup time fails as well, and neither call leaves a visit-log row.
        RuntimeException refused = assertThrows(RuntimeException.class, () -> visit(claim.getProcessSn(), 1.005, null, null));
        assertEquals("金额小数点保留2位", refused.getMessage());
        assertThrows(RuntimeException.class, () -> visit(claim.getProcessSn(), 1.0, "2024/05/02", null));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM t_maintain_visit_log", Integer.class));
    }

    @Test
    void visitLogUpdatesPickupAndDeliveryByPlanType() {
        String sn = workOrder();
        MaintainManagerTMaintainProcessResultBean refund = plan(sn, 4, null, null);
        MaintainManagerTMaintainProcessResultBean exchange = plan(sn, 5, null, null);
        MaintainManagerTMaintainProcessResultBean repair = plan(sn, 6, null, null);
        // Refund visits set the fee and pickup. Exchange visits (5) set pickup and delivery but
        // not the fee, which stays 0.0. Repair visits (6) set only delivery.
        visit(refund.getProcessSn(), 12.5, "2024-05-02 10:00:00", null);
        visit(exchange.getProcessSn(), 7.0, "2024-05-03 10:00:00", "2024-05-04 10:00:00");
        visit(repair.getProcessSn(), 3.0, null, "2024-05-05 10:00:00");
        assertEquals("12.5 2024-05-02 10:00:00.0 null", times(refund.getId()));
        assertEquals("0.0 2024-05-03 10:00:00.0 2024-05-04 10:00:00.0", times(exchange.getId()));
        assertEquals("0.0 null 2024-05-05 10:00:00.0", times(repair.getId()));
        // A later refund visit replaces the fee with 20.0, but a blank pickup keeps the stored
        // time. All-null visits on an exchange plan and a claim plan go through without error.
        visit(refund.getProcessSn(), 20.0, "", null);
        visit(exchange.getProcessSn(), null, null, null);
        visit(plan(sn, 2, null, null).getProcessSn(), null, null, null);
        assertEquals("20.0 2024-05-02 10:00:00.0 null", times(refund.getId()));
    }

    /**
     * Joins a plan row's fee, pickup and delivery with spaces. An empty column prints as null.
     */
    private String times(Integer id) {
        Map<String, Object> row = planRow(id);
        return row.get("settling_fee") + " " + row.get("pickup_time") + " " + row.get("delivery_time");
    }

    @Test
    void visitLogSearchNamesTheProcessType() {
        String sn = workOrder();
        MaintainManagerTMaintainProcessResultBean claim = plan(sn, 2, null, null);
        MaintainManagerTMaintainProcessResultBean repair = plan(sn, 6, null, null);
        visit(claim.getProcessSn(), 1.0, null, null);
        visit(repair.getProcessSn(), 1.0, null, "2024-05-05 10:00:00");
        MaintainManagerTMaintainVisitLogParamBean query = new MaintainManagerTMaintainVisitLogParamBean();
        query.setOrderBy("id");
        // With order by id the claim log comes first. Each log carries the type name of the plan
        // its processSn belongs to.
        Page<?> page = (Page<?>) maintainManagerTMaintainVisitLogService.doSearch(query).getResult();
        assertEquals(2, page.getTotalRecord());
        assertEquals("理赔", ((MaintainManagerTMaintainVisitLogResultBean) page.getResults().get(0)).getLogProcessTypeName());
        assertEquals("维修", ((MaintainManagerTMaintainVisitLogResultBean) page.getResults().get(1)).getLogProcessTypeName());
    }
}
