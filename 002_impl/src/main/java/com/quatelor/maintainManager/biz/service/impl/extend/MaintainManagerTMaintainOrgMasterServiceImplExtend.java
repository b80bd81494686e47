package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainOrgMasterServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 
 *  描述：运维单位Service扩展实现类，通过添加@Service来修改Spring的scan扫描列表中的类
 */
@Service("maintainManagerTMaintainOrgMasterService")
public class MaintainManagerTMaintainOrgMasterServiceImplExtend extends MaintainManagerTMaintainOrgMasterServiceImpl {


}
