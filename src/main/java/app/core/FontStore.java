/*
 * Builds the path of a fonts folder inside the app's private files directory; it does not create
 * the folder.
 */
package app.core;

import android.content.Context;

import java.io.File;

/** Where the user's custom fonts are kept. */
public final class FontStore {
    private final Context context;

    public FontStore(Context context) {
        this.context = context;
    }

    public File getFontsDir() {
        return new File(context.getFilesDir(), "fonts");
    }
}
