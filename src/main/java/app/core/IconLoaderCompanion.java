/*
 * Decodes an image file and passes it to IconRenderer, which draws it at 192 px clipped to the
 * shape, with no badge.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import java.io.FileInputStream;
import java.io.IOException;

/** IconLoader's companion: an image file as an icon cut to the shape, or null if it can't be read. */
public final class IconLoaderCompanion {
    public static Drawable load(Context context, String path, boolean largeIcons, ShapeInfo shape) {
        Bitmap bitmap;
        // A missing or unreadable file raises IOException and gives null, as does data
        // BitmapFactory cannot decode.
        try (FileInputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        // Example: with a 0.125 inset on each side, a non-large icon fills the middle 144 of the
        // 192 px.
        Drawable image = new BitmapDrawable(context.getResources(), bitmap);
        // Large icons fill their shape; others keep an eighth of it free on each side.
        return IconRenderer.render(shape.shape, largeIcons ? image : new InsetDrawable(image, 0.125f), null, false, 0);
    }
}
