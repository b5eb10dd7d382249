// Stand-in for media3's ExoPlayer type.
package androidx.media3.exoplayer;

/**
 * Empty here, unlike media3's ExoPlayer, which declares the player's methods.
 */
public interface ExoPlayer {
}
