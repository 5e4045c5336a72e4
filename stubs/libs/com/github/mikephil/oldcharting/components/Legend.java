// Stand-in for the oldcharting fork's components.Legend. Every caller turns the legend off, so it draws nothing.
package com.github.mikephil.oldcharting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        SQUARE
    }
}
