// Stand-in for MPAndroidChart 3.1's components.Description. No caller gives it a text, so it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
