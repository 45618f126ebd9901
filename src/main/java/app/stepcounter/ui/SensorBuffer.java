/*
 * Mutable holder of step-detection state. It has 50-slot acceleration buffers for each axis, a
 * 10-slot velocity buffer, their fill counts, and the last step time and velocity estimate.
 */
package app.stepcounter.ui;

public class SensorBuffer {
    /**
     * Static, so one threshold is shared by every SensorBuffer, and changing it affects all
     * instances.
     */
    public static float threshold = 100;
    public SampleListener listener;
    public int accelSampleCount = 0;

    public float[] accelX = new float[50];
    public float[] accelY = new float[50];
    public float[] accelZ = new float[50];
    public int velocitySampleCount = 0;
    public float[] velocityBuffer = new float[10];
    public long lastStepTimestamp = 0;
    public float lastVelocityEstimate = 0;
}
