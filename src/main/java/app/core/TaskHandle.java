package app.core;

/** A task the TaskScheduler runs once its timeout has passed. */
public interface TaskHandle extends Runnable {
}
