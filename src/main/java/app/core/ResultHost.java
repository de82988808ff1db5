package app.core;

/** Search UI part (ResultHost) a search result is given; no members are used yet. */
public interface ResultHost {
}
