/*
 * Wraps an image url string so it can serve as a cache key.
 */
package unnamed;

/**
 * The url of an image, which is also its cache key.
 */
public final class GlideUrl {
    public final String url;

    public GlideUrl(String url) {
        this.url = url;
    }
}
