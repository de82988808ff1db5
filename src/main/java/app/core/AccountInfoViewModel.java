/*
 * Runs the loader it was given each time a network state reports connected; a disconnected state
 * does nothing.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;

/** The account screen: reloads the account whenever the network is back. */
public final class AccountInfoViewModel {
    public boolean networkStateReceived;
    public final kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final Runnable loadAccount;

    public AccountInfoViewModel(Runnable loadAccount) {
        this.loadAccount = loadAccount;
    }

    public void refreshAccount(NetworkState state) {
        // Each connected state triggers its own load, so repeated connected updates reload the
        // account each time.
        if (state.connected) loadAccount.run();
    }
}
