/*
 * An immutable record of one process whose four values are set in the constructor; importance is
 * kept as a raw int with no range check.
 */
package app.core;

/** One process of this app: pid, importance, name and whether it is the app's main process. */
public final class AppProcessInfo {
    public final int pid;
    public final int importance;
    public final String processName;
    public final boolean isDefaultProcess;

    public AppProcessInfo(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.pid = pid;
        this.importance = importance;
        this.processName = processName;
        this.isDefaultProcess = isDefaultProcess;
    }
}
