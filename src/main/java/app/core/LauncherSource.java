/*
 * Contract for a launcher source that exposes its entries, an enabled flag and a loaded state.
 */
package app.core;

import java.util.List;

public interface LauncherSource {
    List getEntries();

    boolean isEnabled();

    SourceState loadState();
}
