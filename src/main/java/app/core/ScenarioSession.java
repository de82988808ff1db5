/*
 * Holds one running scenario's main-thread coroutine scope, the event it has yet to handle and the
 * SharedPreferences that save writes each event's key and value into.
 */
package app.core;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScopeKt;

/** A running scenario: its scope, the event waiting to be handled, and where its values are saved. */
public final class ScenarioSession {
    public final kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.MainScope();
    public Object pendingEvent;
    private final SharedPreferences store;

    public ScenarioSession(SharedPreferences store) {
        this.store = store;
    }

    public void save(AutosaveEvent event) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a failed disk write is not reported here.
        store.edit().putString(event.key, event.value).apply();
    }
}
