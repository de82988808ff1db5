/*
 * Holds the resumable state of a WidgetBackup.extractWidget call. Its fields keep that call's
 * locals alive across suspensions. Each invokeSuspend stores the incoming result, flags the label,
 * and re-enters extractWidget with this object as its continuation.
 */
package app.core;

import android.appwidget.AppWidgetProviderInfo;

public final class WidgetBackupContinuation extends ChainBase {
    public int columnIndex;
    public BackupRecord backupRecord;
    public AppWidgetProviderInfo providerInfo;
    public WidgetHost host;
    public int widgetId;
    public dralalio.launcher.backup.widgets.WidgetBackup widgetBackup;
    public int rowIndex;
    public RestoreSession session;
    public Object result;
    public int label;
    public final dralalio.launcher.backup.widgets.WidgetBackup widgetBackupRef;

    public WidgetBackupContinuation(dralalio.launcher.backup.widgets.WidgetBackup widgetBackupRef, ChainBase completion) {
        super(completion);
        this.widgetBackupRef = widgetBackupRef;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells extractWidget that it is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object extractWidget = this.widgetBackupRef.extractWidget(null, this);
        if (extractWidget == SuspendMarker.COROUTINE_SUSPENDED) {
            // If extractWidget suspends again, the marker is passed straight up to the caller.
            return extractWidget;
        }
        // Otherwise the finished value is wrapped in an Outcome.
        return new Outcome(extractWidget);
    }
}
