package app.core;

/** The receiver of the list-setting switch. */
public interface ItemHolder {
}
