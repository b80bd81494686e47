/*
 * Extends the visit-log service with hooks around search and insert. After a search, it gathers
 * the serial numbers of the returned visit logs, finds the maintenance processes with those serial
 * numbers in one query, and gives each log a label for its process type. Before an insert, it
 * checks the settling fee and turns the three time strings into dates. After the insert, it copies
 * the fee or times onto the matching process row, depending on that process's type, using the
 * dates beforeDoInsert parsed into the same param bean.
 */
package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintain.TMaintainProcess;
import com.quatelor.maintain.manager.TMaintainProcessMapper;
import com.quatelor.maintainManager.api.paramBean.MaintainManagerTMaintainVisitLogParamBean;
import com.quatelor.maintainManager.api.resultBean.MaintainManagerTMaintainVisitLogResultBean;
import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainVisitLogServiceImpl;
import com.quatelor.maintainUnit.api.paramBean.TMaintainProcessParamBean;
import com.quatelor.maintainUnit.api.resultBean.TMaintainProcessResultBean;
import com.quatelor.maintainUnit.api.service.TMaintainProcessService;
import com.quatelor.pojo.MathOperation;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.SearchFilter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service("maintainManagerTMaintainVisitLogService")
public class MaintainManagerTMaintainVisitLogServiceImplExtend extends MaintainManagerTMaintainVisitLogServiceImpl {
     
