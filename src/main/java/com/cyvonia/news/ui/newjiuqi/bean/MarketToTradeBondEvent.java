/*
 * Event payload carrying a string id and a details flag; the id stays null until setId is called,
 * and the flag stays false until setDetails is called.
 */
package com.cyvonia.news.ui.newjiuqi.bean;

import event.BaseEvent;

public class MarketToTradeBondEvent extends BaseEvent {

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
