package app.core;

/** Search UI part (ResultPresenter) a search result is given; no members are used yet. */
public interface ResultPresenter {
}
