/*
 * Keeps player state as plain flags. play and pause toggle playing, setMediaSource stores the
 * source, and release both stops playback and marks the core released. Beyond setting these
 * fields, the methods start and stop nothing.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

/**
 * The playing core of a video or audio player.
 */
public final class PlayerCore implements ExoPlayer {
    public final ArrayList listeners = new ArrayList();
    public boolean playing;
    public boolean released;
    public AudioSourceRecord mediaSource;

    public final void play() {
        this.playing = true;
    }

    public final void pause() {
        this.playing = false;
    }

    public final void setMediaSource(AudioSourceRecord source) {
        this.mediaSource = source;
    }

    public final void release() {
        this.playing = false;
        this.released = true;
    }
}
