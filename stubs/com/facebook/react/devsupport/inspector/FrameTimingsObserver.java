// Stand-in for React Native's inspector FrameTimingsObserver: encodes screenshots as JPEG and keeps the frames it emits.
package com.facebook.react.devsupport.inspector;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class FrameTimingsObserver {
    public final AtomicBoolean encodingInProgress = new AtomicBoolean();
    public final AtomicReference<Object> lastFrameBuffer = new AtomicReference<>();
    // Each emitted frame: frame id, thread id, start, commit, screenshot, end.
    public final ArrayList<Object[]> emittedFrames = new ArrayList<>();

    public byte[] encodeScreenshot(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public void emitFrameEvent(int frameId, int threadId, long startTimestamp, long commitTimestamp, byte[] screenshot, long endTimestamp) {
        this.emittedFrames.add(new Object[] {frameId, threadId, startTimestamp, commitTimestamp, screenshot, endTimestamp});
    }
}
