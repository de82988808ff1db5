/*
 * Starts a StringBuilder holding the given text, for building SQL.
 */
package app.core;

/** Room's StringUtil.newStringBuilder role. */
public final class SqlText {
    private SqlText() {}

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
