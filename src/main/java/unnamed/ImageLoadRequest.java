/*
 * Carries the url of one image to load.
 */
package unnamed;

/**
 * A request to load the image at a url.
 */
public final class ImageLoadRequest {
    public final String url;

    public ImageLoadRequest(String url) {
        this.url = url;
    }
}
