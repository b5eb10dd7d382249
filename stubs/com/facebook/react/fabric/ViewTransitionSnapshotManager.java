// Stand-in for React Native's ViewTransitionSnapshotManager: keeps each finished snapshot by view tag.
package com.facebook.react.fabric;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

import java.util.HashMap;

public final class ViewTransitionSnapshotManager {
    public final HashMap<Integer, Bitmap> snapshots = new HashMap<>();

    public static void onSnapshotCopied(int surfaceId, int viewTag, Bitmap bitmap, int width, int height,
            ViewTransitionSnapshotManager manager, int requestId, View view, int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            manager.snapshots.put(viewTag, bitmap);
        } else {
            manager.snapshots.remove(viewTag);
        }
    }
}
