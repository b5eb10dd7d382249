/*
 * Sequence over the values that a Function0 produces, stopping at its first null.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence of the values that next gives, up to its first null.
 */
public final class GeneratedSequence implements Sequence {
    public final Function0 next;

    public GeneratedSequence(Function0 next) {
        this.next = next;
    }

    @Override
    public final Iterator iterator() {
        // A sequence built by generateSequence from a function can be iterated only once, so each
        // call here builds a new one; all of them still pull from the same next, which can leave a
        // later iteration with nothing left to read.
        return SequencesKt.generateSequence(this.next).iterator();
    }
}
