/*
 * Factory that gives a new InputStreamDataSource on every call, so no two downloads share one.
 */
package unnamed;

/**
 * Makes the data sources that downloads read from.
 */
public final class DownloadSource {
    public final InputStreamDataSource createDataSource() {
        return new InputStreamDataSource();
    }
}
