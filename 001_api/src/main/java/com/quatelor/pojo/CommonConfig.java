package com.quatelor.pojo;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Settings from the application's properties: the image host prefix and the mini-program
 * notice URL.
 */
@Getter
@Component
public class CommonConfig {

    @Value("${aliyunImage}")
    private String aliyunImage;

    @Value("${phpCodeInfoUrl}")
    private String phpCodeInfoUrl;
}
