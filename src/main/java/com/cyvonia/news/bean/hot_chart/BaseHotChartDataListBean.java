/*
 * Wraps a hot-chart (热门图表) response. It has the same status, msg, request_action and cost_time
 * text fields as the early-news wrapper, with plain accessors only.
 */
package com.cyvonia.news.bean.hot_chart;

/**
 * 热门图表
 */
public class BaseHotChartDataListBean {
    private String cost_time;
    /**
     * The payload is a single DataHotChartBean object rather than a list, and the getter returns
     * that stored reference.
     */
    private DataHotChartBean data;
    private String msg;
    private String request_action;
    private String status;

    public String getCost_time() {
        return cost_time;
    }

    public DataHotChartBean getData() {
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

    public void setData(DataHotChartBean data) {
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
