/*
 * Checks IconCache.get for both kinds of key. A prefixed JSON spec becomes an IconEntry carrying
 * the parsed name and color, the theme source's size and drawable, and the squircle shape. A file
 * path to a PNG loads as a BitmapIconDrawable. Truncated JSON and a missing file both give null.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.theming.ThemeSource;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconCacheTest {

    @Test
    public void pathGivesParsedOrLoadedIconAndBadSpecNull() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Drawable background = new ColorDrawable(0xff0000ff);
        // The theme source returns one fixed drawable so assertSame can prove the entry holds that
        // same object; its 96 shows up as entry.size.
        IconCache cache = new IconCache(new IconOwner(new ThemeSource(96) {
            @Override
            public Drawable getDrawable() {
                return background;
            }
        }, context));

        IconEntry entry = (IconEntry) cache.get("niagara-foreground:{\"name\":\"star\",\"color\":-65536}");
        assertEquals(new IconSpec("star", -65536), entry.spec);
        assertEquals(96, entry.size);
        assertSame(background, entry.source.drawable);
        assertEquals(IconShape.SQUIRCLE, entry.shape.shape);
        // The JSON stops right after "name":, so get must return null rather than throw.
        assertNull(cache.get("niagara-foreground:{\"name\":"));

        File png = new File(context.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 8 x 8 bitmap is enough, since only the type of the loaded result is checked.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(cache.get(png.getPath()) instanceof BitmapIconDrawable);
        assertNull(cache.get(new File(context.getCacheDir(), "none.png").getPath()));
    }
}
