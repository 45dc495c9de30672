/*
 * Sends type as a form field alongside the uid and token from UserParam.
 */
package com.yd.ymyd.param;

public class PersonInfoPhotoParam extends UserParam {

    private String type;

    public PersonInfoPhotoParam(String type) {
        this.type = type;
    }
}
