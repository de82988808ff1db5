package app.core;

/** A service with no registered implementation, so its loaded list is empty (ValueProvider kind 19). */
public interface ServiceStub {
}
