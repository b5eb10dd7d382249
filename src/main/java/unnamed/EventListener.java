/*
 * Receives events one at a time through dispatch, whatever their type.
 */
package unnamed;

public interface EventListener {
    void dispatch(Object event);
}
