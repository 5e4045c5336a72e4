// Stand-in for the oldcharting fork's data.CandleEntry: a candle whose high and low are the entry's maximum and minimum.
package com.github.mikephil.oldcharting.data;

public class CandleEntry extends Entry {
    public CandleEntry(int index, float x, float close, float high, float low) {
        super(index, x, close, high, low);
    }
}
