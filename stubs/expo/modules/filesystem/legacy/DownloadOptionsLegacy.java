// Stand-in for expo-file-system's legacy download options: whether the result carries the file's md5.
package expo.modules.filesystem.legacy;

public class DownloadOptionsLegacy {
    public final boolean md5;

    public DownloadOptionsLegacy(boolean md5) {
        this.md5 = md5;
    }

    public boolean getMd5() {
        return this.md5;
    }
}
