package app.core;

/** The state of a widget slot; ActiveWidget is the state of a widget in use. */
public class WidgetState {
}
