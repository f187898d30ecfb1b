/*
 * Generic envelope whose data is untyped. Gson decodes JSON numbers there as Double, hence the
 * Number casts.
 */
package com.norbezo.zhihuiyunu.entity;

public class ResultBean {

    private int status;
    private String msg;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
