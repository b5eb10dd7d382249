/*
 * Builds platform vibration effects. timings and amplitudes pair by index, so the two arrays must
 * have equal lengths.
 */
package unnamed;

import android.os.VibrationEffect;

public final class VibrationEffectFactory {
    // A waveform that plays once.
    public static VibrationEffect createWaveform(long[] timings, int[] amplitudes) {
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }
}
