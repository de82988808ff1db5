package app.core;

import android.os.Bundle;

public class TypedIntentFilter extends BaseIntentFilter {
    public TypedIntentFilter(Bundle args, String mimeType) {
        super(mimeType, args);
        // An empty type logs a warning and then throws IllegalArgumentException.
        if (mimeType.length() <= 0) {
            Logger.warn("type should not be empty");
            throw null;
        }
    }
}
