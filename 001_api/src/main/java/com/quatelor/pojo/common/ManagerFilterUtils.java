package com.quatelor.pojo.common;

import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ResultBean;

import java.util.List;

public class ManagerFilterUtils {

    public static ResultBean createResult(int isOk, String message, Object result) {
        ResultBean resultBean = new ResultBean();
        resultBean.setIsOk(isOk);
        resultBean.setMessage(message);
        resultBean.setResult(result);
        return resultBean;
    }

    /**
     * A successful answer whose result is the page, holding the rows and the total.
     */
    public static ResultBean createSuccessResult(Page page, List list) {
        page.setResults(list);
        return createResult(1, "查询成功", page);
    }
}
