/*
 * bindWidget takes the continuation form of a suspend call: it may return the suspend marker and
 * later resume completion with the Boolean. placeWidget then puts a bound id at a row and column.
 */
package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import kotlin.coroutines.Continuation;

/** A restore in progress: it finds installed widget providers, binds widget ids to them and places restored widgets. */
public interface RestoreSession {

    AppWidgetProviderInfo findProvider(ComponentName provider);

    /** Suspends until the bind is allowed or refused; gives a Boolean. */
    Object bindWidget(int widgetId, AppWidgetProviderInfo providerInfo, Continuation<Object> completion);

    void placeWidget(int widgetId, int row, int column);
}
