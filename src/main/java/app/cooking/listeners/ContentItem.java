/*
 * Holds one Contents row as LoadContentsTask reads it for display.
 */
package app.cooking.listeners;

public class ContentItem {
    public int id;
    public int subId;
    public String title;
    public String description;
    public int favorite;
}
