package app.core;

/** The host object passed to script method calls; other files give it more members. */
public class AudioRouteHost {
}
