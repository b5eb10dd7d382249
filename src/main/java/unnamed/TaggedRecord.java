/*
 * Adds no state; it only passes its index on to ComparableRecord.
 */
package unnamed;

/**
 * An indexed record of the tagged kind.
 */
public final class TaggedRecord extends ComparableRecord {
    public TaggedRecord(int index) {
        super(index);
    }
}
