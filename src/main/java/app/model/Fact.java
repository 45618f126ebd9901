/*
 * Mutable record holding a title, body text and an integer id for one fact.
 */
package app.model;

public class Fact {
    public String title;
    public String body;
    public int id;
}
