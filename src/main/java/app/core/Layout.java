package app.core;

import java.util.ArrayList;

/** The ordered main elements of a Table. */
public class Layout extends ArrayList<Object> {
}
