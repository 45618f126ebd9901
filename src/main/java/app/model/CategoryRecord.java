/*
 * Plain data holder for a titled entry with a subtitle, a level and an image URL.
 */
package app.model;

public class CategoryRecord {
    public String title;
    public String subtitle;
    public int level;
    public String imageUrl;
}
