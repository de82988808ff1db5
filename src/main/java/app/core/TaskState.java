/*
 * TaskRunner fills this map; a repeated name keeps its first place but takes the later result.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** What one TaskRunner run produced: each task's result by name, in run order. */
public class TaskState {
    public final Map<String, Object> results = new LinkedHashMap<>();
}
