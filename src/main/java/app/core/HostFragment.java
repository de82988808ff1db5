package app.core;

/** A screen fragment that hosts views reported to a ViewActionListener. */
public class HostFragment {
}
