/*
 * Defines the Spring context. It scans com.quatelor for components and registers MyBatis mapper
 * interfaces from com.quatelor.maintain.manager. The data source reads its URL and credentials
 * from maintainManager.properties. The initializer runs schema.sql against that data source while
 * the context starts. The session factory uses the same data source and loads the XML mapper files
 * in the mapper package, so the schema and the queries share one database.
 */
package com.quatelor.maintainManager.biz.config;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.SimpleDriverDataSource;
import org.springframework.jdbc.datasource.init.DataSourceInitializer;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * The application context: every bean under com.quatelor, the mappers, the MariaDB data source
 * from maintainManager.properties, and the tables of schema.sql.
 */
@Configuration
@ComponentScan("com.quatelor")
@MapperScan("com.quatelor.maintain.manager")
@PropertySource(value = "classpath:maintainManager.properties", encoding = "UTF-8")
public class MaintainManagerConfig {

    @Bean
    public DataSource dataSource(@Value("${jdbc.url}") String url, @Value("${jdbc.username}") String username,
            @Value("${jdbc.password}") String password) {
        // SimpleDriverDataSource opens a new connection from the MariaDB driver on every request
        // and keeps no pool.
        return new SimpleDriverDataSource(new org.mariadb.jdbc.Driver(), url, username, password);
    }

    @Bean
    public DataSourceInitializer schemaInitializer(DataSource dataSource) {
        DataSourceInitializer initializer = new DataSourceInitializer();
        initializer.setDataSource(dataSource);
        // This runs on every start, and with the populator's defaults any failing statement in
        // schema.sql stops the context from starting.
        initializer.setDatabasePopulator(new ResourceDatabasePopulator(new ClassPathResource("schema.sql")));
        return initializer;
    }

    @Bean
    public SqlSessionFactory sqlSessionFactory(DataSource dataSource) throws Exception {
        SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
        factory.setDataSource(dataSource);
        // classpath*: gathers matching files from every classpath root, not only the first one
        // found, so statements in XML mapper files in this package folder from any jar are loaded.
        factory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath*:com/quatelor/maintain/manager/*.xml"));
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        // Maps snake_case columns such as org_code onto camelCase properties such as orgCode, so
        // result types need no explicit column mapping.
        configuration.setMapUnderscoreToCamelCase(true);
        factory.setConfiguration(configuration);
        return factory.getObject();
    }
}
