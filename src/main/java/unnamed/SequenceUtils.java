/*
 * Wraps Kotlin sequence helpers. toList walks the whole sequence into a list, so it never returns
 * for an endless sequence.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    // The values that next gives, up to its first null.
    public static Sequence generateSequence(Function0 next) {
        return new GeneratedSequence(next);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
