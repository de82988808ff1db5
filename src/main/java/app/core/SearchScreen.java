package app.core;

/** Search UI part (SearchScreen) a search result is given; no members are used yet. */
public interface SearchScreen {
}
