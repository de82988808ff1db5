/*
 * Exposes one shared instance; its static block reads Collections.EMPTY_MAP when the class loads.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();

    static {
        Map emptyMap = Collections.EMPTY_MAP;
    }
}
