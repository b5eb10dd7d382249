/*
 * Stores the position as given; values outside 0 to 1 are not clamped here.
 */
package unnamed;

/**
 * Holds a switch thumb's position along its track, 0 at the start to 1 at the end.
 */
public final class ThumbHolder {
    public float position;

    public void setThumbPosition(float position) {
        this.position = position;
    }
}
