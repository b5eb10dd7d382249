package unnamed;

/**
 * What a suspend body hands its result on to.
 */
public interface Continuation {
}
