/*
 * Holds the constant shared by the legacy downloads' logging and their promise rejections.
 */
package unnamed;

public final class DownloadLogTag {
    // Log tag of the legacy downloads, also the code their promises are rejected with.
    public static final String TAG = "FileSystemLegacyModule";
}
