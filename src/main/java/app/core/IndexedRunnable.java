/*
 * run does nothing for every id; the id only tells instances apart.
 */
package app.core;

/** Runnable bodies chosen by id; 2 is the empty end action of a fade. */
public final class IndexedRunnable implements Runnable {
    public final int id;

    public IndexedRunnable(int id) {
        this.id = id;
    }

    @Override
    public void run() {
    }
}
