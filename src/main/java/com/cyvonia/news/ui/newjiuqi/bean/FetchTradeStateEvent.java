package com.cyvonia.news.ui.newjiuqi.bean;

import event.BaseEvent;

/**
 * Posted when a trade order has been modified, so that the order list reloads.
 */
public class FetchTradeStateEvent extends BaseEvent {

     private boolean success;

     public void setSuccess(boolean success) {
          this.success = success;
     }
}
