/*
 * Generic wrapper pairing a status code and msg with a payload of type T in data, plus currentPage
 * and tatalPage for paged results. The int fields read 0 when never set, so a code of 0 cannot be
 * told apart from an absent one, and data stays null until set.
 */
package com.evledex.richwifilib.bean;

public class BaseBean<T> {

    public int currentPage;
    public int tatalPage;
    public int code;
    public String msg;
    public T data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTatalPage() {
        return tatalPage;
    }

    public void setTatalPage(int tatalPage) {
        this.tatalPage = tatalPage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
