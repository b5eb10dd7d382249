/*
 * DEFAULT is the only value, so no request can choose anything else.
 */
package unnamed;

/**
 * How an image request fits the image to the asked size.
 */
public enum ScaleType {
    DEFAULT
}
