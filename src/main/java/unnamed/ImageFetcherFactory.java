/*
 * Chooses a loader for image data according to the type fixed at construction. Bitmap, ByteBuffer
 * and Drawable data get a MemoryFetcher, File data gets a FileFetcher, and Uri data gets a
 * UriFetcher only when its scheme or asset check matches. Otherwise the method returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class ImageFetcherFactory implements FetcherFactory {
    public final int type;
    public ImageFetcherFactory(int type) {
        this.type=type;
    }
    @Override
    public final Fetcher create(Object data, Settings2 settings) {
        Fetcher fetcher = null;
        int state = type;
        // The data is cast without a check, so data whose class does not fit this factory's type
        // throws ClassCastException.
        switch (state) {
            // Default covers every type outside 1 to 5 and 0, which here means android.resource
            // Uris.
            default:
                Uri uri = (Uri)data;
                if (ObjectUtils.equal(uri.getScheme(), "android.resource")) {fetcher = new UriFetcher(uri,settings,2);}
                return fetcher;
            case 1:
                Bitmap bitmap = (Bitmap)data;
                return new MemoryFetcher(bitmap,settings,0);
            case 2:
                ByteBuffer buffer = (ByteBuffer)data;
                return new MemoryFetcher(buffer,settings,1);
            case 3:
                Uri uri1 = (Uri)data;
                if (ObjectUtils.equal(uri1.getScheme(), "content")) {fetcher = new UriFetcher(uri1,settings,1);}
                return fetcher;
            case 4:
                Drawable drawable = (Drawable)data;
                return new MemoryFetcher(drawable,settings,2);
            case 5:
                return new FileFetcher((File)data);
            case 0:
                Uri uri2 = (Uri)data;
                if (UriChecks.isAssetUri(uri2)) {fetcher = new UriFetcher(uri2,settings,0);}
                return fetcher;
        }
    }
}
