/*
 * Event payload holding five string fields, each set and read through plain accessors: an id, a
 * bond value, an order type, an order time limit and a limit price. Every field starts null, and
 * nothing here checks, parses or converts the values. A price or value therefore stays exactly the
 * text it was given.
 */
package com.cyvonia.news.ui.newjiuqi.bean;

import event.BaseEvent;

public class QuoteBondEvent extends BaseEvent {

     private String id;
     private String bondValue;
     private String orderType;
     private String orderTimeLimit;
     private String limitPrice;

     public String getId() {
          return id;
     }

     public void setId(String id) {
          this.id = id;
     }

     public String getBondValue() {
          return bondValue;
     }

     public void setBondValue(String bondValue) {
          this.bondValue = bondValue;
     }

     public String getOrderType() {
          return orderType;
     }

     public void setOrderType(String orderType) {
          this.orderType = orderType;
     }

     public String getOrderTimeLimit() {
          return orderTimeLimit;
     }

     public void setOrderTimeLimit(String orderTimeLimit) {
          this.orderTimeLimit = orderTimeLimit;
     }

     public String getLimitPrice() {
          return limitPrice;
     }

     public void setLimitPrice(String limitPrice) {
          this.limitPrice = limitPrice;
     }
}
