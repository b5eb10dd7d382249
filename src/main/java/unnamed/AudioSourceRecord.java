/*
 * Holds the uri of one audio source as a plain string; the string is neither parsed nor checked
 * here.
 */
package unnamed;

/**
 * The source an audio player plays.
 */
public final class AudioSourceRecord {
    public final String uri;

    public AudioSourceRecord(String uri) {
        this.uri = uri;
    }
}
