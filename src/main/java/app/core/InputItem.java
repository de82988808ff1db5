package app.core;

/** An item handed to a holder for processing or conversion. */
public interface InputItem {
}
