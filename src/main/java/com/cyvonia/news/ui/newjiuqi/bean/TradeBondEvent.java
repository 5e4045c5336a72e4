/*
 * Event payload with the same shape as MarketToTradeBondEvent: a string id, null until set, and a
 * details flag that stays false until setDetails is called.
 */
package com.cyvonia.news.ui.newjiuqi.bean;

import event.BaseEvent;

public class TradeBondEvent extends BaseEvent {

     private String id;
     private boolean isDetails = false;

     public String getId() {
          return id;
     }

     public void setId(String id) {
          this.id = id;
     }

     public boolean isDetails() {
          return isDetails;
     }

     public void setDetails(boolean details) {
          isDetails = details;
     }
}
