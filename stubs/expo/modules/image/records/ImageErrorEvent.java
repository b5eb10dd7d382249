// Stand-in for expo-image's ImageErrorEvent record: the error message.
package expo.modules.image.records;

public class ImageErrorEvent {
    public final String error;

    public ImageErrorEvent(String error) {
        this.error = error;
    }
}
