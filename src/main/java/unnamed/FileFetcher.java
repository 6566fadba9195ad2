/*
 * Serves a local file as a disk-sourced fetch result, wrapping it in a FileSource on the system
 * file system and looking up its MIME type by extension.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileFetcher
implements DataFetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        String separator = FsPath.SEPARATOR;
        File file = this.file;
        FsPath path = PathFactory.fromFile(file);
        FileSystemRef fileSystem = FileSystems.SYSTEM;
        FileSource fileSource = new FileSource(path, fileSystem, null, null);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String name = file.getName();
        name.getClass();
        // The extension is the text after the last dot, so "report.pdf" gives "pdf". A name with
        // no dot gives the empty string.
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(StringUtils.substringAfterLast('.', name, ""));
        DataOrigin origin = DataOrigin.DISK;
        return new FetchResult(fileSource, mimeType, origin);
    }
}
