package com.quatelor.maintainManager.biz.service.impl.extend;

import com.quatelor.maintainManager.biz.service.impl.MaintainManagerTMaintainImageServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 
 *  描述：代表附图Service扩展实现类，通过添加@Service来修改Spring的scan扫描列表中的类
 */
@Service("maintainManagerTMaintainImageService")
public class MaintainManagerTMaintainImageServiceImplExtend extends MaintainManagerTMaintainImageServiceImpl {


}
