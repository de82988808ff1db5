/*
 * Restores one widget per call as a suspending method laid out as a state machine. The frame's
 * label tells a first entry (0) from a resume after restoreSession.bindWidget suspended (1).
 * Locals needed after the bind are saved into the frame before the call and read back on resume.
 * The host allocates and frees widget ids, while the session finds providers, binds and places
 * widgets.
 */
package dralalio.launcher.backup.widgets;

import android.appwidget.AppWidgetProviderInfo;
import app.core.BackupRecord;
import app.core.ChainBase;
import app.core.RestoreSession;
import app.core.Results;
import app.core.SuspendMarker;
import app.core.WidgetBackupContinuation;
import app.core.WidgetHost;
import kotlin.ResultKt;

/**
 * Restores backed-up widgets: a fresh widget id is bound to the record's provider through the restore
 * session, then placed at the record's cell.
 */
public final class WidgetBackup {
    public final WidgetHost host;
    public final RestoreSession session;

    public WidgetBackup(WidgetHost host, RestoreSession session) {
        this.host = host;
        this.session = session;
    }

    /** A kotlin.Result: the new widget id, or a failure when the provider is gone or the bind was refused. */
    public Object extractWidget(BackupRecord record, ChainBase completion) {
        WidgetBackupContinuation frame;
        // A frame whose label has the sign bit set is being resumed: the bit is cleared and the
        // frame reused. Any other completion means a fresh call, so a new frame wraps it.
        if (completion instanceof WidgetBackupContinuation
                && (((WidgetBackupContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WidgetBackupContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WidgetBackupContinuation(this, completion);
        }
        Object result = frame.result;
        WidgetHost widgetHost;
        RestoreSession restoreSession;
        AppWidgetProviderInfo providerInfo;
        int widgetId;
        int rowIndex;
        int columnIndex;
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(result);
                widgetHost = host;
                restoreSession = session;
                providerInfo = restoreSession.findProvider(record.provider);
                // The provider is looked up before an id is allocated, so a missing provider
                // returns a failure with no id to free.
                if (providerInfo == null) {
                    return ResultKt.createFailure(new IllegalStateException("Widget provider not installed: " + record.provider));
                }
                widgetId = widgetHost.allocateAppWidgetId();
                rowIndex = record.row;
                columnIndex = record.column;
                // Everything needed after the bind is stored in the frame, and label is set to 1
                // before the call, so a resume lands in case 1 with the same values.
                frame.widgetBackup = this;
                frame.backupRecord = record;
                frame.host = widgetHost;
                frame.session = restoreSession;
                frame.providerInfo = providerInfo;
                frame.widgetId = widgetId;
                frame.rowIndex = rowIndex;
                frame.columnIndex = columnIndex;
                frame.label = 1;
                result = restoreSession.bindWidget(widgetId, providerInfo, frame);
                // COROUTINE_SUSPENDED means bindWidget will resume this method later through the
                // frame; returning the marker passes the suspension up to the caller.
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // Restores the locals saved before the bind, then rethrows if the bind itself
                // failed.
                record = frame.backupRecord;
                widgetHost = frame.host;
                restoreSession = frame.session;
                providerInfo = frame.providerInfo;
                widgetId = frame.widgetId;
                rowIndex = frame.rowIndex;
                columnIndex = frame.columnIndex;
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only Boolean.TRUE counts as a successful bind; false, null or any other value takes the
        // refusal path.
        if (!Boolean.TRUE.equals(result)) {
            // A refused bind frees the id again, so no unbound widget id is left behind.
            widgetHost.deleteAppWidgetId(widgetId);
            return ResultKt.createFailure(new IllegalStateException("Widget bind refused: " + record.provider));
        }
        restoreSession.placeWidget(widgetId, rowIndex, columnIndex);
        // Success is the boxed widget id itself, which is how kotlin.Result holds a success, while
        // the failures above are the objects createFailure builds.
        return widgetId;
    }
}
