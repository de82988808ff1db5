package app.core;

/** An event a screen's view hands to its interactor. */
public final class InteractorEvent {
}
