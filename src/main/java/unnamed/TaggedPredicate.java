/*
 * invoke ignores kind and tests identity with ==, so only the exact target object matches, not an
 * equal copy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Predicate chosen by kind; kind 16 matches the handler it was given.
 */
public final class TaggedPredicate implements Function1 {
    public final int kind;
    public final Object target;

    public TaggedPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        return item == this.target;
    }
}
