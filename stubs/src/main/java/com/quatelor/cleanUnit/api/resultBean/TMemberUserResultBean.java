/**
 * Stand-in for the cleanUnit member-user service of the larger system: a row of table t_member_user.
 */
package com.quatelor.cleanUnit.api.resultBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TMemberUserResultBean {

    private Long memberid;

    private String openid;
}
