package unnamed;

/**
 * A sink that a fetch response streams to.
 */
public interface FetchResponseHandler {
}
