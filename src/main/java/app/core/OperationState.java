package app.core;

/** WorkManager's Operation.State (renamed; the real one cannot be subclassed outside androidx.work). */
public abstract class OperationState {
}
