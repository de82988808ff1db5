package app.core;

import java.util.LinkedHashSet;

/** An ordered set of app entries (pinned, excluded or recent apps). */
public class ObservableAppSet extends LinkedHashSet<AppEntry> {
}
