package unnamed;

/**
 * An object that holds an audio player.
 */
public interface AudioPlayerHolder {
}
