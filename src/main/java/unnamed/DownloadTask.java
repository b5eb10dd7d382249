/*
 * Everything one legacy download needs, fixed at construction: its options, the HTTP call to run,
 * the target file, whether to append to that file, and the promise to settle.
 */
package unnamed;

import expo.modules.filesystem.legacy.DownloadOptionsLegacy;

import java.io.File;

/**
 * One legacy download: the call to run, the file it goes to and the promise it settles.
 */
public final class DownloadTask {
    public final DownloadOptionsLegacy options;
    public final HttpCall call;
    public final File file;
    public final boolean append;
    public final PromiseHolder promise;

    public DownloadTask(DownloadOptionsLegacy options, HttpCall call, File file, boolean append, PromiseHolder promise) {
        this.options = options;
        this.call = call;
        this.file = file;
        this.append = append;
        this.promise = promise;
    }
}
