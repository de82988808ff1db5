/*
 * Turns a list position into a colour by cycling through the given colour resources, resolved
 * against a Context on each call.
 */
package app.core;

import android.content.Context;

/** The colours generated icons take, as colour resources, cycled by position. */
public final class ColorPalette {
    private final int[] colorResources;

    public ColorPalette(int... colorResources) {
        this.colorResources = colorResources;
    }

    public IconColor colorFor(Context context, int position) {
        // floorMod keeps the index in range even for negative positions: with three colours,
        // position 4 gives index 1 and position -1 gives index 2.
        return new IconColor(context.getColor(colorResources[Math.floorMod(position, colorResources.length)]));
    }
}
