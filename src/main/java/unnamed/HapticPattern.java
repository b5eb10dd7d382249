/*
 * Maps each haptic pattern to the HapticFeedbackConstants value that a view plays for it.
 */
package unnamed;

import android.view.HapticFeedbackConstants;

/**
 * Android haptic feedback types and the view constant each one plays.
 */
public enum HapticPattern {
    CONFIRM(HapticFeedbackConstants.CONFIRM),
    REJECT(HapticFeedbackConstants.REJECT),
    LONG_PRESS(HapticFeedbackConstants.LONG_PRESS);

    public final int feedbackConstant;

    HapticPattern(int feedbackConstant) {
        this.feedbackConstant = feedbackConstant;
    }

    /**
     * Static form of reading feedbackConstant; a null pattern throws NullPointerException.
     */
    public static int toFeedbackConstant(HapticPattern pattern) {
        return pattern.feedbackConstant;
    }
}
