/*
 * Keeps up to three icon objects keyed by path string, built on demand from the owning IconOwner's
 * context and icon source. On a cache miss, create uses one of two builders. Paths accepted by the
 * foreground check in IconEntryChecks are parsed into an IconSpec and wrapped in an IconEntry with
 * the source info, configured size and current shape. Other paths go to IconLoaderCompanion.load
 * with the source's flag. A parse failure yields null, which LruCache does not store, so the next
 * lookup of that path tries again.
 */
package app.core;

import android.content.Context;
import android.util.LruCache;

import dralalio.launcher.icon.IconShape$Companion;
import dralalio.launcher.theming.ThemeSource;

import kotlinx.serialization.SerializationException;

public final class IconCache extends LruCache {
    public final IconOwner owner;

    public IconCache(IconOwner owner) {
        // sizeOf returns 1 for each entry, so this limit counts entries. A fourth distinct path
        // evicts the least recently used one.
        super(3);
        this.owner = owner;
    }

    @Override
    public final Object create(Object key) {
        String originalPath = (String) key;
        IconOwner icon = this.owner;
        IconSource source = icon.source;

        if (originalPath == null) {
            return null;
        }

        if (IconEntryChecks.isNiagaraForeground(originalPath)) {
            try {
                ShapeInfo shape = IconShape$Companion.provide();
                SourceInfo info = IconSource.of(source);
                // Both branches cast the source to ThemeSource, so any other IconSource type
                // throws ClassCastException here.
                int size = ((ThemeSource) source).config().size;
                IconSpec spec = IconSpecParser.parse(originalPath);
                return new IconEntry(spec, originalPath, info, size, shape);
            } catch (SerializationException e) {
                return null;
            }
        }

        IconLoaderCompanion loader = IconLoader.Companion;
        Context ctx = this.owner.context;
        boolean largeIcons = ((ThemeSource) source).flag.get();
        ShapeInfo shape = IconShape$Companion.provide();
        // The shape is fetched anew on every miss, so an icon that is already cached keeps the
        // shape it was built with until it is evicted.
        return IconLoaderCompanion.load(ctx, originalPath, largeIcons, shape);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        return 1;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }
}
