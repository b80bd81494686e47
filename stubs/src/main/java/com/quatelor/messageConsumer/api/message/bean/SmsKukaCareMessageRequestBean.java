/**
 * Stand-in for the messageConsumer SMS service of the larger system: one SMS request.
 */
package com.quatelor.messageConsumer.api.message.bean;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SmsKukaCareMessageRequestBean {

    private String mobile;

    private String msgCode;

    private Map<String, String> map;
}
