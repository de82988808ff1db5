package app.core;

/** The layer of the host a dialog is shown in. */
public class DialogPartition {
}
