/*
 * Fields shared by every reply; a code of "101" means success.
 */
package com.yd.ymyd.model;

public class BaseBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
