/*
 * Carries the details of a PixelCopy snapshot request. When the copy finishes, it passes all of
 * them, along with the copy result code, to ViewTransitionSnapshotManager.onSnapshotCopied.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

import com.facebook.react.fabric.ViewTransitionSnapshotManager;

public final class SnapshotPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final int surfaceId;
    public final int viewTag;
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final ViewTransitionSnapshotManager snapshotManager;
    public final int requestId;
    public final View view;

    public SnapshotPixelCopyListener(int surfaceId, int viewTag, Bitmap bitmap, int width, int height, ViewTransitionSnapshotManager snapshotManager, int requestId, View view) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.snapshotManager = snapshotManager;
        this.requestId = requestId;
        this.view = view;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // The result code is passed through unchecked, so onSnapshotCopied must tell
        // PixelCopy.SUCCESS apart from failures; the bitmap is handed over as given.
        ViewTransitionSnapshotManager.onSnapshotCopied(this.surfaceId, this.viewTag, this.bitmap, this.width, this.height, this.snapshotManager, this.requestId, this.view, copyResult);
    }
}
