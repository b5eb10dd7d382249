package unnamed;

/**
 * A listener that a video player tells about its tracks.
 */
public interface VideoTrackEvent {
}
