/*
 * One shared default `TextStyle`; `DEFAULT` and `baseStyle` are the same object.
 */
package app.core;

/** The text style other styles start from (Material3's DefaultTextStyle role). */
public final class BaseTextStyles {
    public static final TextStyle DEFAULT = new TextStyle();
    public static final TextStyle baseStyle = DEFAULT;

    private BaseTextStyles() {}
}
