/*
 * Single-value enum naming how a downloaded image is stored.
 */
package unnamed;

/**
 * How an image request keeps what it downloads: DEFAULT keeps the bytes in ImageCacheStore.
 */
public enum DiskStrategy {
    DEFAULT
}
