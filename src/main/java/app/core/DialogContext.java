package app.core;

/** What a dialog is shown for. */
public class DialogContext {
}
