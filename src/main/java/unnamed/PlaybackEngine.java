/*
 * Writes seek commands to a stream as binary records. Each seek is the channel as a four-byte
 * big-endian int, then the position as an eight-byte long.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Sends playback commands to its output: a seek is the channel and the position.
 */
public final class PlaybackEngine {
    public final DataOutputStream output;

    public PlaybackEngine(OutputStream output) {
        this.output = new DataOutputStream(output);
    }

    public final void seek(int channel, long position) throws IOException {
        this.output.writeInt(channel);
        this.output.writeLong(position);
        // Flushing sends the 12 bytes at once instead of leaving them in buffers.
        this.output.flush();
    }
}
