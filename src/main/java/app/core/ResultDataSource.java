package app.core;

/** Search UI part (ResultDataSource) a search result is given; no members are used yet. */
public interface ResultDataSource {
}
