/*
 * Holds everything needed to draw one contact's icon. This is the context, the contact's lookup
 * key and display name, and the profile. It also holds a list position that picks a colour from
 * the palette, a typeface for letters, and the IconProvider. All are set once in the constructor.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

/** What a contact's icon is made from. */
public final class ContactIconRequest {
    public final Context context;
    public final String lookupKey;
    public final String displayName;
    public final ProfileInfo profile;
    /**
     * Passed to ColorPalette.colorFor, which cycles it with floorMod, so any int, including a
     * negative one, picks a colour.
     */
    public final int position;
    public final ColorPalette palette;
    public final Typeface letterStyle;
    public final IconProvider iconProvider;

    public ContactIconRequest(Context context, String lookupKey, String displayName, ProfileInfo profile, int position,
            ColorPalette palette, Typeface letterStyle, IconProvider iconProvider) {
        this.context = context;
        this.lookupKey = lookupKey;
        this.displayName = displayName;
        this.profile = profile;
        this.position = position;
        this.palette = palette;
        this.letterStyle = letterStyle;
        this.iconProvider = iconProvider;
    }
}
