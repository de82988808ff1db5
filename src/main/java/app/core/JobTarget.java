package app.core;

/** What a Scheduler composable renders for. */
public interface JobTarget {}
