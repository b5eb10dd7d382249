/*
 * Every call hands out a fresh RequestBuilder bound to this context, so no two requests share
 * settings. asResource is simply as with Drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Starts image requests for one context.
 */
public final class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public final RequestBuilder as(Class resourceClass) {
        return new RequestBuilder(this.context, resourceClass);
    }

    // An image resource is the image as a drawable.
    public final RequestBuilder asResource() {
        return as(Drawable.class);
    }
}
