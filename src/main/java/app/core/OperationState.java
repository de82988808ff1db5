package app.core;

/** WorkManager's Operation.State (in its role: the real one cannot be subclassed outside androidx.work). */
public abstract class OperationState {
}
