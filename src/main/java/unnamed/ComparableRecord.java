/*
 * Base record with a fixed int index that subclasses and comparators can order by.
 */
package unnamed;

/**
 * A record with an index to order it by.
 */
public class ComparableRecord {
    public final int index;

    public ComparableRecord(int index) {
        this.index = index;
    }
}
