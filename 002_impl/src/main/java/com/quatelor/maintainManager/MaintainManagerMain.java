/*
 * Builds the application context from the annotation config, logs the names of the BaseService
 * beans it created, then joins the main thread on itself so it waits forever and the process stays
 * up; the registered shutdown hook closes the context when the JVM exits.
 */
package com.quatelor.maintainManager;

import com.quatelor.maintainManager.biz.config.MaintainManagerConfig;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the service: builds the context, then keeps running until the process is stopped.
 */
public class MaintainManagerMain {

    static Logger logger = Logger.getLogger(MaintainManagerMain.class);

    public static void main(String[] args) throws InterruptedException {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(MaintainManagerConfig.class);
        context.registerShutdownHook();
        logger.info("maintainManager started: " + String.join(", ", context.getBeanNamesForType(com.quatelor.biz.common.service.BaseService.class)));
        Thread.currentThread().join();
    }
}
