/*
 * Builds stage lists without changing existing pipelines. then() copies the current stages,
 * appends one, and wraps the result as unmodifiable, leaving the original untouched. Each call
 * copies the whole list; for example, three then() calls from an empty pipeline copy 0, 1 and 2
 * stages.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An ordered, immutable list of stages; then() gives a new pipeline with one more. */
public final class Pipeline {
    public final List<BlockStage> stages;

    public Pipeline() {
        this(Collections.emptyList());
    }

    private Pipeline(List<BlockStage> stages) {
        this.stages = stages;
    }

    public Pipeline then(BlockStage stage) {
        List<BlockStage> next = new ArrayList<>(stages);
        next.add(stage);
        return new Pipeline(Collections.unmodifiableList(next));
    }
}
