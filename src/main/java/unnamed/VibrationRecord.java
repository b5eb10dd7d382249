/*
 * Holds three arrays as given, not copied. timings and amplitudes pair by index to form a
 * waveform, while pattern is the plain on-off list used before API 26.
 */
package unnamed;

/**
 * A vibration: waveform timings and amplitudes, and the raw pattern for devices before API 26.
 */
public final class VibrationRecord {
    public final long[] timings;
    public final int[] amplitudes;
    public final long[] pattern;

    public VibrationRecord(long[] timings, int[] amplitudes, long[] pattern) {
        this.timings = timings;
        this.amplitudes = amplitudes;
        this.pattern = pattern;
    }
}
