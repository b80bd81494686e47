/**
 * Stand-in for the messageConsumer SMS service of the larger system: sends nothing, it logs each
 * request and keeps it in a list that tests can read.
 */
package com.quatelor.messageConsumer.api.message.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

import com.quatelor.messageConsumer.api.message.bean.SmsKukaCareMessageRequestBean;

import lombok.Getter;

@Service
public class SmsKukaCareMessageService {

    private static final Logger logger = Logger.getLogger(SmsKukaCareMessageService.class);

    @Getter
    private final List<SmsKukaCareMessageRequestBean> sent = new CopyOnWriteArrayList<SmsKukaCareMessageRequestBean>();

    public void send(SmsKukaCareMessageRequestBean bean) {
        logger.info("SMS to " + bean.getMobile() + " " + bean.getMsgCode() + " " + bean.getMap());
        sent.add(bean);
    }
}
