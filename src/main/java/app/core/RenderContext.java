/*
 * Records each composable call as a list of its name and arguments, appended in call order;
 * Arrays.asList turns the varargs array into a fixed-size list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The composer (Compose's Composer role): keeps, in order, each composable call it rendered, as its name and arguments. */
public class RenderContext {
    public final List<List<Object>> rendered = new ArrayList<>();

    public void record(Object... call) {
        rendered.add(Arrays.asList(call));
    }
}
