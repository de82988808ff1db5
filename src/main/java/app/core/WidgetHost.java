/*
 * Adds nothing to AppWidgetHost; the hostId given here identifies this host's widgets to the
 * system widget service.
 */
package app.core;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/** The launcher's app widget host: it hands out and frees the widget ids that restored widgets are bound to. */
public class WidgetHost extends AppWidgetHost {

    public WidgetHost(Context context, int hostId) {
        super(context, hostId);
    }
}
