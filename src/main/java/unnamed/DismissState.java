/*
 * The states a DismissController moves through, from shown to dismissed.
 */
package unnamed;

public enum DismissState {
    SHOWN,
    DISMISSING,
    DISMISSED
}
