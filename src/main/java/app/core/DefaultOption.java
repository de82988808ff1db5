/*
 * Stateless singleton; options are compared with INSTANCE by reference.
 */
package app.core;

/** The single option of SetAsDefaultOption: make this launcher the default home app. */
public final class DefaultOption {
    public static final DefaultOption INSTANCE = new DefaultOption();

    private DefaultOption() {}
}
