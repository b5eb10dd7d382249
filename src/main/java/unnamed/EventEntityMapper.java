package unnamed;

import kotlin.jvm.functions.Function2;

public final class EventEntityMapper {
    // Runs the launched body at once on the calling thread; context and start are not used.
    public static void launch(CoroutineScope scope, Object context, Object start, Function2 block, int mask) {
        block.invoke(scope, null);
    }
}
