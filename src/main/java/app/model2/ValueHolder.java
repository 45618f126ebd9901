package app.model2;

/** Simple mutable int holder. */
public class ValueHolder { public int value; }
