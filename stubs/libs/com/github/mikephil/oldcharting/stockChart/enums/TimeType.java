// Stand-in for the StockChart add-on's enums.TimeType of the oldcharting fork: how a time axis is labelled.
package com.github.mikephil.oldcharting.stockChart.enums;

public enum TimeType {
    TIME_DATE
}
