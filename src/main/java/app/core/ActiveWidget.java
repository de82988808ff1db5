package app.core;

/** The state of a widget in use. */
public class ActiveWidget extends WidgetState {
}
