package app.stepcounter.ui;

/**
 * Holds sensor sample state: three 50-entry axis buffers and a 10-entry magnitude history.
 */
public class SensorBuffer {
    public static float THRESHOLD = 100;
    public SampleListener listener;
    public int full = 0;

    public float[] valsX = new float[50];
    public float[] valsY = new float[50];
    public float[] valsZ = new float[50];
    public int curIndex = 0;
    public float[] magHistory = new float[10];
    public long peakTime = 0;
    public float peakMag = 0;
}
