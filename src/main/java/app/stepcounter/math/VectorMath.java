package app.stepcounter.math;

/**
 * Small helpers for the step counter's sample buffers.
 */
public class VectorMath {
    /** Sum of all entries. */
    public static float sum(float[] values) {
        // An empty array gives 0; float sums can lose precision over long buffers.
        float total = 0;
        for (float value : values) {
            total += value;
        }
        return total;
    }
}
