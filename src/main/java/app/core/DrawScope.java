package app.core;

/** The drawing context a ViewPresenter is bound to. */
public interface DrawScope {
}
