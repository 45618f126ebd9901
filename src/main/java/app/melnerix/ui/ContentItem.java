/*
 * Mutable record of one list entry: title, body text, row id (type) and favourite flag.
 */
package app.melnerix.ui;

public class ContentItem {
    public String title;
    public String text;
    public int type;
    public int favorite;
}
