package app.core;

/** Compose's TextStyle role: how text is drawn; a bare instance sets nothing. */
public class TextStyle {
}
