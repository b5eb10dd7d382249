/*
 * An unchecked exception whose message names the audio service whatever kind is passed, so callers
 * must read kind to tell cases apart.
 */
package unnamed;

/**
 * A system service the app needs is not there; kind 1 is the audio service.
 */
public final class ServiceUnavailableException extends RuntimeException {
    public final int kind;

    public ServiceUnavailableException(int kind) {
        super("The audio service is not available");
        this.kind = kind;
    }
}
