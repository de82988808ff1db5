package app.core;

/** An item a holder produces from an InputItem. */
public interface OutputItem {
}
