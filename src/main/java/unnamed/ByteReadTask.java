/*
 * Wraps one read of an InputStreamDataSource as a Kotlin Function0, so repeated calls can drive a
 * generated sequence that stops at the first null.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;

/**
 * Reads the next chunk of the source into buffer and gives its byte count, or null at the end.
 * Kind 2 is the only kind.
 */
public final class ByteReadTask implements Function0 {
    public final InputStreamDataSource source;
    public final int kind;
    public final byte[] buffer;

    public ByteReadTask(InputStreamDataSource source, int kind, byte[] buffer) {
        this.source = source;
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public final Object invoke() {
        try {
            // Each call reads at most buffer.length bytes into the same array, so a caller must
            // use those bytes before the next call overwrites them.
            int count = this.source.read(this.buffer, 0, this.buffer.length);
            // A count of -1 marks the end of the source and becomes null, which ends a sequence
            // built on this task.
            return count == -1 ? null : count;
        } catch (IOException e) {
            // Function0 cannot declare checked exceptions, so an IOException leaves here wrapped
            // in UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
