package com.yd.ymyd.param;

public class BookShelfDelParam extends UserParam {

    /** The book ids to remove, joined with commas. */
    private String ids;

    public BookShelfDelParam(String ids) {
        this.ids = ids;
    }
}
