// Stand-in for the oldcharting fork's components.Description. No caller gives it a text, so it draws nothing.
package com.github.mikephil.oldcharting.components;

public class Description extends ComponentBase {
}
