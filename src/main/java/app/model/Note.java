/*
 * Mutable record holding a note's title, body text and integer id.
 */
package app.model;

public class Note {
    public String title;
    public String body;
    public int id;
}
