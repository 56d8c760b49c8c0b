/*
 * Paging block from a list reply: the current page, page size, total count, and the next and prev
 * values, which are read as strings. The pagination field of Base holds one of these.
 */
package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

public class Pagination extends Base {

    @SerializedName("next")
    private String next;

    @SerializedName("page")
    private int page;

    @SerializedName("prev")
    private String prev;

    @SerializedName("size")
    private int size;

    @SerializedName("total")
    private int total;

    public String getNext() {
        return next;
    }

    public int getPage() {
        return page;
    }

    public String getPrevious() {
        return prev;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

}
