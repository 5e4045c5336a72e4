/*
 * A content entry exposing its title through getTitle.
 */
package model;

public class ContentItem {
    private String title;

    public String getTitle() {
        return title;
    }
}
