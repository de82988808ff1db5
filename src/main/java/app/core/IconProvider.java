package app.core;

/** Gives the icon settings the icon code renders with. */
public interface IconProvider {
}
