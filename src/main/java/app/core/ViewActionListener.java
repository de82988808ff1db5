/*
 * Receives attach and detach notifications for a HostFragment and its View.
 */
package app.core;

import android.view.View;

public interface ViewActionListener {
    void onAttach(HostFragment fragment, View view);

    void onDetach(HostFragment fragment, View view);
}
