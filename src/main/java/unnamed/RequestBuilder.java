/*
 * Describes one image load through chained setters; submit then runs it on the calling thread and
 * returns an already finished future. Loading first looks the url up in ImageCacheStore and, on a
 * miss, downloads it unless cacheOnly is set. A download is stored only under the DEFAULT disk
 * strategy. The bytes are then decoded into a BitmapDrawable and cast to the requested class.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * One image request: the url to load, whether only the cache may answer, and how to keep what it
 * downloads. Images are cached as their bytes in ImageCacheStore under the url.
 */
public final class RequestBuilder {
    public final Context context;
    public final Class resourceClass;
    public String url;
    public boolean cacheOnly;
    public DiskStrategy diskStrategy;
    public ScaleType scaleType;

    public RequestBuilder(Context context, Class resourceClass) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    public final RequestBuilder load(GlideUrl glideUrl) {
        this.url = glideUrl.url;
        return this;
    }

    public final RequestBuilder load(ImageLoadRequest request) {
        this.url = request.url;
        return this;
    }

    public final RequestBuilder cacheOnly() {
        this.cacheOnly = true;
        return this;
    }

    public final RequestBuilder diskCacheStrategy(DiskStrategy diskStrategy) {
        this.diskStrategy = diskStrategy;
        return this;
    }

    public final RequestBuilder scaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    // Runs the request at once; get() gives the image or throws ExecutionException with the
    // failure. Callers ask only for the original size (Integer.MIN_VALUE), so nothing is scaled.
    public final Future submit(int width, int height) {
        // The task runs here before it is returned, so get never blocks. Any exception thrown by
        // loadImage is kept inside the task.
        FutureTask task = new FutureTask(this::loadImage);
        task.run();
        return task;
    }

    private Object loadImage() throws IOException {
        // A cache hit skips the network entirely, whether or not cacheOnly is set.
        byte[] bytes = ImageCacheStore.cache.get(this.url);
        if (bytes == null) {
            if (this.cacheOnly) {
                // A cache-only miss throws FileNotFoundException, while bytes that fail to decode
                // throw a plain IOException.
                throw new FileNotFoundException("Not in the cache: " + this.url);
            }
            try (InputStream input = new URL(this.url).openStream()) {
                bytes = input.readAllBytes();
            }
            // Any other strategy, including null, leaves the download uncached, so the next
            // request for the same url downloads it again.
            if (this.diskStrategy == DiskStrategy.DEFAULT) {
                ImageCacheStore.cache.put(this.url, bytes);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Not an image: " + this.url);
        }
        // The cast throws ClassCastException when resourceClass is not a type that a
        // BitmapDrawable fits.
        return this.resourceClass.cast(new BitmapDrawable(this.context.getResources(), bitmap));
    }
}
