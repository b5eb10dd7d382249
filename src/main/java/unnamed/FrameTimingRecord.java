/*
 * Immutable record of one drawn frame: its frame and thread ids, three timestamps and a bitmap of
 * what was drawn.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One drawn frame: its ids, timestamps and screenshot.
 */
public final class FrameTimingRecord {
    public final int frameId;
    public final int threadId;
    public final long startTimestamp;
    public final long commitTimestamp;
    public final long endTimestamp;
    public final Bitmap bitmap;

    public FrameTimingRecord(int frameId, int threadId, long startTimestamp, long commitTimestamp, long endTimestamp, Bitmap bitmap) {
        this.frameId = frameId;
        this.threadId = threadId;
        this.startTimestamp = startTimestamp;
        this.commitTimestamp = commitTimestamp;
        this.endTimestamp = endTimestamp;
        // The bitmap is stored as passed, so recycling it elsewhere also affects this record.
        this.bitmap = bitmap;
    }
}
