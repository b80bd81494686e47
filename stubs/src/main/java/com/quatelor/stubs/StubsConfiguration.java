/**
 * Stand-in wiring for the services of the larger system: creates the stand-in tables with their
 * demo data (stubs-schema.sql) in the application's database and registers EmployeeInfoApi.
 */
package com.quatelor.stubs;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.DataSourceInitializer;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

import com.mayi.base.api.EmployeeInfoApi;

@Configuration
public class StubsConfiguration {

    @Bean
    public DataSourceInitializer stubsSchemaInitializer(DataSource dataSource) {
        ResourceDatabasePopulator populator = new ResourceDatabasePopulator(new ClassPathResource("stubs-schema.sql"));
        populator.setSqlScriptEncoding("UTF-8");
        DataSourceInitializer initializer = new DataSourceInitializer();
        initializer.setDataSource(dataSource);
        initializer.setDatabasePopulator(populator);
        return initializer;
    }

    @Bean
    public EmployeeInfoApi employeeInfoApi() {
        return new EmployeeInfoApi();
    }
}
