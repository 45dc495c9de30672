/*
 * Gson turns these fields into the phone and pass form fields sent to Login/v1.
 */
package com.yd.ymyd.param;

public class LoginParam {

    private String phone;
    private String pass;

    public LoginParam(String phone, String pass) {
        this.phone = phone;
        this.pass = pass;
    }
}
