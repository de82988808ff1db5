package core;

/** The empty companion object of an agent function. */
public final class Companion {
}
