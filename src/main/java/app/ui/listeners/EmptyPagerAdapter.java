package app.ui.listeners;

/**
 * An adapter subclass that adds nothing of its own.
 */
public class EmptyPagerAdapter extends e.a0.a.a {
}
