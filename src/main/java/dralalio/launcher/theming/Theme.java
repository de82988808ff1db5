package dralalio.launcher.theming;

/** A launcher theme. */
public class Theme {
}
