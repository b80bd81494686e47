/*
 * Base class for the service tests: it boots the MaintainManagerConfig context against a MariaDB
 * schema named by test.database, which is created on first connect. It also starts an in-process
 * HTTP listener and points phpCodeInfoUrl at it. Before each test it deletes every row of the
 * schema's t_maintain_ tables and clears the SMS service's sent list and notices. Other tables,
 * such as shop_info, are left as they are, so tests can rely on their rows.
 */
package com.quatelor.maintainManager;

import com.quatelor.maintainManager.biz.config.MaintainManagerConfig;
import com.quatelor.messageConsumer.api.message.service.SmsKukaCareMessageService;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The project's own context on database maintain_test (or the test.database property), with the mini-program notice URL pointed
 * at a listener on this machine that records each request. Work-order tables start empty.
 */
@SpringJUnitConfig(MaintainManagerConfig.class)
@TestPropertySource(properties = "jdbc.url=jdbc:mariadb://127.0.0.1:3306/${test.database:maintain_test}?createDatabaseIfNotExist=true")
public abstract class ContextTest {

    /**
     * Written by the listener's handler thread while the test thread reads it, hence a
     * copy-on-write list; it holds the path and query of each request, such as
     * /member/maintain/acceptSendWeixinTemplet?sn=...
     */
    protected static final List<String> notices = new CopyOnWriteArrayList<String>();

    private static HttpServer listener;

    @DynamicPropertySource
    static void noticeUrl(DynamicPropertyRegistry registry) throws IOException {
        // Runs during each subclass's context setup; the null check keeps one static listener for
        // the whole JVM, and later calls only re-register its port.
        if (listener == null) {
            listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            listener.createContext("/", exchange -> {
                notices.add(exchange.getRequestURI().toString());
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            listener.start();
        }
        registry.add("phpCodeInfoUrl", () -> "http://127.0.0.1:" + listener.getAddress().getPort());
    }

    @Resource
    protected DataSource dataSource;

    @Resource
    protected SmsKukaCareMessageService sms;

    protected JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        jdbc = new JdbcTemplate(dataSource);
        // The underscores are escaped because a bare _ in LIKE matches any single character;
        // DATABASE() limits the match to the schema the context is connected to.
        for (String table : jdbc.queryForList("SELECT table_name FROM information_schema.tables"
                + " WHERE table_schema = DATABASE() AND table_name LIKE 't\\_maintain\\_%'", String.class)) {
            jdbc.execute("DELETE FROM " + table);
        }
        sms.getSent().clear();
        notices.clear();
    }
}
