// Stand-in for expo-file-system's FileSystemFile: a file on disk; q0 writes text into it.
package expo.modules.filesystem;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public class FileSystemFile {
    public final File file;

    public FileSystemFile(File file) {
        this.file = file;
    }

    public Object q0(String content) {
        FilesKt.writeText(this.file, content, Charsets.UTF_8);
        return Unit.INSTANCE;
    }
}
