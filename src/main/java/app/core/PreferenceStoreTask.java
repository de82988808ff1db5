/*
 * Runs one of several preference-store suspend bodies, chosen by id. Only id 8 has a body, and it
 * writes a fixed version number under VERSION_KEY in the owner's SharedPreferences. invoke() makes
 * a fresh task through create() and runs it at once with Unit, so each call starts from the
 * beginning with no saved state.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Merged suspend lambdas of a KoinPreferenceStore, chosen by id. 8: the preferences, migrated from
 * the store's preferenceId, are marked as at the current version (1646). The per-version steps are
 * not known here.
 */
public final class PreferenceStoreTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final String VERSION_KEY = "dralalio.launcher.key.PREFERENCES_VERSION";

    public final Object owner;
    public final int id;

    public PreferenceStoreTask(Object owner, Continuation completion, int id) {
        super(2, completion);
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Keeps owner and id and swaps only the completion, so the copy runs the same body.
        return new PreferenceStoreTask(owner, completion, id);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PreferenceStoreTask) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before anything is written.
        kotlin.ResultKt.throwOnFailure(result);
        // Any other id throws the error of a coroutine resumed before it started. The write uses
        // apply(), which updates the in-memory preferences at once and saves to disk in the
        // background.
        if (id != 8) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((KoinPreferenceStore) owner).preferences.edit().putInt(VERSION_KEY, 1646).apply();
        return kotlin.Unit.INSTANCE;
    }
}
