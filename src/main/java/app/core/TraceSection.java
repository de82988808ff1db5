/*
 * A node in a chain of trace sections, each naming itself by its whole path from the root.
 */
package app.core;

/** A named trace section under its parent, made on the thread that keeps it. */
public final class TraceSection {
    public final TraceSection parentSection;
    public final String sectionName;
    public final String fullName;
    /**
     * Captured while the constructor runs, so it is the thread that made the section.
     */
    public final Thread enclosingThread = Thread.currentThread();

    public TraceSection(TraceSection parent, String sectionName) {
        this.parentSection = parent;
        this.sectionName = sectionName;
        // A parent named "app" and a section named "load" give "app/load"; a section with no
        // parent keeps its bare name.
        this.fullName = parent == null ? sectionName : parent.fullName + "/" + sectionName;
    }
}
