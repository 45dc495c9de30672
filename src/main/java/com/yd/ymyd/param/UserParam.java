/*
 * uid and token are read when each instance is built, not when it is sent.
 */
package com.yd.ymyd.param;

import com.yd.common.utils.SPrefUtil;

public class UserParam {

    private String uid = (String) SPrefUtil.Function.getData("U_UID", "");
    private String token = (String) SPrefUtil.Function.getData("TOKEN", "");
}