	/**
	 * Finds the processes whose types label search results, and the process that afterDoInsert
	 * reads by serial number.
	 */
	@Resource
	private TMaintainProcessService tMaintainProcessService;
	/**
	 * Writes the partial process updates in afterDoInsert.
	 */
	@Resource
	private TMaintainProcessMapper tMaintainProcessMapper;
	/**
	 * Runs the parent's post-search step first and then works on its output; a null or empty list
	 * is returned unchanged.
	 */
	@Override
	protected List afterDoSearch(List result, SearchFilter filter) {
		@SuppressWarnings("unchecked")
		List<MaintainManagerTMaintainVisitLogResultBean> list = super.afterDoSearch(result,filter);
		if(list!=null&&list.size()>0){
			// Builds a comma-joined serial list: logs with sn A1 and B2 give "A1,B2,", which
			// becomes "A1,B2" once the trailing comma is cut.
			String snString = "";
			for(MaintainManagerTMaintainVisitLogResultBean resultBean: list){
				snString+=resultBean.getSn()+",";
			}
			if(StringUtils.isNotBlank(snString)){
				snString = snString.substring(0, snString.length()-1);
			}
			// Maps a process serial number to its label. A serial whose process type is outside 1
			// to 6, or that has no process, gets no entry.
			Map<String, String> KsnVtypeMap = new HashMap<String, String>();
			// 查询维修流程
			if (StringUtils.isNotBlank(snString)) {
				Map<String, String> snStringMap = new HashMap<String, String>();
				// The whole joined list goes into one filter value, so a single query covers every
				// log in the result instead of one query per log.
				snStringMap.put("processSn", snString);
				snStringMap.put("isAll", "1");
				SearchFilter searchFilter = ParamUtils.getSearchFilter(
						new SearchFilter(), snStringMap);
				// Searched with a fresh Page and a null third argument.
				List<TMaintainProcessResultBean> processResultList = tMaintainProcessService
						.doSearch(searchFilter, new Page(), null);

				if (processResultList != null && processResultList.size() > 0) {
					for (TMaintainProcessResultBean tMaintainProcessResultBean : processResultList) {
						// Each type code from 1 to 6 maps to its own fixed label. If two processes
						// share a serial, the later one in the result list overwrites the entry.
						if (tMaintainProcessResultBean.getProcessType()
								.intValue() == 1) {
							KsnVtypeMap.put(
									tMaintainProcessResultBean.getProcessSn(),
									"咨询");
						} else if (tMaintainProcessResultBean.getProcessType()
								.intValue() == 2) {
							KsnVtypeMap.put(
									tMaintainProcessResultBean.getProcessSn(),
									"理赔");
						} else if (tMaintainProcessResultBean.getProcessType()
								.intValue() == 3) {
							KsnVtypeMap.put(
									tMaintainProcessResultBean.getProcessSn(),
									"退款");
						} else if (tMaintainProcessResultBean.getProcessType()
								.intValue() == 4) {
							KsnVtypeMap.put(
									tMaintainProcessResultBean.getProcessSn(),
									"退货");
						} else if (tMaintainProcessResultBean.getProcessType()
								.intValue() == 5) {
							KsnVtypeMap.put(
									tMaintainProcessResultBean.getProcessSn(),
									"换货");
						} else if (tMaintainProcessResultBean.getProcessType()
								.intValue() == 6) {
							KsnVtypeMap.put(
									tMaintainProcessResultBean.getProcessSn(),
									"维修");
						}
					}
				}
			}
			// Every log is kept, in its original order. Only logs with a map entry get a label;
			// the rest keep whatever the parent set.
			List<MaintainManagerTMaintainVisitLogResultBean> visitLogResultBeans = new ArrayList<MaintainManagerTMaintainVisitLogResultBean>();
			for(MaintainManagerTMaintainVisitLogResultBean bean : list){
				if(KsnVtypeMap!=null&&KsnVtypeMap.get(bean.getSn())!=null){
					bean.setLogProcessTypeName(KsnVtypeMap.get(bean.getSn()));
				}
				visitLogResultBeans.add(bean);
			}
			return visitLogResultBeans;
		}
		return list;
	}
	/**
	 * Validates and prepares the param bean after the parent's own step. Any failure throws
	 * RuntimeException, which stops the insert.
	 */
	@Override
	protected void beforeDoInsert(MaintainManagerTMaintainVisitLogParamBean projectBizParamBean){
		super.beforeDoInsert(projectBizParamBean);
		if(projectBizParamBean == null){
			throw new RuntimeException("参数不能为空");
			}
		// A null fee is allowed. A non-null fee must pass the two-decimal-place check.
		if(projectBizParamBean.getSettlingFee() != null){
			Double settlingFee =projectBizParamBean.getSettlingFee();
			if(settlingFee != null) { 
				if (!MathOperation.isDecimalPoint(settlingFee,2)) {
					throw new RuntimeException("金额小数点保留2位");
				} } 
			} 
		// A new formatter is made on each call because SimpleDateFormat holds parse state and is
		// not thread-safe. It is lenient by default, so an out-of-range field such as month 13
		// rolls over instead of failing.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try{
			// A blank string leaves its date field untouched. A non-blank one must match the
			// yyyy-MM-dd HH:mm:ss pattern.
			if(StringUtils.isNotBlank(projectBizParamBean.getVisitTimeString())){		//进厂时间
				Date parse = simpleDateFormat.parse(projectBizParamBean.getVisitTimeString());
				projectBizParamBean.setVisitTime(parse);
			}
			if(StringUtils.isNotBlank(projectBizParamBean.getPickupTimeString())){	//取件时间
				Date pickupTime = simpleDateFormat.parse(projectBizParamBean.getPickupTimeString());
				projectBizParamBean.setPickupTime(pickupTime);
			}
			if(StringUtils.isNotBlank(projectBizParamBean.getDeliveryTimeString())){ //发件时间
				Date deliveryTime = simpleDateFormat.parse(projectBizParamBean.getDeliveryTimeString());
				projectBizParamBean.setDeliveryTime(deliveryTime);
			}
			// Set last, inside the try. A time that does not parse refuses the insert.
			projectBizParamBean.setCreateTime(new Date());	// 当前操作时间
		}catch(ParseException e){
			// The ParseException is kept as the cause, so its message about the bad value is not
			// lost.
			throw new RuntimeException("时间格式错误", e);
		} 
	}
	/**
	 * Finds the process by the log's serial number and copies values onto it by type: type 2 takes
	 * the fee, type 4 the pickup time and fee, type 5 the pickup and delivery times, and type 6
	 * the delivery time. No other type is updated.
	 */
	@Override
	protected void afterDoInsert(MaintainManagerTMaintainVisitLogParamBean projectBizParamBean){
		TMaintainProcessParamBean tMaintainProcessParamBean = new TMaintainProcessParamBean();
		tMaintainProcessParamBean.setProcessSn(projectBizParamBean.getSn());
		TMaintainProcessResultBean tMaintainProcessResultBean = tMaintainProcessService.doFind(tMaintainProcessParamBean);
		// Only the id and the fields set below are filled. The selective update writes
		// non-null fields only, so other columns stay as they are; it runs only when there is
		// a value to write. The times are the ones beforeDoInsert parsed.
		TMaintainProcess tMaintainProcess = new TMaintainProcess();
		tMaintainProcess.setId(tMaintainProcessResultBean.getId());
		// For example, a type 4 process whose log has only a fee passes its check, so the update
		// writes the fee, and the null pickup time is skipped.
		if(tMaintainProcessResultBean.getProcessType().intValue() == 2 && projectBizParamBean.getSettlingFee() != null){	// 理赔
			tMaintainProcess.setSettlingFee(projectBizParamBean.getSettlingFee());
			tMaintainProcessMapper.updateByPrimaryKeySelective(tMaintainProcess);
		}else if(tMaintainProcessResultBean.getProcessType().intValue() == 4
				&& (projectBizParamBean.getPickupTime() != null || projectBizParamBean.getSettlingFee() != null)){	//退货
			tMaintainProcess.setPickupTime(projectBizParamBean.getPickupTime());
			tMaintainProcess.setSettlingFee(projectBizParamBean.getSettlingFee());
			tMaintainProcessMapper.updateByPrimaryKeySelective(tMaintainProcess);
		}else if(tMaintainProcessResultBean.getProcessType().intValue() == 5
				&& (projectBizParamBean.getPickupTime() != null || projectBizParamBean.getDeliveryTime() != null)){//换货
			tMaintainProcess.setPickupTime(projectBizParamBean.getPickupTime());
			tMaintainProcess.setDeliveryTime(projectBizParamBean.getDeliveryTime());
			tMaintainProcessMapper.updateByPrimaryKeySelective(tMaintainProcess);
		}else if(tMaintainProcessResultBean.getProcessType().intValue() == 6 && projectBizParamBean.getDeliveryTime() != null){//维修
			tMaintainProcess.setDeliveryTime(projectBizParamBean.getDeliveryTime());
			tMaintainProcessMapper.updateByPrimaryKeySelective(tMaintainProcess);
		}
	}
}
