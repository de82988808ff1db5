package app.core;

/** Search UI part (ResultHandler) a search result is given; no members are used yet. */
public interface ResultHandler {
}
