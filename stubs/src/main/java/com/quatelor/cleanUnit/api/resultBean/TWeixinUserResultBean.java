/**
 * Stand-in for the cleanUnit WeChat-user service of the larger system: a row of table t_weixin_user.
 */
package com.quatelor.cleanUnit.api.resultBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TWeixinUserResultBean {

    private String openid;

    private String headimg;
}
