package app.core;

/** The type of the default colors that ColorTypeHolder hands out. */
public interface ColorType {
}
