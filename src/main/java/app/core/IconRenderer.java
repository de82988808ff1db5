/*
 * Draws a drawable into a fresh 192 px ARGB bitmap, optionally clipped to a rounded shape. It adds
 * a badge for other users' icons and wraps the bitmap as a BitmapIconDrawable. The IconSource
 * overload fetches the drawable and delegates.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;

/** Renders a drawable into a square icon bitmap cut to the icon shape. */
public final class IconRenderer {
    /** The rendered icon's side in pixels. */
    public static final int SIZE = 192;

    private IconRenderer() {}

    /**
     * The drawable drawn into the shape (the whole square when unshaped). An icon of another user
     * than the launcher's own gets a badge in its lower right corner. mask: Kotlin's default-argument
     * bits; the callers pass the values themselves, so it is not read.
     */
    public static BitmapIconDrawable render(IconShape shape, Drawable drawable, UserHandle user, boolean unshaped, int mask) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // save and restore limit the clip to the icon. The badge drawn after restore is then not
        // cut by the rounded corner, though it reaches the edge at 157.44 + 34.56 = 192.
        canvas.save();
        if (!unshaped) {
            // CIRCLE gives radius 96, a full circle, and SQUIRCLE 67.2. Any other shape, null
            // included, gives 38.4.
            float radius = SIZE * (shape == IconShape.CIRCLE ? 0.5f : shape == IconShape.SQUIRCLE ? 0.35f : 0.2f);
            Path outline = new Path();
            outline.addRoundRect(0, 0, SIZE, SIZE, radius, radius, Path.Direction.CW);
            canvas.clipPath(outline);
        }
        // This changes the caller's drawable bounds, and they stay set after the call.
        drawable.setBounds(0, 0, SIZE, SIZE);
        drawable.draw(canvas);
        canvas.restore();
        if (user != null && !user.equals(Process.myUserHandle())) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(0x1a, 0x73, 0xe8));
            canvas.drawCircle(SIZE * 0.82f, SIZE * 0.82f, SIZE * 0.18f, paint);
        }
        // Detaches the bitmap from the canvas before the returned drawable takes it.
        canvas.setBitmap(null);
        return new BitmapIconDrawable(bitmap);
    }

    public static BitmapIconDrawable render(IconShape shape, IconSource source, UserHandle user, boolean unshaped, int mask) {
        return render(shape, source.getDrawable(), user, unshaped, mask);
    }
}
