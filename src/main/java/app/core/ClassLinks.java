/*
 * Keeps a process-wide list of links and turns failure values into exceptions. link and step build
 * immutable Link values; step copies type and next and sets a new index. install appends a link to
 * the list.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of class links installed by ClassRegistry; maps a failed value to the error it throws.
 */
public final class ClassLinks {

    /** A class linked onto the next link (or a seed), at the index it was stepped to. */
    public static final class Link {
        public final Class<?> type;
        public final Object next;
        public final int index;

        Link(Class<?> type, Object next, int index) {
            this.type = type;
            this.next = next;
            this.index = index;
        }
    }

    /**
     * A copy-on-write list, so links installed from any thread are seen without locking; duplicate
     * links are kept.
     */
    private static final List<Link> LINKS = new CopyOnWriteArrayList<>();

    private ClassLinks() {
    }

    public static Link link(Class<?> type, Object next) {
        return new Link(type, next, 0);
    }

    public static Link step(Link link, int index) {
        // The given link is left unchanged; a new link is returned.
        return new Link(link.type, link.next, index);
    }

    public static void install(Link link) {
        LINKS.add(link);
    }

    public static RuntimeException failure(Object value) {
        return Errors.toException(value);
    }
}
