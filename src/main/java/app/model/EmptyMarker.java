/*
 * Declares a class with no fields or methods, so it is usable only as a type.
 */
package app.model;

public class EmptyMarker {
}
