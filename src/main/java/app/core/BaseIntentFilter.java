/*
 * Immutable holder of a credential's type string and data bundle; subclasses pass both to the
 * constructor.
 */
package app.core;

import android.os.Bundle;

/** A credential: a type string and its data bundle (androidx.credentials Credential role). */
public abstract class BaseIntentFilter {
    public final String type;
    public final Bundle data;

    public BaseIntentFilter(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
