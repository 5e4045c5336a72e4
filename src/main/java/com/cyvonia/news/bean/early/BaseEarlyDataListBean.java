/*
 * Wraps a response for the bond early-news (债券早知道) feed. It carries the status, msg,
 * request_action and cost_time as text, with the payload held as a list of EarlyDataBean items.
 */
package com.cyvonia.news.bean.early;

import java.util.List;

/**
 * 债券早知道
 */
public class BaseEarlyDataListBean {
    private String cost_time;
    /**
     * Unlike the hot-chart wrapper, the payload here is a list. It is null until setData runs.
     */
    private List<EarlyDataBean> data;
    private String msg;
    private String request_action;
    /**
     * status and msg are stored without interpretation, so any success or failure decision is made
     * by callers.
     */
    private String status;

    public String getCost_time() {
        return cost_time;
    }

    public List<EarlyDataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequest_action() {
        return request_action;
    }

    public String getStatus() {
        return status;
    }

    public void setCost_time(String cost_time) {
        this.cost_time = cost_time;
    }

    public void setData(List<EarlyDataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequest_action(String request_action) {
        this.request_action = request_action;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
