/*
 * Plain mutable holder whose public config field may be left null.
 */
package app.core;

/** Something styled by an optional style configuration. */
public class StyleHolder {
    public StyleConfig config;
}
