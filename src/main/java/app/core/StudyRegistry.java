/*
 * Fans a controller's state out to every listener.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/** Tells its listeners the state of a study whenever a controller changes it (null = no state). */
public final class StudyRegistry {
    public final List<BiConsumer<StudyType, StudyState>> listeners = new CopyOnWriteArrayList<>();

    public void notifyChanged(StudyType type, StudyController controller) {
        // Read once, so all listeners get the same value.
        StudyState state = controller.currentState;
        // The copy-on-write list iterates a snapshot, so listeners may add or remove themselves
        // during a notify.
        for (BiConsumer<StudyType, StudyState> listener : listeners) {
            listener.accept(type, state);
        }
    }
}
