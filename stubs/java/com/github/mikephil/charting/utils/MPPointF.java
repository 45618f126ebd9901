/*
 * Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), not served by the registries here.
 * Only the classes and members the app calls; charts hold the data they are given so it can be read
 * back. Drawing is not rebuilt.
 */
package com.github.mikephil.charting.utils;

/** A point with float coordinates. */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Makes a new object on every call, whereas the library hands out pooled instances that
     * callers recycle.
     */
    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
