// Stand-in for expo-file-system's FileSystemFileHandle: an open file; write puts bytes at its current offset.
package expo.modules.filesystem;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileSystemFileHandle {
    public final RandomAccessFile file;

    public FileSystemFileHandle(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
    }

    public void write(byte[] bytes) throws IOException {
        this.file.write(bytes);
    }
}
