/*
 * Builds an image pipeline and answers lookups by FqName through it. The constructor creates a
 * result cache from the context, with an Invalidator bound to this registry. It then builds an
 * ImageEngine from a decoder over ImageFormats, the resource and URI image sources, the two
 * dispatchers and the cache settings. Lookups go through that cache, and decodeStream is the
 * uncached path that reads from a resolved stream.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageSourceRegistry implements EntryCollector {

    public final AppContext context;

    public final ImageConfig config;

    public final ResultCache cache;

    public final ImageEngine engine;

    public ImageSourceRegistry(AppContext context, ModuleDescriptor moduleDescriptor, ImageConfig config, RecorderState recorderState, Dispatcher ioDispatcher, Dispatcher parsingDispatcher, CacheConfig cacheConfig, KeyEventMapper keyMapper) {
        int invalidatorKind = 1;

        this.context = context;
        this.config = config;
        this.cache = context.createCache(new Invalidator(invalidatorKind, this));

        DecodeCallback decodeCallback = new DecodeCallback(3, this);
        ImageFormats formats;
        ImageDecoder decoder = new ImageDecoder(config, recorderState, formats = ImageFormats.INSTANCE);
        AppHelper helper = AppHelper.CodeTwenty;
        List sources = ListsKt.listOf(new ImageSource[]{new ResourceImageSource(context, config), new UriImageSource(context, config)});
        ExtensionRegistry registry = formats.registry;
        EmptyMarker marker = MarkerHolder.marker;

        this.engine = new ImageEngine(context, config, decodeCallback, decoder, this, marker, helper, sources, recorderState, ioDispatcher, parsingDispatcher, registry, cacheConfig, keyMapper, null, 786432);
    }

    @Override
    public final boolean contains(FqName fqName) {
        ResultCache cache = this.cache;
        Object cacheEntry;
        // The map is read directly so the entry's state can be checked without starting a
        // computation. cache.invoke runs only for an entry that is present and not marked
        // COMPUTING.
        Object entry = ((ConcurrentHashMap) cache.map).get(fqName);
        // Use the cached value once computed; otherwise decode directly without caching.
        if (entry != null && entry != CacheState.COMPUTING) {
            cacheEntry = cache.invoke(fqName);
        } else {
            cacheEntry = decodeStream(fqName);
        }

        return cacheEntry == null;
    }

    @Override
    public final void collect(FqName fqName, ArrayList arrayList) {
        // Unlike contains, this always goes through cache.invoke. It adds nothing when the result
        // is null, so each call appends at most one element.
        Object result = cache.invoke(fqName);

        if(result != null) {
            arrayList.add(result);
        }
    }

    @Override
    public final Collection findAll(FqName fqName, Function1 function1) {
        return EmptyCollections.LIST;
    }

    public final ImageResult decodeStream(FqName fqName) {
        InputStream stream = null;

        // A stream is opened only when the name carries the STREAM flag. Without the flag, or when
        // Streams.open gives null, the result is null.
        if(fqName.has(ImageFlags.STREAM)) {
            stream = Streams.open(ImageFormats.resolve(fqName));
        }

        return stream != null ? ListsKt.createResult(fqName, context, config, stream) : null;
    }
}
